package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * The namespace's loading function: refers clojure.core and requires clojure.java.jdbc as jdbc and
 * clojure.data.json as json, with this class's loader bound as the Compiler's loader, as the ns
 * form does. Returns what require returns (nil).
 */
public final class events_db$loading__6814__auto____80747 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");
    static final Symbol coreSymbol = Symbol.intern(null, "clojure.core");
    static final Object jdbcLib = Tuple.create(Symbol.intern(null, "clojure.java.jdbc"), RT.keyword(null, "as"), Symbol.intern(null, "jdbc"));
    static final Object jsonLib = Tuple.create(Symbol.intern(null, "clojure.data.json"), RT.keyword(null, "as"), Symbol.intern(null, "json"));

    public static Object invokeStatic() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, events_db$loading__6814__auto____80747.class.getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(coreSymbol);
            return ((IFn) require.getRawRoot()).invoke(jdbcLib, jsonLib);
        } finally {
            Var.popThreadBindings();
        }
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
