/*
 * Applies the event-version function to the user's stored :latest-event-data, the same field
 * latest-activity falls back to when a user has no events, so both report versions the same way
 * for such users.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * user-version: what event-version gives for the user's :latest-event-data.
 */
public final class mcp_user_cohorts$user_version extends AFunction {
    static final Keyword latestEventDataKey = RT.keyword(null, "latest-event-data");

    public static Object invokeStatic(Object eventVersion, Object user) {
        return ((IFn) eventVersion).invoke(RT.get(user, latestEventDataKey));
    }

    @Override
    public Object invoke(Object eventVersion, Object user) {
        return invokeStatic(eventVersion, user);
    }
}
