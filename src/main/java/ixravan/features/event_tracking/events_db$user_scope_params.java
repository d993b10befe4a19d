package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Util;

import java.util.ArrayList;

/**
 * user-scope-params: {@code [conditions params]}, the SQL conditions on analytics_events that a
 * scope asks for and their parameters, in order. An integer :user-id matches user_id; a string
 * :user-id (a customer id), else :identity or :user-identity, matches user_identity; :account-id
 * matches account_id and :project-id the event's project rows.
 */
public final class events_db$user_scope_params extends AFunction {
    static final Keyword userIdKey = RT.keyword(null, "user-id");
    static final Keyword identityKey = RT.keyword(null, "identity");
    static final Keyword userIdentityKey = RT.keyword(null, "user-identity");
    static final Keyword accountIdKey = RT.keyword(null, "account-id");
    static final Keyword projectIdKey = RT.keyword(null, "project-id");

    public static Object invokeStatic(Object scope) {
        Object userId = RT.get(scope, userIdKey);
        // get-events-by-type-prefix-and-user's doc names the identity :user-identity as well.
        Object identity = userId instanceof String ? userId : RT.get(scope, identityKey, RT.get(scope, userIdentityKey));
        Object accountId = RT.get(scope, accountIdKey);
        Object projectId = RT.get(scope, projectIdKey);
        ArrayList<Object> conditions = new ArrayList<>();
        ArrayList<Object> params = new ArrayList<>();
        if (Util.isInteger(userId)) {
            conditions.add("user_id = ?");
            params.add(userId);
        } else if (identity != null) {
            conditions.add("user_identity = ?");
            params.add(identity);
        }
        if (accountId != null) {
            conditions.add("account_id = ?");
            params.add(accountId);
        }
        if (projectId != null) {
            conditions.add("id IN (SELECT event_id FROM analytics_event_projects WHERE project_id = ?)");
            params.add(projectId);
        }
        return Tuple.create(PersistentVector.create(conditions), PersistentVector.create(params));
    }

    @Override
    public Object invoke(Object scope) {
        return invokeStatic(scope);
    }
}
