package ixravan.features.event_tracking;

import clojure.lang.AFunction;

/**
 * get-events-by-type-prefix: a vector of the events whose type starts with prefix, newest first.
 * limit-or-opts is a limit (100 by default), or a map of :from (inclusive), :to (exclusive) and
 * :limit.
 */
public final class events_db$get_events_by_type_prefix extends AFunction {
    public static Object invokeStatic(Object dbSpec, Object prefix, Object limitOrOpts) {
        return events_db$get_events_by_type_prefix_and_user.invokeStatic(dbSpec, prefix, null, limitOrOpts);
    }

    public static Object invokeStatic(Object dbSpec, Object prefix) {
        return invokeStatic(dbSpec, prefix, 100L);
    }

    @Override
    public Object invoke(Object dbSpec, Object prefix) {
        return invokeStatic(dbSpec, prefix);
    }

    @Override
    public Object invoke(Object dbSpec, Object prefix, Object limitOrOpts) {
        return invokeStatic(dbSpec, prefix, limitOrOpts);
    }
}
