package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The namespace's loading function: refers clojure.core into mcp-user-cohorts and returns what
 * refer returns (nil).
 */
public final class mcp_user_cohorts$loading__6814__auto____128137 extends AFunction {
    static final Var refer = RT.var("clojure.core", "refer");
    static final Symbol coreSymbol = Symbol.intern(null, "clojure.core");

    public static Object invokeStatic() {
        // As the ns macro does: classes that refer loads resolve through this class's loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER,
                mcp_user_cohorts$loading__6814__auto____128137.class.getClassLoader()));
        try {
            return ((IFn) refer.getRawRoot()).invoke(coreSymbol);
        } finally {
            Var.popThreadBindings();
        }
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
