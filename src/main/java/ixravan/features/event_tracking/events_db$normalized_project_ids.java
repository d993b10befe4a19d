package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.LinkedHashSet;

/**
 * normalized-project-ids: a vector of the distinct positive integers among the properties'
 * :project-id and :project-ids, first seen first.
 */
public final class events_db$normalized_project_ids extends AFunction {
    static final Keyword projectIdKey = RT.keyword(null, "project-id");
    static final Keyword projectIdsKey = RT.keyword(null, "project-ids");

    public static Object invokeStatic(Object eventProperties) {
        LinkedHashSet<Object> ids = new LinkedHashSet<>();
        ISeq candidates = RT.cons(RT.get(eventProperties, projectIdKey), RT.seq(RT.get(eventProperties, projectIdsKey)));
        for (ISeq s = candidates; s != null; s = s.next()) {
            Object id = s.first();
            // As longs, so that 7 and (int) 7 count once.
            if (Util.isInteger(id) && Numbers.isPos(id)) {
                ids.add(RT.longCast(id));
            }
        }
        return PersistentVector.create(ids);
    }

    @Override
    public Object invoke(Object eventProperties) {
        return invokeStatic(eventProperties);
    }
}
