package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * row->event: the row with :event_data decoded into a map; the other keys stay as java.jdbc gives
 * them (:id :event_type :user_id :user_identity :account_id :created_at).
 */
public final class events_db$row__GT_event extends AFunction {
    static final Keyword eventDataKey = RT.keyword(null, "event_data");

    public static Object invokeStatic(Object row) {
        return RT.assoc(row, eventDataKey, events_db$decode_event_data.invokeStatic(RT.get(row, eventDataKey)));
    }

    @Override
    public Object invoke(Object row) {
        return invokeStatic(row);
    }
}
