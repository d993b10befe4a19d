/*
 * Turns the raw author list that the source function returns for a project into candidate records:
 * authors with no user-key are dropped, the first author per user-key wins, and kept authors get
 * their :identity normalized.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * project-author-candidates: a vector of the authors that (source request project-id) gives which
 * have a user-key, identity normalized, later duplicates of a user-key dropped.
 */
public final class mcp_user_cohorts$project_author_candidates extends AFunction {
    static final Keyword identityKey = RT.keyword(null, "identity");

    public static Object invokeStatic(Object source, Object request, Object projectId) {
        Set<Object> seen = new HashSet<>();
        List<Object> candidates = new ArrayList<>();
        // The source function is called once with the request and the project id; a nil result
        // gives an empty vector.
        for (ISeq s = RT.seq(((IFn) source).invoke(request, projectId)); s != null; s = s.next()) {
            Object author = s.first();
            Object key = mcp_user_cohorts$user_key.invokeStatic(author);
            // seen.add returns false for a key already present, and keys compare by value; an
            // author keyed by user id and another keyed only by the same identity are both kept.
            if (key != null && seen.add(key)) {
                candidates.add(RT.assoc(author, identityKey,
                        mcp_user_cohorts$normalized_identity.invokeStatic(RT.get(author, identityKey))));
            }
        }
        return PersistentVector.create(candidates);
    }

    @Override
    public Object invoke(Object source, Object request, Object projectId) {
        return invokeStatic(source, request, projectId);
    }
}
