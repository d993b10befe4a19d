package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/**
 * activity-status: "active" when the user's :last-event-date (a Timestamp, Date or Instant) falls
 * on or after the cutoff date in the system time zone, else "dormant".
 */
public final class mcp_user_cohorts$activity_status extends AFunction {
    static final Keyword lastEventDateKey = RT.keyword(null, "last-event-date");

    public static Object invokeStatic(Object cutoff, Object user) {
        Object lastEventDate = RT.get(user, lastEventDateKey);
        if (lastEventDate == null) {
            return "dormant";
        }
        // getTime, not toInstant: java.sql.Date throws on toInstant.
        Instant instant = lastEventDate instanceof Date
                ? Instant.ofEpochMilli(((Date) lastEventDate).getTime())
                : (Instant) lastEventDate;
        return LocalDate.ofInstant(instant, ZoneId.systemDefault()).isBefore((LocalDate) cutoff) ? "dormant" : "active";
    }

    @Override
    public Object invoke(Object cutoff, Object user) {
        return invokeStatic(cutoff, user);
    }
}
