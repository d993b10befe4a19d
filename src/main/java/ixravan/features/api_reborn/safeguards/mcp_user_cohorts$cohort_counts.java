/*
 * Counts users per :cohort, seeding a zero for each action cohort and for "active" so that cohorts
 * with no users still appear in the result.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

/**
 * cohort-counts: a map from every cohort, the action cohorts and "active", to the number of users
 * in it, zeros included.
 */
public final class mcp_user_cohorts$cohort_counts extends AFunction {
    static final Keyword cohortKey = RT.keyword(null, "cohort");

    public static Object invokeStatic(Object users) {
        Object counts = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(RT.conj((IPersistentCollection) mcp_user_cohorts__init.actionCohortsVar.getRawRoot(), "active")); s != null; s = s.next()) {
            counts = RT.assoc(counts, s.first(), 0L);
        }
        for (ISeq s = RT.seq(users); s != null; s = s.next()) {
            Object cohort = RT.get(s.first(), cohortKey);
            // A cohort outside the seeded set, or nil, gets its own entry starting from the
            // default 0; for example two users in "active" and one with no cohort give "active" 2
            // and nil 1.
            counts = RT.assoc(counts, cohort, Numbers.inc(RT.get(counts, cohort, 0L)));
        }
        return counts;
    }

    @Override
    public Object invoke(Object users) {
        return invokeStatic(users);
    }
}
