/*
 * Fetches the project's deduplicated author candidates and indexes them by every person-key,
 * giving the lookup that matching-candidate uses to tie events or users to authors.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;

/**
 * project-candidate-index: the candidate-index of the project's author candidates.
 */
public final class mcp_user_cohorts$project_candidate_index extends AFunction {

    public static Object invokeStatic(Object source, Object request, Object projectId) {
        return mcp_user_cohorts$candidate_index.invokeStatic(
                mcp_user_cohorts$project_author_candidates.invokeStatic(source, request, projectId));
    }

    @Override
    public Object invoke(Object source, Object request, Object projectId) {
        return invokeStatic(source, request, projectId);
    }
}
