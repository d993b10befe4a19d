package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

/**
 * page-offset: the number of rows before a page, (page - 1) * page-size; pages count from 1.
 */
public final class events_db$page_offset extends AFunction {
    public static Object invokeStatic(Object page, Object pageSize) {
        return Numbers.multiply(Numbers.dec(page), pageSize);
    }

    @Override
    public Object invoke(Object page, Object pageSize) {
        return invokeStatic(page, pageSize);
    }
}
