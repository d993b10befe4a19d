/*
 * Builds one WHERE clause from a list of event types, the scope's conditions and an optional
 * identity check, then runs two queries with the same parameters: one fetches a page of matching
 * events, the other counts all matches. The result map pairs them as :events and :count.
 */
package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * get-safeguard-events-paged: {@code {:events [the page, newest first] :count all that match}} for
 * the events whose type is one of event-types, in scope (see user-scope-params), and with a
 * user_identity when require-identity. No event-types gives {@code {:events [] :count 0}}.
 */
public final class events_db$get_safeguard_events_paged extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Object eventsOpts = RT.map(RT.keyword(null, "result-set-fn"), RT.var("ixravan.features.event-tracking.events-db", "rows->events"));
    static final Keyword eventTypesKey = RT.keyword(null, "event-types");
    static final Keyword pageKey = RT.keyword(null, "page");
    static final Keyword pageSizeKey = RT.keyword(null, "page-size");
    static final Keyword scopeKey = RT.keyword(null, "scope");
    static final Keyword requireIdentityKey = RT.keyword(null, "require-identity");
    static final Keyword eventsKey = RT.keyword(null, "events");
    static final Keyword countKey = RT.keyword(null, "count");
    static final Keyword totalKey = RT.keyword(null, "total");

    public static Object invokeStatic(Object dbSpec, Object opts) {
        Object eventTypes = RT.get(opts, eventTypesKey);
        // An empty or nil list returns early, because it would otherwise produce an empty "IN ()"
        // clause.
        if (RT.count(eventTypes) == 0) {
            return RT.map(eventsKey, PersistentVector.EMPTY, countKey, 0L);
        }
        // The event types are the first parameters, one ? each; three types give "IN (?, ?, ?)".
        ArrayList<Object> params = new ArrayList<>((Collection<?>) eventTypes);
        StringBuilder where = new StringBuilder(" WHERE event_type IN (")
                .append(String.join(", ", Collections.nCopies(params.size(), "?"))).append(")");
        // user-scope-params returns SQL conditions (nth 0) and their values (nth 1); the values
        // come after the types so their order matches the placeholders in the SQL.
        Object scope = events_db$user_scope_params.invokeStatic(RT.get(opts, scopeKey));
        for (Object condition : (Collection<?>) RT.nth(scope, 0)) {
            where.append(" AND ").append(condition);
        }
        params.addAll((Collection<?>) RT.nth(scope, 1));
        if (RT.booleanCast(RT.get(opts, requireIdentityKey))) {
            where.append(" AND user_identity IS NOT NULL");
        }
        // The parameters are copied before the LIMIT and OFFSET values are added, since the count
        // query has neither.
        ArrayList<Object> countQuery = new ArrayList<>(params);
        countQuery.add(0, "SELECT COUNT(*) AS total FROM analytics_events" + where);
        Object pageSize = RT.get(opts, pageSizeKey);
        // The SQL goes at index 0 because clojure.java.jdbc expects the statement first and its
        // parameters after it, in order.
        params.add(0, "SELECT * FROM analytics_events" + where + " ORDER BY created_at DESC, id DESC LIMIT ? OFFSET ?");
        params.add(pageSize);
        // page-offset turns :page and :page-size into the row offset used for OFFSET.
        params.add(events_db$page_offset.invokeStatic(RT.get(opts, pageKey), pageSize));
        IFn runQuery = (IFn) query.getRawRoot();
        // :count is taken from the single row of the count query, under :total.
        return RT.map(
                eventsKey, runQuery.invoke(dbSpec, PersistentVector.create(params), eventsOpts),
                countKey, RT.get(RT.first(runQuery.invoke(dbSpec, PersistentVector.create(countQuery))), totalKey));
    }

    @Override
    public Object invoke(Object dbSpec, Object opts) {
        return invokeStatic(dbSpec, opts);
    }
}
