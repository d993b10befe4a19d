package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.Numbers;
import clojure.lang.Util;

/**
 * include-user-id?: true for a positive integer user id, false otherwise (a string customer id is
 * not a user id).
 */
public final class mcp_user_cohorts$include_user_id_QMARK_ extends AFunction {

    public static Object invokeStatic(Object userId) {
        return Util.isInteger(userId) && Numbers.isPos(userId);
    }

    @Override
    public Object invoke(Object userId) {
        return invokeStatic(userId);
    }
}
