/*
 * Gives an event the same user-key that a user record with the same id or identity would get, by
 * renaming :user_id and :user_identity to :user-id and :identity before calling user-key.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * event-user-key: the user-key of an event, from its :user_id and :user_identity.
 */
public final class mcp_user_cohorts$event_user_key extends AFunction {
    static final Keyword userIdKey = RT.keyword(null, "user-id");
    static final Keyword identityKey = RT.keyword(null, "identity");
    static final Keyword eventUserIdKey = RT.keyword(null, "user_id");
    static final Keyword eventIdentityKey = RT.keyword(null, "user_identity");

    public static Object invokeStatic(Object event) {
        // An event with a positive integer user_id is keyed by that id and its identity is
        // ignored; otherwise its normalized identity is used.
        return mcp_user_cohorts$user_key.invokeStatic(
                RT.map(userIdKey, RT.get(event, eventUserIdKey), identityKey, RT.get(event, eventIdentityKey)));
    }

    @Override
    public Object invoke(Object event) {
        return invokeStatic(event);
    }
}
