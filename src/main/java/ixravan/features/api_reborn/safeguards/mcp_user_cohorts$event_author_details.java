package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * event-author-details: the event with :author set to its matching candidate, or the event
 * unchanged when none matches.
 */
public final class mcp_user_cohorts$event_author_details extends AFunction {
    static final Keyword authorKey = RT.keyword(null, "author");

    public static Object invokeStatic(Object candidatesByKey, Object event) {
        Object candidate = mcp_user_cohorts$event_candidate.invokeStatic(candidatesByKey, event);
        return candidate == null ? event : RT.assoc(event, authorKey, candidate);
    }

    @Override
    public Object invoke(Object candidatesByKey, Object event) {
        return invokeStatic(candidatesByKey, event);
    }
}
