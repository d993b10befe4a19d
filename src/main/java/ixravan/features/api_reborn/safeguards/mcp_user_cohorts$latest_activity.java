/*
 * Finds the newest event in one pass and returns its :created_at as :last-event-date and the
 * event-version of its :event_data as :version; with no events, both fields come from the user
 * record instead.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

/**
 * latest-activity: {:last-event-date :version} from the newest of the events by :created_at, or
 * from the user's own :last-event-date and :latest-event-data when there are no events.
 */
public final class mcp_user_cohorts$latest_activity extends AFunction {
    static final Keyword createdAtKey = RT.keyword(null, "created_at");
    static final Keyword eventDataKey = RT.keyword(null, "event_data");
    static final Keyword lastEventDateKey = RT.keyword(null, "last-event-date");
    static final Keyword latestEventDataKey = RT.keyword(null, "latest-event-data");
    static final Keyword versionKey = RT.keyword(null, "version");

    public static Object invokeStatic(Object eventVersion, Object events, Object user) {
        Object newest = null;
        for (ISeq s = RT.seq(events); s != null; s = s.next()) {
            // Strictly greater keeps the earlier event when timestamps are equal; Util.compare
            // orders nil below any value, so an event without :created_at does not replace one
            // that has it.
            if (newest == null || Util.compare(RT.get(s.first(), createdAtKey), RT.get(newest, createdAtKey)) > 0) {
                newest = s.first();
            }
        }
        Object date = newest != null ? RT.get(newest, createdAtKey) : RT.get(user, lastEventDateKey);
        Object data = newest != null ? RT.get(newest, eventDataKey) : RT.get(user, latestEventDataKey);
        // eventVersion is called even when data is nil, so it has to accept nil.
        return RT.map(lastEventDateKey, date, versionKey, ((IFn) eventVersion).invoke(data));
    }

    @Override
    public Object invoke(Object eventVersion, Object events, Object user) {
        return invokeStatic(eventVersion, events, user);
    }
}
