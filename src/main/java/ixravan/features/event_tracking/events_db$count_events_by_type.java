/*
 * Counts the analytics_events rows whose event_type equals one given type, using a single
 * parameterised query that returns its count under :total.
 */
package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * count-events-by-type: the number of events of exactly event-type (keyword or string).
 */
public final class events_db$count_events_by_type extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var name = RT.var("clojure.core", "name");
    static final Keyword totalKey = RT.keyword(null, "total");

    public static Object invokeStatic(Object dbSpec, Object eventType) {
        String sql = "SELECT COUNT(*) AS total FROM analytics_events WHERE event_type = ?";
        // name turns a keyword such as :signup into "signup" and leaves a string unchanged, so
        // both forms match the same stored type; the type is bound as a parameter, never spliced
        // into the SQL text.
        Object rows = ((IFn) query.getRawRoot()).invoke(dbSpec, Tuple.create(sql, ((IFn) name.getRawRoot()).invoke(eventType)));
        // COUNT(*) always yields exactly one row, and the result is that row's :total.
        return RT.get(RT.first(rows), totalKey);
    }

    @Override
    public Object invoke(Object dbSpec, Object eventType) {
        return invokeStatic(dbSpec, eventType);
    }
}
