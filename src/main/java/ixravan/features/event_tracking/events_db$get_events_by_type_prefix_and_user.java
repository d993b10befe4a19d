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
 * get-events-by-type-prefix-and-user: a vector of the events whose type starts with prefix, in the
 * user's scope (see user-scope-params), newest first. limit-or-opts is a limit, or a map of :from
 * (inclusive), :to (exclusive) and :limit, which is 100 when absent and no limit when nil. The
 * prefix, -and-account, -and-project, by-owner and in-range queries go through this one.
 */
public final class events_db$get_events_by_type_prefix_and_user extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Object eventsOpts = RT.map(RT.keyword(null, "result-set-fn"), RT.var("ixravan.features.event-tracking.events-db", "rows->events"));
    static final Keyword fromKey = RT.keyword(null, "from");
    static final Keyword toKey = RT.keyword(null, "to");
    static final Keyword limitKey = RT.keyword(null, "limit");
    static final Long defaultLimit = 100L;

    public static Object invokeStatic(Object dbSpec, Object prefix, Object user, Object limitOrOpts) {
        Object opts = limitOrOpts instanceof Number ? RT.map(limitKey, limitOrOpts) : limitOrOpts;
        Object from = RT.get(opts, fromKey);
        Object to = RT.get(opts, toKey);
        Object limit = RT.get(opts, limitKey, defaultLimit);
        Object scope = events_db$user_scope_params.invokeStatic(user);
        StringBuilder sql = new StringBuilder("SELECT * FROM analytics_events WHERE event_type LIKE ?");
        ArrayList<Object> params = new ArrayList<>();
        // \ is the LIKE escape of H2 and PostgreSQL: an _ or % of the prefix matches only itself.
        params.add(String.valueOf(prefix).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%");
        for (Object condition : (Collection<?>) RT.nth(scope, 0)) {
            sql.append(" AND ").append(condition);
        }
        params.addAll((Collection<?>) RT.nth(scope, 1));
        if (from != null) {
            sql.append(" AND created_at >= ?");
            params.add(from);
        }
        if (to != null) {
            sql.append(" AND created_at < ?");
            params.add(to);
        }
        sql.append(" ORDER BY created_at DESC, id DESC");
        if (limit != null) {
            sql.append(" LIMIT ?");
            params.add(limit);
        }
        params.add(0, sql.toString());
        return ((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create(params), eventsOpts);
    }

    public static Object invokeStatic(Object dbSpec, Object prefix, Object user) {
        return invokeStatic(dbSpec, prefix, user, defaultLimit);
    }

    @Override
    public Object invoke(Object dbSpec, Object prefix, Object user) {
        return invokeStatic(dbSpec, prefix, user);
    }

    @Override
    public Object invoke(Object dbSpec, Object prefix, Object user, Object limitOrOpts) {
        return invokeStatic(dbSpec, prefix, user, limitOrOpts);
    }
}
