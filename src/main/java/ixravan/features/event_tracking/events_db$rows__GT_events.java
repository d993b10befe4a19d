package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/**
 * rows->events: a vector of the rows through row->event. The queries pass it as java.jdbc's
 * :result-set-fn, so that every row is decoded while the result set (and any Clob) is open.
 */
public final class events_db$rows__GT_events extends AFunction {
    public static Object invokeStatic(Object rows) {
        ITransientCollection events = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
            events = events.conj(events_db$row__GT_event.invokeStatic(s.first()));
        }
        return events.persistent();
    }

    @Override
    public Object invoke(Object rows) {
        return invokeStatic(rows);
    }
}
