package ixravan.features.event_tracking;

import clojure.lang.AFunction;

import java.sql.Timestamp;
import java.time.Instant;

/**
 * now-timestamp: the current time as a java.sql.Timestamp, for created_at.
 */
public final class events_db$now_timestamp extends AFunction {
    public static Object invokeStatic() {
        return Timestamp.from(Instant.now());
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
