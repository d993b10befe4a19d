package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

/**
 * matching-candidate: the candidate indexed under the first of the user's person-keys that has
 * one, or nil.
 */
public final class mcp_user_cohorts$matching_candidate extends AFunction {

    public static Object invokeStatic(Object candidatesByKey, Object user) {
        for (ISeq keys = RT.seq(mcp_user_cohorts$person_keys.invokeStatic(user)); keys != null; keys = keys.next()) {
            Object candidate = RT.get(candidatesByKey, keys.first());
            if (candidate != null) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public Object invoke(Object candidatesByKey, Object user) {
        return invokeStatic(candidatesByKey, user);
    }
}
