/*
 * Builds the insight map for one user from a context of precomputed data and pluggable functions:
 * the user's events are found under (user-key user) in :events-by-user, latest-activity picks the
 * date and version, and the :user-summary and :include-user-id? functions supply the summary and
 * decide whether the id is exposed.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * event-insights: {:identity :last-event-date :version :event-count :summary :generated-at} for
 * one user from its events in :events-by-user, plus :user-id when (include-user-id? user-id).
 */
public final class mcp_user_cohorts$event_insights extends AFunction {
    static final Keyword generatedAtKey = RT.keyword(null, "generated-at");
    static final Keyword eventsByUserKey = RT.keyword(null, "events-by-user");
    static final Keyword userKeyKey = RT.keyword(null, "user-key");
    static final Keyword userSummaryKey = RT.keyword(null, "user-summary");
    static final Keyword eventVersionKey = RT.keyword(null, "event-version");
    static final Keyword includeUserIdKey = RT.keyword(null, "include-user-id?");
    static final Keyword userIdKey = RT.keyword(null, "user-id");
    static final Keyword identityKey = RT.keyword(null, "identity");
    static final Keyword lastEventDateKey = RT.keyword(null, "last-event-date");
    static final Keyword versionKey = RT.keyword(null, "version");
    static final Keyword eventCountKey = RT.keyword(null, "event-count");
    static final Keyword summaryKey = RT.keyword(null, "summary");

    public static Object invokeStatic(Object context, Object user) {
        // When the user has no entry, events is nil: :event-count becomes 0, latest-activity falls
        // back to the user's stored :last-event-date and :latest-event-data, and the summary
        // function receives nil.
        Object events = RT.get(RT.get(context, eventsByUserKey), ((IFn) RT.get(context, userKeyKey)).invoke(user));
        Object activity = mcp_user_cohorts$latest_activity.invokeStatic(RT.get(context, eventVersionKey), events, user);
        Object insights = RT.map(
                identityKey, RT.get(user, identityKey),
                lastEventDateKey, RT.get(activity, lastEventDateKey),
                versionKey, RT.get(activity, versionKey),
                eventCountKey, RT.count(events),
                summaryKey, ((IFn) RT.get(context, userSummaryKey)).invoke(events),
                generatedAtKey, RT.get(context, generatedAtKey));
        Object userId = RT.get(user, userIdKey);
        // The predicate gets the raw :user-id, and a falsy result leaves the map without a
        // :user-id key rather than holding nil.
        return RT.booleanCast(((IFn) RT.get(context, includeUserIdKey)).invoke(userId))
                ? RT.assoc(insights, userIdKey, userId)
                : insights;
    }

    @Override
    public Object invoke(Object context, Object user) {
        return invokeStatic(context, user);
    }
}
