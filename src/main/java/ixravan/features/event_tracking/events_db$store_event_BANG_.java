/*
 * Turns an event map into one analytics_events row and writes it, together with one
 * analytics_event_projects row per project id, through java.jdbc's db-transaction*. The project
 * rows reuse the new event's id, and a failure in any insert undoes the whole event. The user's
 * :user-id goes to user_id only when it is an integer; a string :user-id goes to user_identity and
 * takes the place of :identity.
 */
package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * store-event!: inserts the event and a project row for each normalized project id, and returns
 * the event's generated id, or nil when anything fails.
 */
public final class events_db$store_event_BANG_ extends AFunction {
    /**
     * These Vars are resolved once, and each call reads their root through getRawRoot, so a
     * thread-local binding of them is not seen.
     */
    static final Var name = RT.var("clojure.core", "name");
    static final Var dbTransaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var insert = RT.var("clojure.java.jdbc", "insert!");
    /**
     * Hyphenated keys are read from the incoming event map; the underscored keywords below name
     * the tables and columns handed to insert!.
     */
    static final Keyword eventTypeKey = RT.keyword(null, "event-type");
    static final Keyword eventPropertiesKey = RT.keyword(null, "event-properties");
    static final Keyword userKey = RT.keyword(null, "user");
    static final Keyword createdAtKey = RT.keyword(null, "created-at");
    static final Keyword userIdKey = RT.keyword(null, "user-id");
    static final Keyword identityKey = RT.keyword(null, "identity");
    static final Keyword accountIdKey = RT.keyword(null, "account-id");
    static final Keyword eventsTable = RT.keyword(null, "analytics_events");
    static final Keyword projectsTable = RT.keyword(null, "analytics_event_projects");
    static final Keyword idColumn = RT.keyword(null, "id");
    static final Keyword eventTypeColumn = RT.keyword(null, "event_type");
    static final Keyword eventDataColumn = RT.keyword(null, "event_data");
    static final Keyword userIdColumn = RT.keyword(null, "user_id");
    static final Keyword userIdentityColumn = RT.keyword(null, "user_identity");
    static final Keyword accountIdColumn = RT.keyword(null, "account_id");
    static final Keyword createdAtColumn = RT.keyword(null, "created_at");
    static final Keyword eventIdColumn = RT.keyword(null, "event_id");
    static final Keyword projectIdColumn = RT.keyword(null, "project_id");

    public static Object invokeStatic(Object dbSpec, Object event) {
        try {
            Object properties = RT.get(event, eventPropertiesKey);
            Object user = RT.get(event, userKey);
            Object userId = RT.get(user, userIdKey);
            Object createdAt = RT.get(event, createdAtKey);
            // Example: {:event-type :mcp-search :user {:user-id "cust-9"}} gives event_type
            // "mcp-search" (name accepts a keyword or a string), user_id nil and user_identity
            // "cust-9", and created_at is the current time because no :created-at was given.
            Object row = RT.map(
                    eventTypeColumn, ((IFn) name.getRawRoot()).invoke(RT.get(event, eventTypeKey)),
                    eventDataColumn, events_db$encode_event_data.invokeStatic(properties),
                    userIdColumn, Util.isInteger(userId) ? userId : null,
                    userIdentityColumn, userId instanceof String ? userId : RT.get(user, identityKey),
                    accountIdColumn, RT.get(user, accountIdKey),
                    createdAtColumn, createdAt != null ? createdAt : events_db$now_timestamp.invokeStatic());
            Object projectIds = events_db$normalized_project_ids.invokeStatic(properties);
            // The event and its project rows go in one transaction, or join the caller's.
            return ((IFn) dbTransaction.getRawRoot()).invoke(dbSpec, new AFunction() {
                // Every insert uses the db passed to this function, the connection carrying the
                // transaction; using dbSpec here would write outside it.
                @Override
                public Object invoke(Object db) {
                    // insert! answers with the generated keys of the inserted row, and that row's
                    // :id becomes event_id for each project row.
                    Object id = RT.get(RT.first(((IFn) insert.getRawRoot()).invoke(db, eventsTable, row)), idColumn);
                    for (ISeq s = RT.seq(projectIds); s != null; s = s.next()) {
                        ((IFn) insert.getRawRoot()).invoke(db, projectsTable, RT.map(eventIdColumn, id, projectIdColumn, s.first()));
                    }
                    return id;
                }
            });
        } catch (Exception e) {
            // Any exception, from building the row or from either insert, reaches the caller only
            // as nil.
            return null;
        }
    }

    @Override
    public Object invoke(Object dbSpec, Object event) {
        return invokeStatic(dbSpec, event);
    }
}
