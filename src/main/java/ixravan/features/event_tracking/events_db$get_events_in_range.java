package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * get-events-in-range: a vector of the events created from start-date (inclusive) to end-date
 * (exclusive), of any type, newest first, at most limit (1000 by default).
 */
public final class events_db$get_events_in_range extends AFunction {
    static final Keyword fromKey = RT.keyword(null, "from");
    static final Keyword toKey = RT.keyword(null, "to");
    static final Keyword limitKey = RT.keyword(null, "limit");

    public static Object invokeStatic(Object dbSpec, Object startDate, Object endDate, Object limit) {
        // The empty prefix matches every event type.
        return events_db$get_events_by_type_prefix_and_user.invokeStatic(dbSpec, "", null, RT.map(fromKey, startDate, toKey, endDate, limitKey, limit));
    }

    public static Object invokeStatic(Object dbSpec, Object startDate, Object endDate) {
        return invokeStatic(dbSpec, startDate, endDate, 1000L);
    }

    @Override
    public Object invoke(Object dbSpec, Object startDate, Object endDate) {
        return invokeStatic(dbSpec, startDate, endDate);
    }

    @Override
    public Object invoke(Object dbSpec, Object startDate, Object endDate, Object limit) {
        return invokeStatic(dbSpec, startDate, endDate, limit);
    }
}
