package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Records the namespace as loaded: commutes its symbol into clojure.core/*loaded-libs* and returns
 * the new set. load() runs it inside a transaction.
 */
public final class mcp_user_cohorts$fn__128299 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var conj = RT.var("clojure.core", "conj");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Symbol nsSymbol = Symbol.intern(null, "ixravan.features.api-reborn.safeguards.mcp-user-cohorts");

    public static Object invokeStatic() {
        return ((IFn) commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(), nsSymbol);
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
