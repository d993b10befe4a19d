/*
 * Slices one page out of an ordered sequence by dropping the earlier pages and taking page-size
 * items.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * page-items: a vector of the items on the given page (pages count from 1) of page-size items.
 */
public final class mcp_user_cohorts$page_items extends AFunction {
    static final Var drop = RT.var("clojure.core", "drop");
    static final Var take = RT.var("clojure.core", "take");
    static final Var vec = RT.var("clojure.core", "vec");

    public static Object invokeStatic(Object items, Object page, Object pageSize) {
        long size = RT.longCast(pageSize);
        // For page 3 of size 50 this drops 100 and takes items 101 to 150; page 0 drops -50, which
        // drop treats as nothing, so it equals page 1, and a page past the end gives an empty
        // vector.
        Object rest = ((IFn) drop.getRawRoot()).invoke((RT.longCast(page) - 1) * size, items);
        return ((IFn) vec.getRawRoot()).invoke(((IFn) take.getRawRoot()).invoke(size, rest));
    }

    @Override
    public Object invoke(Object items, Object page, Object pageSize) {
        return invokeStatic(items, page, pageSize);
    }
}
