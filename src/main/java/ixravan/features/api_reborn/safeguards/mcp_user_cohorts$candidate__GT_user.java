package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * candidate->user: a project author without events becomes a cohort row, "never-connected" when
 * the author has an account and "no-account" when not.
 */
public final class mcp_user_cohorts$candidate__GT_user extends AFunction {
    static final Keyword userIdKey = RT.keyword(null, "user-id");
    static final Keyword cohortKey = RT.keyword(null, "cohort");

    public static Object invokeStatic(Object candidate) {
        Object userId = RT.get(candidate, userIdKey);
        boolean hasAccount = RT.booleanCast(mcp_user_cohorts$include_user_id_QMARK_.invokeStatic(userId));
        return RT.assoc(candidate, cohortKey, hasAccount ? "never-connected" : "no-account");
    }

    @Override
    public Object invoke(Object candidate) {
        return invokeStatic(candidate);
    }
}
