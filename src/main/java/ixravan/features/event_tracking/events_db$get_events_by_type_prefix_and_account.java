package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * get-events-by-type-prefix-and-account: a vector of the account's events whose type starts with
 * prefix, newest first. limit-or-opts is a limit (100 by default), or a map of :from (inclusive),
 * :to (exclusive) and :limit.
 */
public final class events_db$get_events_by_type_prefix_and_account extends AFunction {
    static final Keyword accountIdKey = RT.keyword(null, "account-id");

    public static Object invokeStatic(Object dbSpec, Object prefix, Object accountId, Object limitOrOpts) {
        return events_db$get_events_by_type_prefix_and_user.invokeStatic(dbSpec, prefix, RT.map(accountIdKey, accountId), limitOrOpts);
    }

    public static Object invokeStatic(Object dbSpec, Object prefix, Object accountId) {
        return invokeStatic(dbSpec, prefix, accountId, 100L);
    }

    @Override
    public Object invoke(Object dbSpec, Object prefix, Object accountId) {
        return invokeStatic(dbSpec, prefix, accountId);
    }

    @Override
    public Object invoke(Object dbSpec, Object prefix, Object accountId, Object limitOrOpts) {
        return invokeStatic(dbSpec, prefix, accountId, limitOrOpts);
    }
}
