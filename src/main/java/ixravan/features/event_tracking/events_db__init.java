/*
 * Sets up, at class initialization, a Clojure namespace of functions that store and query
 * analytics events in a database. It finds or creates one Var per function and builds a metadata
 * map for each: argument lists, doc string, privacy flag and source position. It then binds each
 * Var's root to a function object. The static block runs __init0 and __init1 to fill the static
 * fields, pushes namespace and loader thread bindings, calls load() and finally pops those
 * bindings. The static fields are the only shared state: the init methods write them once and
 * load() reads them, so load() depends on both init methods having run first.
 */
package ixravan.features.event_tracking;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds every Var and metadata reference in public static fields so the static block and load()
 * can reach them; the class is never instantiated, and all of its work happens while the class
 * initializes.
 */
public class events_db__init {
    /**
     * Root function of clojure.core/in-ns, which load() invokes with ns_symbol to make the event
     * database namespace current before any Var is bound.
     */
    public static Var in_ns_var;
    /**
     * Namespace name as a symbol; the doc map is attached to the symbol itself, while the
     * namespace object receives its metadata separately from ns_meta.
     */
    public static AFn ns_symbol;
    /**
     * Map that load() installs on the namespace with resetMeta, which replaces the namespace's
     * metadata as a whole rather than merging into it.
     */
    public static AFn ns_meta;
    /**
     * Used only by the comparison in load() that decides whether the transactional setup step
     * runs.
     */
    public static AFn clojure_core_symbol;
    /**
     * Each Var field below is paired with a field ending in _meta_var that holds the map load()
     * sets on that Var just before binding its root; despite the suffix, those fields hold maps,
     * not Vars.
     */
    public static Var now_timestamp_var;
    public static AFn now_timestamp_meta_var;
    public static Var encode_event_data_var;
    public static AFn encode_event_data_meta_var;
    public static Var decode_event_data_var;
    public static AFn decode_event_data_meta_var;
    public static Var normalized_project_ids_var;
    public static AFn normalized_project_ids_meta_var;
    /**
     * Paired with rows_GT__events_var below; both are private helpers whose metadata describes
     * turning database rows into event maps.
     */
    public static Var row_GT__event_var;
    public static AFn row_GT__event_meta_var;
    public static Var rows_GT__events_var;
    public static AFn rows_GT__events_meta_var;
    public static Var store_event_BANG__var;
    public static AFn store_event_BANG__meta_var;
    public static Var get_events_by_type_var;
    public static AFn get_events_by_type_meta_var;
    public static Var get_events_by_type_prefix_var;
    public static AFn get_events_by_type_prefix_meta_var;
    public static Var get_events_by_owner_var;
    public static AFn get_events_by_owner_meta_var;
    public static Var get_events_by_type_prefix_for_users_var;
    public static AFn get_events_by_type_prefix_for_users_meta_var;
    public static Var get_events_in_range_var;
    public static AFn get_events_in_range_meta_var;
    public static Var count_events_by_type_var;
    public static AFn count_events_by_type_meta_var;
    public static Var count_events_by_type_prefix_var;
    public static AFn count_events_by_type_prefix_meta_var;
    public static Var get_events_by_type_prefix_and_user_var;
    public static AFn get_events_by_type_prefix_and_user_meta_var;
    public static Var get_events_by_type_prefix_and_account_var;
    public static AFn get_events_by_type_prefix_and_account_meta_var;
    public static Var get_events_by_type_prefix_and_project_var;
    public static AFn get_events_by_type_prefix_and_project_meta_var;
    /**
     * Private helper whose metadata has arglists but no doc entry, unlike most of the other Vars
     * here.
     */
    public static Var page_offset_var;
    public static AFn page_offset_meta_var;
    /**
     * Also private and without a doc entry; its single argument is a map destructured into user,
     * identity, account and project keys.
     */
    public static Var user_scope_params_var;
    public static AFn user_scope_params_meta_var;
    public static Var get_safeguard_events_paged_var;
    public static AFn get_safeguard_events_paged_meta_var;
    public static Var get_user_refs_paged_by_type_prefix_var;
    public static AFn get_user_refs_paged_by_type_prefix_meta_var;
    public static Var count_distinct_users_by_type_prefix_var;
    public static AFn count_distinct_users_by_type_prefix_meta_var;
    /**
     * Bound last in load() and assigned in __init1 rather than __init0, so __init1 must run before
     * load(); otherwise the setMeta call on this field would throw a NullPointerException.
     */
    public static Var count_active_distinct_users_by_type_prefix_var;
    public static AFn count_active_distinct_users_by_type_prefix_meta_var;

