package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.time.LocalDate;

/**
 * activity-cutoff: the LocalDate :period days (30 when absent) before :through, or before today
 * when there is no :through.
 */
public final class mcp_user_cohorts$activity_cutoff extends AFunction {
    static final Keyword periodKey = RT.keyword(null, "period");
    static final Keyword throughKey = RT.keyword(null, "through");

    public static Object invokeStatic(Object window, Object today) {
        Object through = RT.get(window, throughKey);
        Object period = RT.get(window, periodKey);
        return ((LocalDate) (through != null ? through : today)).minusDays(period != null ? RT.longCast(period) : 30);
    }

    @Override
    public Object invoke(Object window, Object today) {
        return invokeStatic(window, today);
    }
}
