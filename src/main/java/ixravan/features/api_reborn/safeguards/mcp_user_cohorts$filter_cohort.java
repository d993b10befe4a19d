/*
 * Keeps the users whose :cohort equals the requested cohort, in their input order.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * filter-cohort: all users when cohort is nil, else a vector of the users in that cohort.
 */
public final class mcp_user_cohorts$filter_cohort extends AFunction {
    static final Keyword cohortKey = RT.keyword(null, "cohort");

    public static Object invokeStatic(Object users, Object cohort) {
        // A nil cohort means no filter, and the input collection is returned as is rather than
        // copied into a vector.
        if (cohort == null) {
            return users;
        }
        List<Object> inCohort = new ArrayList<>();
        for (ISeq s = RT.seq(users); s != null; s = s.next()) {
            // Util.equiv compares by value, so an equal cohort string from the request matches;
            // when no user matches, the result is an empty vector.
            if (Util.equiv(cohort, RT.get(s.first(), cohortKey))) {
                inCohort.add(s.first());
            }
        }
        return PersistentVector.create(inCohort);
    }

    @Override
    public Object invoke(Object users, Object cohort) {
        return invokeStatic(users, cohort);
    }
}
