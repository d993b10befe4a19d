/*
 * Fetches the newest events of one exact type, ordered by created_at and then id, with
 * rows->events as result-set-fn shaping the rows that are returned; the two-argument call uses a
 * limit of 100.
 */
package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * get-events-by-type: a vector of the events of exactly event-type (keyword or string), newest
 * first, at most limit (100 by default).
 */
public final class events_db$get_events_by_type extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var name = RT.var("clojure.core", "name");
    static final Object eventsOpts = RT.map(RT.keyword(null, "result-set-fn"), RT.var("ixravan.features.event-tracking.events-db", "rows->events"));

    public static Object invokeStatic(Object dbSpec, Object eventType, Object limit) {
        // id DESC breaks ties between events that share a created_at, so both the order and the
        // cut made by LIMIT are stable.
        String sql = "SELECT * FROM analytics_events WHERE event_type = ? ORDER BY created_at DESC, id DESC LIMIT ?";
        // The parameter vector is [sql type limit], matching the two placeholders in order; name
        // accepts a keyword or a string type.
        return ((IFn) query.getRawRoot()).invoke(dbSpec, Tuple.create(sql, ((IFn) name.getRawRoot()).invoke(eventType), limit), eventsOpts);
    }

    public static Object invokeStatic(Object dbSpec, Object eventType) {
        // The default limit is passed as a Long, the same as an explicit limit.
        return invokeStatic(dbSpec, eventType, 100L);
    }

    @Override
    public Object invoke(Object dbSpec, Object eventType) {
        return invokeStatic(dbSpec, eventType);
    }

    @Override
    public Object invoke(Object dbSpec, Object eventType, Object limit) {
        return invokeStatic(dbSpec, eventType, limit);
    }
}
