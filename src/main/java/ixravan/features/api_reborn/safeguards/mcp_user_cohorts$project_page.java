/*
 * Assembles one page of the project's user list from event users and author candidates:
 * merge-candidates assigns cohorts using :cutoff, filter-cohort applies (:cohort options),
 * order-event-users sorts in project scope with :version-fn, and page-items cuts out the page.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * project-page: {:users :count :cohorts} for one page of the project's users: the merged users of
 * (:cohort options), in project-scope order, the count of all that passed the filter, and the
 * cohort-counts of every merged user.
 */
public final class mcp_user_cohorts$project_page extends AFunction {
    static final Keyword cutoffKey = RT.keyword(null, "cutoff");
    static final Keyword optionsKey = RT.keyword(null, "options");
    static final Keyword versionFnKey = RT.keyword(null, "version-fn");
    static final Keyword cohortKey = RT.keyword(null, "cohort");
    static final Keyword pageKey = RT.keyword(null, "page");
    static final Keyword pageSizeKey = RT.keyword(null, "page-size");
    static final Keyword usersKey = RT.keyword(null, "users");
    static final Keyword countKey = RT.keyword(null, "count");
    static final Keyword cohortsKey = RT.keyword(null, "cohorts");

    public static Object invokeStatic(Object eventUsers, Object candidates, Object settings) {
        Object options = RT.get(settings, optionsKey);
        Object merged = mcp_user_cohorts$merge_candidates.invokeStatic(eventUsers, candidates, RT.get(settings, cutoffKey));
        Object filtered = mcp_user_cohorts$filter_cohort.invokeStatic(merged, RT.get(options, cohortKey));
        // Boolean.TRUE turns on project-scope ordering, which groups users by cohort before
        // sorting them by date or by version.
        Object ordered = mcp_user_cohorts$order_event_users.invokeStatic(filtered, Boolean.TRUE, options, RT.get(settings, versionFnKey));
        // The page defaults to 1 and the page size to 50 when the options lack them.
        Object users = mcp_user_cohorts$page_items.invokeStatic(ordered, RT.get(options, pageKey, 1L), RT.get(options, pageSizeKey, 50L));
        // :count is the filtered total, not the page length, so 120 filtered users on page 3 of
        // size 50 give 20 users and a count of 120; :cohorts comes from the unfiltered merge, so
        // its numbers do not change with the cohort filter.
        return RT.map(usersKey, users, countKey, RT.count(filtered), cohortsKey, mcp_user_cohorts$cohort_counts.invokeStatic(merged));
    }

    @Override
    public Object invoke(Object eventUsers, Object candidates, Object settings) {
        return invokeStatic(eventUsers, candidates, settings);
    }
}
