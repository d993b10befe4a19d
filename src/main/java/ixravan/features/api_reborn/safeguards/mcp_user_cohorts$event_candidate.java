/*
 * Finds the candidate an analytics event belongs to by reshaping the event's snake_case user
 * fields into the :user-id and :identity shape that matching-candidate reads through person-keys.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * event-candidate: the matching candidate of an event's :user_id and :user_identity, or nil.
 */
public final class mcp_user_cohorts$event_candidate extends AFunction {
    static final Keyword userIdKey = RT.keyword(null, "user-id");
    static final Keyword identityKey = RT.keyword(null, "identity");
    static final Keyword eventUserIdKey = RT.keyword(null, "user_id");
    static final Keyword eventIdentityKey = RT.keyword(null, "user_identity");

    public static Object invokeStatic(Object candidatesByKey, Object event) {
        // Both keys are set even when the event's values are nil; person-keys then yields no key
        // for a missing field, and the result is nil when no key matches.
        return mcp_user_cohorts$matching_candidate.invokeStatic(candidatesByKey,
                RT.map(userIdKey, RT.get(event, eventUserIdKey), identityKey, RT.get(event, eventIdentityKey)));
    }

    @Override
    public Object invoke(Object candidatesByKey, Object event) {
        return invokeStatic(candidatesByKey, event);
    }
}
