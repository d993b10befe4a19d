/*
 * Counts distinct users of matching events in one SQL query. The inner SELECT DISTINCT collects
 * the (user_id, user_identity) pairs of events whose type starts with the prefix, optionally
 * narrowed by the scope conditions and a start time. The outer query counts those pairs.
 */
package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Collection;

/**
 * count-active-distinct-users-by-type-prefix: the number of distinct users (user_id,
 * user_identity) with events whose type starts with :type-prefix, created at or after :since, in
 * the optional :account-id and :project-id. count-distinct-users-by-type-prefix calls it without
 * :since, which counts events of any date.
 */
public final class events_db$count_active_distinct_users_by_type_prefix extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword typePrefixKey = RT.keyword(null, "type-prefix");
    static final Keyword accountIdKey = RT.keyword(null, "account-id");
    static final Keyword projectIdKey = RT.keyword(null, "project-id");
    static final Keyword sinceKey = RT.keyword(null, "since");
    static final Keyword totalKey = RT.keyword(null, "total");

    public static Object invokeStatic(Object dbSpec, Object opts) {
        Object since = RT.get(opts, sinceKey);
        Object scope = events_db$user_scope_params.invokeStatic(RT.map(accountIdKey, RT.get(opts, accountIdKey), projectIdKey, RT.get(opts, projectIdKey)));
        // Rows where both user fields are null are excluded, so events with no user add nothing to
        // the total.
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) AS total FROM (SELECT DISTINCT user_id, user_identity FROM analytics_events"
                + " WHERE event_type LIKE ? AND (user_id IS NOT NULL OR user_identity IS NOT NULL)");
        ArrayList<Object> params = new ArrayList<>();
        // Backslash is escaped first so that the escapes added for % and _ are not doubled; a
        // prefix "a_b" becomes "a\_b%", which matches only types starting with that literal text.
        params.add(String.valueOf(RT.get(opts, typePrefixKey)).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%");
        // The scope pair holds SQL condition strings first and their parameter values second; the
        // values follow the prefix in the order their placeholders appear.
        for (Object condition : (Collection<?>) RT.nth(scope, 0)) {
            sql.append(" AND ").append(condition);
        }
        params.addAll((Collection<?>) RT.nth(scope, 1));
        if (since != null) {
            sql.append(" AND created_at >= ?");
            params.add(since);
        }
        // clojure.java.jdbc/query takes a vector of the SQL followed by its parameters, so the
        // finished SQL is inserted at index 0, ahead of the values already collected.
        params.add(0, sql.append(") users_seen").toString());
        return RT.get(RT.first(((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create(params))), totalKey);
    }

    @Override
    public Object invoke(Object dbSpec, Object opts) {
        return invokeStatic(dbSpec, opts);
    }
}
