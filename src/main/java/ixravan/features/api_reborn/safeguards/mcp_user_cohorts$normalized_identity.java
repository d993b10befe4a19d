package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;

/**
 * normalized-identity: the identity trimmed and lower-cased, or nil when it is nil or blank.
 */
public final class mcp_user_cohorts$normalized_identity extends AFunction {

    public static Object invokeStatic(Object identity) {
        if (identity == null) {
            return null;
        }
        // strip and toLowerCase, as clojure.string/trim and lower-case do.
        String normalized = identity.toString().strip().toLowerCase();
        return normalized.isEmpty() ? null : normalized;
    }

    @Override
    public Object invoke(Object identity) {
        return invokeStatic(identity);
    }
}
