package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

/**
 * resolve-identity: the user-ref unchanged when it has an identity or no integer user id, else with
 * :identity from the :email that (user-info-provider user-id) gives, when it gives one.
 */
public final class mcp_user_cohorts$resolve_identity extends AFunction {
    static final Keyword userIdKey = RT.keyword(null, "user-id");
    static final Keyword identityKey = RT.keyword(null, "identity");
    static final Keyword emailKey = RT.keyword(null, "email");

    public static Object invokeStatic(Object userInfoProvider, Object userRef) {
        Object userId = RT.get(userRef, userIdKey);
        if (RT.booleanCast(RT.get(userRef, identityKey)) || !Util.isInteger(userId)) {
            return userRef;
        }
        Object email = RT.get(((IFn) userInfoProvider).invoke(userId), emailKey);
        return RT.booleanCast(email) ? RT.assoc(userRef, identityKey, email) : userRef;
    }

    @Override
    public Object invoke(Object userInfoProvider, Object userRef) {
        return invokeStatic(userInfoProvider, userRef);
    }
}
