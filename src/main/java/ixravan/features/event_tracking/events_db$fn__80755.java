package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;
import java.time.Instant;

/**
 * Extends clojure.java.jdbc's ISQLValue protocol to java.time.Instant, so that an Instant goes to
 * SQL as a java.sql.Timestamp. Returns nil, as extend does.
 */
public final class events_db$fn__80755 extends AFunction {
    static final Var extend = RT.var("clojure.core", "extend");
    static final Var sqlValueProtocol = RT.var("clojure.java.jdbc", "ISQLValue");
    static final Keyword sqlValueKey = RT.keyword(null, "sql-value");

    public static Object invokeStatic() {
        IFn sqlValue = new AFunction() {
            @Override
            public Object invoke(Object instant) {
                return Timestamp.from((Instant) instant);
            }
        };
        return ((IFn) extend.getRawRoot()).invoke(Instant.class, sqlValueProtocol.getRawRoot(), RT.map(sqlValueKey, sqlValue));
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
