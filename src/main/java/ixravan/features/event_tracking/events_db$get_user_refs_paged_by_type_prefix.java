/*
 * Lists one page of distinct users, each identified by the pair (user_id, user_identity), who have
 * events of a given type prefix, along with each user's latest event data and date. A window query
 * ranks each user's events newest first and keeps rank 1, leaving one row per user; those rows are
 * sorted newest first, paged with LIMIT and OFFSET, and reshaped into user maps. The total is
 * obtained separately from count-distinct-users-by-type-prefix with the same opts.
 */
package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Collection;

/**
 * get-user-refs-paged-by-type-prefix: {@code {:users [{:user-id :identity :latest-event-data
 * :last-event-date} ...] :count N}}, a page of the distinct users (user_id, user_identity) with
 * events whose type starts with :type-prefix, in the optional :account-id and :project-id, latest
 * event first, and the number of all such users.
 */
public final class events_db$get_user_refs_paged_by_type_prefix extends AFunction {
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Object eventsOpts = RT.map(RT.keyword(null, "result-set-fn"), RT.var("ixravan.features.event-tracking.events-db", "rows->events"));
    static final Keyword typePrefixKey = RT.keyword(null, "type-prefix");
    static final Keyword accountIdKey = RT.keyword(null, "account-id");
    static final Keyword projectIdKey = RT.keyword(null, "project-id");
    static final Keyword pageKey = RT.keyword(null, "page");
    static final Keyword pageSizeKey = RT.keyword(null, "page-size");
    static final Keyword usersKey = RT.keyword(null, "users");
    static final Keyword countKey = RT.keyword(null, "count");
    static final Keyword userIdKey = RT.keyword(null, "user-id");
    static final Keyword identityKey = RT.keyword(null, "identity");
    static final Keyword latestEventDataKey = RT.keyword(null, "latest-event-data");
    static final Keyword lastEventDateKey = RT.keyword(null, "last-event-date");
    static final Keyword userIdColumn = RT.keyword(null, "user_id");
    static final Keyword userIdentityColumn = RT.keyword(null, "user_identity");
    static final Keyword eventDataColumn = RT.keyword(null, "event_data");
    static final Keyword createdAtColumn = RT.keyword(null, "created_at");

    public static Object invokeStatic(Object dbSpec, Object opts) {
        Object scope = events_db$user_scope_params.invokeStatic(RT.map(accountIdKey, RT.get(opts, accountIdKey), projectIdKey, RT.get(opts, projectIdKey)));
        // Each user's events ranked newest first; rank 1 is the user's latest event.
        StringBuilder sql = new StringBuilder("SELECT * FROM (SELECT analytics_events.*, ROW_NUMBER() OVER"
                + " (PARTITION BY user_id, user_identity ORDER BY created_at DESC, id DESC) AS user_rank FROM analytics_events"
                + " WHERE event_type LIKE ? AND (user_id IS NOT NULL OR user_identity IS NOT NULL)");
        ArrayList<Object> params = new ArrayList<>();
        // The prefix is escaped as in the other prefix queries, so a % in it matches only itself;
        // an absent :type-prefix becomes the text "null" through String.valueOf.
        params.add(String.valueOf(RT.get(opts, typePrefixKey)).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%");
        // Scope conditions sit inside the subquery, so ranking covers only in-scope events of the
        // prefix, and rank 1 is each user's latest such event.
        for (Object condition : (Collection<?>) RT.nth(scope, 0)) {
            sql.append(" AND ").append(condition);
        }
        params.addAll((Collection<?>) RT.nth(scope, 1));
        // Keeping user_rank = 1 outside the subquery leaves one row per user, and the second ORDER
        // BY then sorts users by their latest event.
        sql.append(") ranked WHERE user_rank = 1 ORDER BY created_at DESC, id DESC LIMIT ? OFFSET ?");
        Object pageSize = RT.get(opts, pageSizeKey);
        params.add(pageSize);
        // page-offset derives OFFSET from :page and :page-size.
        params.add(events_db$page_offset.invokeStatic(RT.get(opts, pageKey), pageSize));
        // The statement is inserted first; the parameters follow in placeholder order: prefix,
        // scope values, limit, offset.
        params.add(0, sql.toString());
        // rows->events shapes the rows, and the loop below reads each one by its column keys such
        // as :user_id.
        Object latestEvents = ((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create(params), eventsOpts);
        // A transient vector is filled in the loop and made persistent once at the end.
        ITransientCollection users = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(latestEvents); s != null; s = s.next()) {
            Object event = s.first();
            // Columns are renamed into the public keys; a user with only an identity gets a nil
            // :user-id.
            users = users.conj(RT.map(
                    userIdKey, RT.get(event, userIdColumn),
                    identityKey, RT.get(event, userIdentityColumn),
                    latestEventDataKey, RT.get(event, eventDataColumn),
                    lastEventDateKey, RT.get(event, createdAtColumn)));
        }
        // The count is taken apart from the page, so it covers all matching users rather than only
        // those on this page.
        return RT.map(usersKey, users.persistent(), countKey, events_db$count_distinct_users_by_type_prefix.invokeStatic(dbSpec, opts));
    }

    @Override
    public Object invoke(Object dbSpec, Object opts) {
        return invokeStatic(dbSpec, opts);
    }
}
