package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * count-distinct-users-by-type-prefix: the number of distinct users (user_id, user_identity) with
 * events whose type starts with :type-prefix, in the optional :account-id and :project-id.
 */
public final class events_db$count_distinct_users_by_type_prefix extends AFunction {
    static final Keyword typePrefixKey = RT.keyword(null, "type-prefix");
    static final Keyword accountIdKey = RT.keyword(null, "account-id");
    static final Keyword projectIdKey = RT.keyword(null, "project-id");

    public static Object invokeStatic(Object dbSpec, Object opts) {
        Object allDates = RT.map(typePrefixKey, RT.get(opts, typePrefixKey), accountIdKey, RT.get(opts, accountIdKey), projectIdKey, RT.get(opts, projectIdKey));
        return events_db$count_active_distinct_users_by_type_prefix.invokeStatic(dbSpec, allDates);
    }

    @Override
    public Object invoke(Object dbSpec, Object opts) {
        return invokeStatic(dbSpec, opts);
    }
}
