package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * get-events-by-type-prefix-and-project: a vector of the project's events whose type starts with
 * prefix, newest first; opts may narrow them to :account-id, :from (inclusive) and :to (exclusive)
 * and cap them at :limit. No limit unless given.
 */
public final class events_db$get_events_by_type_prefix_and_project extends AFunction {
    static final Keyword projectIdKey = RT.keyword(null, "project-id");
    static final Keyword accountIdKey = RT.keyword(null, "account-id");
    static final Keyword limitKey = RT.keyword(null, "limit");

    public static Object invokeStatic(Object dbSpec, Object prefix, Object projectId, Object opts) {
        Object scope = RT.map(projectIdKey, projectId, accountIdKey, RT.get(opts, accountIdKey));
        // A :limit present as nil means no limit to the query; an absent one would mean 100.
        return events_db$get_events_by_type_prefix_and_user.invokeStatic(dbSpec, prefix, scope, RT.assoc(opts, limitKey, RT.get(opts, limitKey)));
    }

    public static Object invokeStatic(Object dbSpec, Object prefix, Object projectId) {
        return invokeStatic(dbSpec, prefix, projectId, null);
    }

    @Override
    public Object invoke(Object dbSpec, Object prefix, Object projectId) {
        return invokeStatic(dbSpec, prefix, projectId);
    }

    @Override
    public Object invoke(Object dbSpec, Object prefix, Object projectId, Object opts) {
        return invokeStatic(dbSpec, prefix, projectId, opts);
    }
}
