package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * get-events-by-owner: a vector of the events of the :user-id and/or :account-id in opts, of any
 * type, newest first, at most :limit (100 by default).
 */
public final class events_db$get_events_by_owner extends AFunction {
    static final Keyword userIdKey = RT.keyword(null, "user-id");
    static final Keyword accountIdKey = RT.keyword(null, "account-id");
    static final Keyword limitKey = RT.keyword(null, "limit");

    public static Object invokeStatic(Object dbSpec, Object opts) {
        Object owner = RT.map(userIdKey, RT.get(opts, userIdKey), accountIdKey, RT.get(opts, accountIdKey));
        // The empty prefix matches every event type.
        return events_db$get_events_by_type_prefix_and_user.invokeStatic(dbSpec, "", owner, RT.get(opts, limitKey, 100L));
    }

    @Override
    public Object invoke(Object dbSpec, Object opts) {
        return invokeStatic(dbSpec, opts);
    }
}
