/*
 * Serialises an event's properties map to JSON text with clojure.data.json, the form that
 * decode-event-data parses back.
 */
package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * encode-event-data: the event properties map as a JSON string, for event_data.
 */
public final class events_db$encode_event_data extends AFunction {
    static final Var writeStr = RT.var("clojure.data.json", "write-str");

    public static Object invokeStatic(Object eventProperties) {
        // Keyword keys are written as plain strings, so {:plan "pro"} becomes {"plan":"pro"}.
        return ((IFn) writeStr.getRawRoot()).invoke(eventProperties);
    }

    @Override
    public Object invoke(Object eventProperties) {
        return invokeStatic(eventProperties);
    }
}
