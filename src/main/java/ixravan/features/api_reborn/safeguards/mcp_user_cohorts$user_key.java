/*
 * Produces the single key used to deduplicate and match people, preferring the numeric user id
 * over the identity.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;

/**
 * user-key: [:user-id id] for a positive integer user id, else [:identity normalized-identity]
 * when there is one, else nil.
 */
public final class mcp_user_cohorts$user_key extends AFunction {
    static final Keyword userIdKey = RT.keyword(null, "user-id");
    static final Keyword identityKey = RT.keyword(null, "identity");

    public static Object invokeStatic(Object user) {
        Object userId = RT.get(user, userIdKey);
        // Zero, negative or string ids fail this test, so {:user-id 0 :identity " A@X "} falls
        // through to the identity.
        if (RT.booleanCast(mcp_user_cohorts$include_user_id_QMARK_.invokeStatic(userId))) {
            return Tuple.create(userIdKey, userId);
        }
        Object identity = mcp_user_cohorts$normalized_identity.invokeStatic(RT.get(user, identityKey));
        // In that example the key is [:identity "a@x"]; a blank or missing identity gives nil, and
        // person-keys and project-author-candidates skip people with a nil key.
        return identity == null ? null : Tuple.create(identityKey, identity);
    }

    @Override
    public Object invoke(Object user) {
        return invokeStatic(user);
    }
}
