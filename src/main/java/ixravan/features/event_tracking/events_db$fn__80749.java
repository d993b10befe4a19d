package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Adds the namespace's symbol to clojure.core/*loaded-libs*, as ns does, so that a later require
 * does not load it again. Runs inside a transaction (commute needs one) and returns the new set.
 */
public final class events_db$fn__80749 extends AFunction {
    static final Var commute = RT.var("clojure.core", "commute");
    static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    static final Var conj = RT.var("clojure.core", "conj");
    static final Symbol nsSymbol = Symbol.intern(null, "ixravan.features.event-tracking.events-db");

    public static Object invokeStatic() {
        return ((IFn) commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(), nsSymbol);
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
