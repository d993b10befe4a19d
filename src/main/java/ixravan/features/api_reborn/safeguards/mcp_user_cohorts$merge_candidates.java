package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * merge-candidates: a vector of each event user merged over its matching candidate, a nil of the
 * event user keeping the candidate's value, with :cohort from activity-status, then each candidate
 * that no event user matched, through candidate->user.
 */
public final class mcp_user_cohorts$merge_candidates extends AFunction {
    static final Var mergeWith = RT.var("clojure.core", "merge-with");
    // User refs hold :user-id and :identity even when nil, which must not wipe the candidate's.
    static final IFn presentOverKnown = new AFunction() {
        @Override
        public Object invoke(Object known, Object present) {
            return present != null ? present : known;
        }
    };
    static final Keyword cohortKey = RT.keyword(null, "cohort");

    public static Object invokeStatic(Object eventUsers, Object candidates, Object cutoff) {
        Object index = mcp_user_cohorts$candidate_index.invokeStatic(candidates);
        Set<Object> matched = new HashSet<>();
        List<Object> users = new ArrayList<>();
        for (ISeq s = RT.seq(eventUsers); s != null; s = s.next()) {
            Object candidate = mcp_user_cohorts$matching_candidate.invokeStatic(index, s.first());
            if (candidate != null) {
                matched.add(candidate);
            }
            Object user = ((IFn) mergeWith.getRawRoot()).invoke(presentOverKnown, candidate, s.first());
            users.add(RT.assoc(user, cohortKey, mcp_user_cohorts$activity_status.invokeStatic(cutoff, s.first())));
        }
        for (ISeq s = RT.seq(candidates); s != null; s = s.next()) {
            if (!matched.contains(s.first())) {
                users.add(mcp_user_cohorts$candidate__GT_user.invokeStatic(s.first()));
            }
        }
        return PersistentVector.create(users);
    }

    @Override
    public Object invoke(Object eventUsers, Object candidates, Object cutoff) {
        return invokeStatic(eventUsers, candidates, cutoff);
    }
}