    /**
     * Assigns every static field except the final Var pair, which __init1 handles. RT.var finds or
     * creates each Var by namespace and name, so all Vars exist, still unbound, before load()
     * makes the namespace current.
     */
    public static void __init0() {
        // Looked up by name so load() can call in-ns through its root value without relying on any
        // current namespace.
        in_ns_var = RT.var("clojure.core", "in-ns");
        // The doc text here must match ns_meta word for word if both should describe the
        // namespace the same way. They are two separate literals.
        ns_symbol = (AFn)Symbol.intern(null, "ixravan.features.event-tracking.events-db").withMeta((IPersistentMap)RT.map(new Object[] {RT.keyword(null, "doc"), "Database access layer for persisting analytics events.\n\n   This namespace provides functions for storing and querying analytics events\n   in the database. Events are stored with their type, JSON-encoded data, and\n   user information to support both cloud and on-prem deployments.\n\n   Query functions support filtering by:\n   - Event type (exact match or prefix for categories like 'mcp-*')\n   - User ID (cloud) or user identity (on-prem)\n   - Account ID (cloud)\n   - Date ranges"}));
        ns_meta = (AFn)RT.map(new Object[] {RT.keyword(null, "doc"), "Database access layer for persisting analytics events.\n\n   This namespace provides functions for storing and querying analytics events\n   in the database. Events are stored with their type, JSON-encoded data, and\n   user information to support both cloud and on-prem deployments.\n\n   Query functions support filtering by:\n   - Event type (exact match or prefix for categories like 'mcp-*')\n   - User ID (cloud) or user identity (on-prem)\n   - Account ID (cloud)\n   - Date ranges"});
        // Symbol without metadata; Symbol.equals ignores metadata in any case, so only the name
        // matters in the comparison in load().
        clojure_core_symbol = Symbol.intern(null, "clojure.core");
        now_timestamp_var = RT.var("ixravan.features.event-tracking.events-db", "now-timestamp");
        // Marked :private, so other namespaces cannot refer to this Var by its plain name;
        // arglists holds a single empty vector, meaning the function takes no arguments.
        now_timestamp_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create()})), RT.keyword(null, "doc"), "Returns the current time as a java.sql.Timestamp for database insertion.", RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        encode_event_data_var = RT.var("ixravan.features.event-tracking.events-db", "encode-event-data");
        // The :line, :column and :file entries record where the definition sits in the source
        // file; tools such as doc and source read them, and they have no effect on how the
        // function runs.
        encode_event_data_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "event-properties"))})), RT.keyword(null, "doc"), "Encodes event properties map as JSON string for storage.", RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        decode_event_data_var = RT.var("ixravan.features.event-tracking.events-db", "decode-event-data");
        // One-argument helper; its doc states that it accepts either a String or a CLOB, since a
        // TEXT column can come back as a CLOB.
        decode_event_data_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "json-str-or-clob"))})), RT.keyword(null, "doc"), "Decodes JSON string back to a Clojure map.\n   Handles both String and CLOB types (H2 returns CLOB for TEXT columns).", RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        normalized_project_ids_var = RT.var("ixravan.features.event-tracking.events-db", "normalized-project-ids");
        // Private helper whose doc says it returns only distinct positive integer project IDs, so
        // duplicates and non-positive values are dropped from its result.
        normalized_project_ids_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "event-properties"))})), RT.keyword(null, "doc"), "Returns distinct positive integer project IDs from event properties.", RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        row_GT__event_var = RT.var("ixravan.features.event-tracking.events-db", "row->event");
        // Converts a single row; rows->events below takes a collection of rows, and per its doc it
        // produces event maps the same way.
        row_GT__event_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "row"))})), RT.keyword(null, "doc"), "Transforms a database row into an event map with decoded event-data.", RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        rows_GT__events_var = RT.var("ixravan.features.event-tracking.events-db", "rows->events");
        rows_GT__events_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "rows"))})), RT.keyword(null, "doc"), "Transforms multiple database rows into event maps.", RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        store_event_BANG__var = RT.var("ixravan.features.event-tracking.events-db", "store-event!");
        // Public entry point, since there is no :private key. Its single arglist takes db-spec
        // plus a map destructured by :keys into event-type, event-properties, user and created-at.
        // Per the doc, created-at is optional and the result is the generated key, or nil on
        // failure.
        store_event_BANG__meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), (Object)RT.map(new Object[] {RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "event-type"), Symbol.intern(null, "event-properties"), Symbol.intern(null, "user"), Symbol.intern(null, "created-at"))}))})), RT.keyword(null, "doc"), "Stores an analytics event in the database.\n\n   Arguments:\n   - db-spec: Database connection specification\n   - event-type: Keyword or string identifying the event type (e.g., :mcp-tool-call)\n   - event-properties: Map of event-specific data to store as JSON\n   - user: User map containing :user-id/:account-id (cloud) or :identity (on-prem)\n  - created-at: Optional Instant; defaults to the current time\n\n   Returns the generated key/id of the inserted row, or nil on failure.", RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        get_events_by_type_var = RT.var("ixravan.features.event-tracking.events-db", "get-events-by-type");
        // Two arglists give a two-argument and a three-argument arity; the doc gives 100 as the
        // limit when the third argument is omitted.
        get_events_by_type_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "event-type")), (Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "event-type"), Symbol.intern(null, "limit"))})), RT.keyword(null, "doc"), "Retrieves events matching an exact event type.\n\n   Arguments:\n   - db-spec: Database connection specification\n   - event-type: Keyword or string event type to match exactly\n   - limit: Maximum number of events to return (default 100)\n\n   Returns a vector of event maps, most recent first.", RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        get_events_by_type_prefix_var = RT.var("ixravan.features.event-tracking.events-db", "get-events-by-type-prefix");
        // The third argument is named limit-or-opts because, per the doc, it may be either a
        // number or a map with :from, :to and :limit.
        get_events_by_type_prefix_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "prefix")), (Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "prefix"), Symbol.intern(null, "limit-or-opts"))})), RT.keyword(null, "doc"), "Retrieves events where event_type starts with the given prefix.\n   Useful for querying categories like 'mcp-' to get all MCP events.\n\n   Arguments:\n   - db-spec: Database connection specification\n   - prefix: String prefix to match (e.g., 'mcp-')\n   - limit-or-opts: Maximum number of events, or optional :from, :to, and :limit\n\n   Returns a vector of event maps, most recent first.", RT.keyword(null, "line"), 119, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        get_events_by_owner_var = RT.var("ixravan.features.event-tracking.events-db", "get-events-by-owner");
        // The destructuring form carries an :or default for limit. By that form, a call like
        // (get-events-by-owner db {:user-id 7}) binds limit to 100, and {:user-id 7 :limit 5}
        // binds it to 5. Arglists metadata itself is descriptive only and does not control
        // dispatch.
        get_events_by_owner_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), (Object)RT.map(new Object[] {RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "user-id"), Symbol.intern(null, "account-id"), Symbol.intern(null, "limit")), RT.keyword(null, "or"), RT.map(new Object[] {Symbol.intern(null, "limit"), Long.valueOf(100L)})}))})), RT.keyword(null, "doc"), "Retrieves events for a specific user or account (cloud deployments).\n\n   Arguments:\n   - db-spec: Database connection specification\n   - opts: Map with query options:\n     - :user-id - Filter by user ID\n     - :account-id - Filter by account ID\n     - :limit - Maximum number of events to return (default 100)\n\n   At least one of :user-id or :account-id should be provided.\n   Returns a vector of event maps, most recent first.", RT.keyword(null, "line"), 143, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        get_events_by_type_prefix_for_users_var = RT.var("ixravan.features.event-tracking.events-db", "get-events-by-type-prefix-for-users");
        // Takes four arguments, the last a map destructured into account-id and project-id, and
        // per the doc it covers many users in a single query.
        get_events_by_type_prefix_for_users_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "prefix"), Symbol.intern(null, "users"), (Object)RT.map(new Object[] {RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "account-id"), Symbol.intern(null, "project-id"))}))})), RT.keyword(null, "doc"), "Retrieves events for multiple numeric and identity-only users in one query.", RT.keyword(null, "line"), 160, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        get_events_in_range_var = RT.var("ixravan.features.event-tracking.events-db", "get-events-in-range");
        // The doc accepts either java.time.Instant or java.sql.Timestamp for both range ends and
        // gives 1000 as the default limit, ten times the default of the type lookups.
        get_events_in_range_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "start-date"), Symbol.intern(null, "end-date")), (Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "start-date"), Symbol.intern(null, "end-date"), Symbol.intern(null, "limit"))})), RT.keyword(null, "doc"), "Retrieves events within a date range.\n\n   Arguments:\n   - db-spec: Database connection specification\n   - start-date: Start of range (java.time.Instant or java.sql.Timestamp)\n   - end-date: End of range (java.time.Instant or java.sql.Timestamp)\n   - limit: Maximum number of events to return (default 1000)\n\n   Returns a vector of event maps, most recent first.", RT.keyword(null, "line"), 176, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        count_events_by_type_var = RT.var("ixravan.features.event-tracking.events-db", "count-events-by-type");
        // Single arity with no limit argument; per the doc it returns a count instead of event
        // maps.
        count_events_by_type_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "event-type"))})), RT.keyword(null, "doc"), "Counts events matching an exact event type.\n\n   Arguments:\n   - db-spec: Database connection specification\n   - event-type: Keyword or string event type to count\n\n   Returns the count as a number.", RT.keyword(null, "line"), 197, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        count_events_by_type_prefix_var = RT.var("ixravan.features.event-tracking.events-db", "count-events-by-type-prefix");
        // Prefix counterpart of count-events-by-type, also with a single two-argument arity.
        count_events_by_type_prefix_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "prefix"))})), RT.keyword(null, "doc"), "Counts events where event_type starts with the given prefix.\n\n   Arguments:\n   - db-spec: Database connection specification\n   - prefix: String prefix to match (e.g., 'mcp-')\n\n   Returns the count as a number.", RT.keyword(null, "line"), 209, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        get_events_by_type_prefix_and_user_var = RT.var("ixravan.features.event-tracking.events-db", "get-events-by-type-prefix-and-user");
        // The doc describes three ways of identifying the user: a numeric :user-id matches
        // user_id, an :identity matches user_identity, and a string :user-id also matches
        // user_identity.
        get_events_by_type_prefix_and_user_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "prefix"), Symbol.intern(null, "user")), (Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "prefix"), Symbol.intern(null, "user"), Symbol.intern(null, "limit-or-opts"))})), RT.keyword(null, "doc"), "Retrieves events where event_type starts with the given prefix, scoped to a user.\n   User is identified by:\n   - :user-id (cloud numeric users -> user_id)\n   - :identity (on-prem users -> user_identity)\n   - string :user-id (MCP standalone customer-id -> user_identity)\n\n   Arguments:\n   - db-spec: Database connection specification\n   - prefix: String prefix to match (e.g., 'mcp-')\n   - user: Map with user identifiers (:user-id, :user-identity, :account-id)\n  - limit-or-opts: Maximum number of events, or optional :from, :to, and :limit\n\n   Returns a vector of event maps, most recent first.", RT.keyword(null, "line"), 221, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        get_events_by_type_prefix_and_account_var = RT.var("ixravan.features.event-tracking.events-db", "get-events-by-type-prefix-and-account");
        // Three- and four-argument arities; the doc describes :from as inclusive and :to as
        // exclusive in the optional fourth argument.
        get_events_by_type_prefix_and_account_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "prefix"), Symbol.intern(null, "account-id")), (Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "prefix"), Symbol.intern(null, "account-id"), Symbol.intern(null, "limit-or-opts"))})), RT.keyword(null, "doc"), "Retrieves events where event_type starts with the given prefix, scoped to account_id.\n\n   Arguments:\n   - db-spec: Database connection specification\n   - prefix: String prefix to match (e.g., 'mcp-')\n   - account-id: Organization/account id\n     - opts: Optional :from (inclusive), :to (exclusive), and :limit\n\n   Returns a vector of event maps, most recent first.", RT.keyword(null, "line"), 255, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        get_events_by_type_prefix_and_project_var = RT.var("ixravan.features.event-tracking.events-db", "get-events-by-type-prefix-and-project");
        // Its second arity destructures account-id, from, to and limit. The doc states that
        // filtering happens in SQL before ordering and that no limit applies by default, unlike
        // the other prefix queries.
        get_events_by_type_prefix_and_project_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "prefix"), Symbol.intern(null, "project-id")), (Object)Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "prefix"), Symbol.intern(null, "project-id"), (Object)RT.map(new Object[] {RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "account-id"), Symbol.intern(null, "from"), Symbol.intern(null, "to"), Symbol.intern(null, "limit"))}))})), RT.keyword(null, "doc"), "Retrieves events where event_type starts with the given prefix, scoped to a project.\n\n    Project and period filtering happen in SQL before ordering and any optional limit.\n    :from is inclusive and :to is exclusive. No limit is applied by default.", RT.keyword(null, "line"), 280, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        page_offset_var = RT.var("ixravan.features.event-tracking.events-db", "page-offset");
        // Takes page and page-size. There is no doc entry, so the only description of its behavior
        // is the function body bound in load().
        page_offset_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "page"), Symbol.intern(null, "page-size"))})), RT.keyword(null, "line"), 298, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        user_scope_params_var = RT.var("ixravan.features.event-tracking.events-db", "user-scope-params");
        // Arglists show one map argument, so callers pass the scope keys together rather than as
        // positional arguments.
        user_scope_params_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create((Object)RT.map(new Object[] {RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "user-id"), Symbol.intern(null, "identity"), Symbol.intern(null, "account-id"), Symbol.intern(null, "project-id"))}))})), RT.keyword(null, "line"), 301, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        get_safeguard_events_paged_var = RT.var("ixravan.features.event-tracking.events-db", "get-safeguard-events-paged");
        // Per the doc, the result is a map holding both the page of events and the total count,
        // and :require-identity restricts it to rows whose user_identity is not null.
        get_safeguard_events_paged_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), (Object)RT.map(new Object[] {RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "event-types"), Symbol.intern(null, "page"), Symbol.intern(null, "page-size"), Symbol.intern(null, "scope"), Symbol.intern(null, "require-identity"))}))})), RT.keyword(null, "doc"), "Retrieves paged safeguard events and total count for optional scope.\n\n   scope may contain :user-id/:identity/:account-id.\n   event-types is a collection of exact event type strings.\n   When :require-identity is true, only events with non-null user_identity are returned.\n\n   Returns {:events [...], :count N}.", RT.keyword(null, "line"), 309, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        get_user_refs_paged_by_type_prefix_var = RT.var("ixravan.features.event-tracking.events-db", "get-user-refs-paged-by-type-prefix");
        // Destructures type-prefix, account-id, project-id, page and page-size; the doc treats
        // account-id and project-id as optional scoping filters.
        get_user_refs_paged_by_type_prefix_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), (Object)RT.map(new Object[] {RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "type-prefix"), Symbol.intern(null, "account-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "page"), Symbol.intern(null, "page-size"))}))})), RT.keyword(null, "doc"), "Retrieves paged distinct user references and total count for events matching prefix.\n\n   account-id and project-id are optional (for Cloud org and project scoping).\n    Each user includes identity, latest event data, and last event date.", RT.keyword(null, "line"), 333, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
        count_distinct_users_by_type_prefix_var = RT.var("ixravan.features.event-tracking.events-db", "count-distinct-users-by-type-prefix");
        // Same destructured keys as the paged user lookup, minus page and page-size, since it
        // returns only a count.
        count_distinct_users_by_type_prefix_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), (Object)RT.map(new Object[] {RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "type-prefix"), Symbol.intern(null, "account-id"), Symbol.intern(null, "project-id"))}))})), RT.keyword(null, "doc"), "Returns the count of distinct users who have events matching the given type prefix.\n    account-id and project-id are optional (for Cloud org and project scoping).", RT.keyword(null, "line"), 360, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
    }

    /**
     * Runs the namespace setup in a fixed order: make the namespace current, reset its metadata,
     * run the loading and setup steps, then attach metadata and bind the root of each Var in turn.
     * Any Throwable, checked or not, leaves through rethrow$ with its original type.
     */
    public static void load() {
        try {
            ((IFn)in_ns_var.getRawRoot()).invoke(ns_symbol);
            // Namespace.find cannot return null here, because RT.var in __init0 and in-ns on the
            // line above both create the namespace if it is absent.
            Namespace.find((Symbol)ns_symbol).resetMeta((IPersistentMap)ns_meta);
            ((IFn)new events_db$loading__6814__auto____80747()).invoke();
            // ns_symbol and clojure_core_symbol are fixed, different names, so this test always
            // passes and the transactional step always runs for this namespace.
            if (!ns_symbol.equals(clojure_core_symbol)) {
                // runInTransaction executes the callable inside a Clojure STM transaction and
                // retries it on conflict, so any ref changes it makes commit together or not at
                // all.
                LockingTransaction.runInTransaction((Callable)new events_db$fn__80749());
            }
            ((IFn)new events_db$fn__80755()).invoke();
            // In every pair, setMeta comes before bindRoot, so when a Var first holds its
            // function, its :private flag, arglists and doc are already in place.
            now_timestamp_var.setMeta((IPersistentMap)now_timestamp_meta_var);
            // bindRoot sets the value seen by any thread that has no thread-local binding of the
            // Var; each call installs a new function object.
            now_timestamp_var.bindRoot(new events_db$now_timestamp());
            encode_event_data_var.setMeta((IPersistentMap)encode_event_data_meta_var);
            encode_event_data_var.bindRoot(new events_db$encode_event_data());
            decode_event_data_var.setMeta((IPersistentMap)decode_event_data_meta_var);
            decode_event_data_var.bindRoot(new events_db$decode_event_data());
            normalized_project_ids_var.setMeta((IPersistentMap)normalized_project_ids_meta_var);
            normalized_project_ids_var.bindRoot(new events_db$normalized_project_ids());
            row_GT__event_var.setMeta((IPersistentMap)row_GT__event_meta_var);
            row_GT__event_var.bindRoot(new events_db$row__GT_event());
            rows_GT__events_var.setMeta((IPersistentMap)rows_GT__events_meta_var);
            rows_GT__events_var.bindRoot(new events_db$rows__GT_events());
            store_event_BANG__var.setMeta((IPersistentMap)store_event_BANG__meta_var);
            // store-event! is bound after all the private helpers above it, so by the time it has
            // a root value, every helper declared before it does too.
            store_event_BANG__var.bindRoot(new events_db$store_event_BANG_());
            get_events_by_type_var.setMeta((IPersistentMap)get_events_by_type_meta_var);
            get_events_by_type_var.bindRoot(new events_db$get_events_by_type());
            get_events_by_type_prefix_var.setMeta((IPersistentMap)get_events_by_type_prefix_meta_var);
            get_events_by_type_prefix_var.bindRoot(new events_db$get_events_by_type_prefix());
            get_events_by_owner_var.setMeta((IPersistentMap)get_events_by_owner_meta_var);
            get_events_by_owner_var.bindRoot(new events_db$get_events_by_owner());
            get_events_by_type_prefix_for_users_var.setMeta((IPersistentMap)get_events_by_type_prefix_for_users_meta_var);
            get_events_by_type_prefix_for_users_var.bindRoot(new events_db$get_events_by_type_prefix_for_users());
            get_events_in_range_var.setMeta((IPersistentMap)get_events_in_range_meta_var);
            get_events_in_range_var.bindRoot(new events_db$get_events_in_range());
            count_events_by_type_var.setMeta((IPersistentMap)count_events_by_type_meta_var);
            count_events_by_type_var.bindRoot(new events_db$count_events_by_type());
            count_events_by_type_prefix_var.setMeta((IPersistentMap)count_events_by_type_prefix_meta_var);
            count_events_by_type_prefix_var.bindRoot(new events_db$count_events_by_type_prefix());
            get_events_by_type_prefix_and_user_var.setMeta((IPersistentMap)get_events_by_type_prefix_and_user_meta_var);
            get_events_by_type_prefix_and_user_var.bindRoot(new events_db$get_events_by_type_prefix_and_user());
            get_events_by_type_prefix_and_account_var.setMeta((IPersistentMap)get_events_by_type_prefix_and_account_meta_var);
            get_events_by_type_prefix_and_account_var.bindRoot(new events_db$get_events_by_type_prefix_and_account());
            get_events_by_type_prefix_and_project_var.setMeta((IPersistentMap)get_events_by_type_prefix_and_project_meta_var);
            get_events_by_type_prefix_and_project_var.bindRoot(new events_db$get_events_by_type_prefix_and_project());
            // page-offset and user-scope-params are bound after the query functions but before the
            // paged lookups that follow; binding a root calls nothing, so this order does not fail
            // during loading.
            page_offset_var.setMeta((IPersistentMap)page_offset_meta_var);
            page_offset_var.bindRoot(new events_db$page_offset());
            user_scope_params_var.setMeta((IPersistentMap)user_scope_params_meta_var);
            user_scope_params_var.bindRoot(new events_db$user_scope_params());
            get_safeguard_events_paged_var.setMeta((IPersistentMap)get_safeguard_events_paged_meta_var);
            get_safeguard_events_paged_var.bindRoot(new events_db$get_safeguard_events_paged());
            get_user_refs_paged_by_type_prefix_var.setMeta((IPersistentMap)get_user_refs_paged_by_type_prefix_meta_var);
            get_user_refs_paged_by_type_prefix_var.bindRoot(new events_db$get_user_refs_paged_by_type_prefix());
            count_distinct_users_by_type_prefix_var.setMeta((IPersistentMap)count_distinct_users_by_type_prefix_meta_var);
            count_distinct_users_by_type_prefix_var.bindRoot(new events_db$count_distinct_users_by_type_prefix());
            // This pair relies on the two fields assigned in __init1; every other pair uses fields
            // from __init0.
            count_active_distinct_users_by_type_prefix_var.setMeta((IPersistentMap)count_active_distinct_users_by_type_prefix_meta_var);
            count_active_distinct_users_by_type_prefix_var.bindRoot(new events_db$count_active_distinct_users_by_type_prefix());
        }
        catch (Throwable undeclared$) {
            // rethrow$ never returns normally; the throw keyword is there only so Java sees that
            // control cannot continue past this call.
            throw rethrow$(undeclared$);
        }
    }

    static {
        // __init0 must run before __init1, and both must run before load(), because load()
        // dereferences the fields they assign.
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and the class loader, with the loader
        // taken from this class itself, so code run during load() resolves classes through the
        // same loader that defined this class.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.event_tracking.events_db__init").getClassLoader());
        try {
            // Failures from load() propagate out of the static block, so class initialization
            // fails and this class cannot be used afterward.
            load();
        }
        finally {
            // Popping in finally balances the push above even when load() throws, so the
            // initializing thread is not left with the namespace and loader bindings still in
            // place.
            Var.popThreadBindings();
        }
    }

    /**
     * Assigns the last Var and its metadata map; the static block calls it directly after __init0
     * and before load().
     */
    public static void __init1() {
        count_active_distinct_users_by_type_prefix_var = RT.var("ixravan.features.event-tracking.events-db", "count-active-distinct-users-by-type-prefix");
        // Adds a since key to the destructured arguments, so by its doc it counts only users with
        // matching events after that cutoff, unlike count-distinct-users-by-type-prefix.
        count_active_distinct_users_by_type_prefix_meta_var = (AFn)RT.map(new Object[] {RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {(Object)Tuple.create(Symbol.intern(null, "db-spec"), (Object)RT.map(new Object[] {RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "type-prefix"), Symbol.intern(null, "account-id"), Symbol.intern(null, "project-id"), Symbol.intern(null, "since"))}))})), RT.keyword(null, "doc"), "Returns the count of distinct users who have events matching the given type prefix\n    since a cutoff date. account-id and project-id are optional (for Cloud org and project scoping).", RT.keyword(null, "line"), 369, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/event_tracking/events_db.clj"});
    }

    // Rethrows any throwable unchecked, so load() needs no throws clause.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable propagates with its
        // own class and stack trace instead of being wrapped in a RuntimeException.
        throw (T) thrown;
    }
}
