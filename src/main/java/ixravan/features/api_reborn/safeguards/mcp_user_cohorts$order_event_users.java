package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * order-event-users: a vector of the users, newest :last-event-date first, or highest
 * (version-fn user) first when (:sort options) is "version", nils last. In project scope they come
 * grouped by cohort in the order of action-cohorts, "active" last, each group keeping that order.
 */
public final class mcp_user_cohorts$order_event_users extends AFunction {
    static final Keyword sortKey = RT.keyword(null, "sort");
    static final Keyword lastEventDateKey = RT.keyword(null, "last-event-date");
    static final Keyword cohortKey = RT.keyword(null, "cohort");

    public static Object invokeStatic(Object users, Object projectScope, Object options, Object versionFn) {
        boolean byVersion = "version".equals(RT.get(options, sortKey));
        Comparator<Object> highestFirst = Comparator.comparing(
                user -> byVersion ? ((IFn) versionFn).invoke(user) : RT.get(user, lastEventDateKey),
                Comparator.nullsLast((a, b) -> Util.compare(b, a)));
        Comparator<Object> order = highestFirst;
        if (RT.booleanCast(projectScope)) {
            List<?> cohorts = (List<?>) mcp_user_cohorts__init.actionCohortsVar.getRawRoot();
            // A cohort outside action-cohorts ("active") ranks after all of them.
            order = Comparator.comparingInt((Object user) -> {
                int rank = cohorts.indexOf(RT.get(user, cohortKey));
                return rank < 0 ? cohorts.size() : rank;
            }).thenComparing(highestFirst);
        }
        Object[] sorted = RT.toArray(users);
        // Arrays.sort is stable for objects, so equal users keep their input order.
        Arrays.sort(sorted, order);
        return PersistentVector.create(sorted);
    }

    @Override
    public Object invoke(Object users, Object projectScope, Object options, Object versionFn) {
        return invokeStatic(users, projectScope, options, versionFn);
    }
}
