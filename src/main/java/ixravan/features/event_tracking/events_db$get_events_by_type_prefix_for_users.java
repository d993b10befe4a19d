package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Collection;

/**
 * get-events-by-type-prefix-for-users: a vector of the events whose type starts with prefix and
 * that belong to any of the users (an integer :user-id, else a string :user-id or :identity), in
 * one query, narrowed by the optional :account-id and :project-id; newest first, no limit. No
 * users, no events.
 */
public final class events_db$get_events_by_type_prefix_for_users extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Object eventsOpts = RT.map(RT.keyword(null, "result-set-fn"), RT.var("ixravan.features.event-tracking.events-db", "rows->events"));
    static final Keyword userIdKey = RT.keyword(null, "user-id");
    static final Keyword identityKey = RT.keyword(null, "identity");
    static final Keyword accountIdKey = RT.keyword(null, "account-id");
    static final Keyword projectIdKey = RT.keyword(null, "project-id");

    public static Object invokeStatic(Object dbSpec, Object prefix, Object users, Object opts) {
        StringBuilder anyUser = new StringBuilder();
        ArrayList<Object> params = new ArrayList<>();
        params.add(String.valueOf(prefix).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%");
        for (ISeq s = RT.seq(users); s != null; s = s.next()) {
            Object user = s.first();
            // Each user yields the one condition that identifies it.
            Object scope = events_db$user_scope_params.invokeStatic(RT.map(userIdKey, RT.get(user, userIdKey), identityKey, RT.get(user, identityKey)));
            for (Object condition : (Collection<?>) RT.nth(scope, 0)) {
                anyUser.append(anyUser.length() == 0 ? "" : " OR ").append(condition);
            }
            params.addAll((Collection<?>) RT.nth(scope, 1));
        }
        if (anyUser.length() == 0) {
            return PersistentVector.EMPTY;
        }
        StringBuilder sql = new StringBuilder("SELECT * FROM analytics_events WHERE event_type LIKE ? AND (").append(anyUser).append(")");
        Object scope = events_db$user_scope_params.invokeStatic(RT.map(accountIdKey, RT.get(opts, accountIdKey), projectIdKey, RT.get(opts, projectIdKey)));
        for (Object condition : (Collection<?>) RT.nth(scope, 0)) {
            sql.append(" AND ").append(condition);
        }
        params.addAll((Collection<?>) RT.nth(scope, 1));
        sql.append(" ORDER BY created_at DESC, id DESC");
        params.add(0, sql.toString());
        return ((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create(params), eventsOpts);
    }

    @Override
    public Object invoke(Object dbSpec, Object prefix, Object users, Object opts) {
        return invokeStatic(dbSpec, prefix, users, opts);
    }
}
