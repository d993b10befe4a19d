/*
 * Builds a lookup from every person-key of the candidates to the candidate that holds it, so
 * matching code can find a candidate by user id or by identity with a single map lookup.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;

/**
 * candidate-index: a map from each person-key of each candidate to that candidate.
 */
public final class mcp_user_cohorts$candidate_index extends AFunction {

    public static Object invokeStatic(Object candidates) {
        Object index = PersistentHashMap.EMPTY;
        for (ISeq s = RT.seq(candidates); s != null; s = s.next()) {
            for (ISeq keys = RT.seq(mcp_user_cohorts$person_keys.invokeStatic(s.first())); keys != null; keys = keys.next()) {
                // A later candidate sharing a key replaces the earlier one under that key.
                index = RT.assoc(index, keys.first(), s.first());
            }
        }
        return index;
    }

    @Override
    public Object invoke(Object candidates) {
        return invokeStatic(candidates);
    }
}
