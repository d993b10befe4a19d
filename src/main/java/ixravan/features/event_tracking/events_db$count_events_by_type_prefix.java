/*
 * Counts the analytics_events rows whose event_type begins with a prefix, in one LIKE query with
 * the prefix escaped.
 */
package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * count-events-by-type-prefix: the number of events whose type starts with prefix.
 */
public final class events_db$count_events_by_type_prefix extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Keyword totalKey = RT.keyword(null, "total");

    public static Object invokeStatic(Object dbSpec, Object prefix) {
        String sql = "SELECT COUNT(*) AS total FROM analytics_events WHERE event_type LIKE ?";
        // Backslash is doubled first, then % and _ each get a backslash, so "a_b" becomes "a\_b%"
        // and matches only types that start with the literal "a_b"; doing backslash last would
        // double the escapes just added.
        Object rows = ((IFn) query.getRawRoot()).invoke(dbSpec, Tuple.create(sql, String.valueOf(prefix).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"));
        return RT.get(RT.first(rows), totalKey);
    }

    @Override
    public Object invoke(Object dbSpec, Object prefix) {
        return invokeStatic(dbSpec, prefix);
    }
}
