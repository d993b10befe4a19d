/*
 * Each test builds its own H2 database, runs schema.sql on it and then exercises store-event! and
 * the query functions. Events are stored with created-at a given number of minutes after T0, so
 * ordering and time filters are deterministic. The assertions show that the reading functions
 * return newest events first, treat :from and :since as inclusive and :to and range ends as
 * exclusive, and match type prefixes literally.
 */
package ixravan.features.event_tracking;

import clojure.java.api.Clojure;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import javax.sql.rowset.serial.SerialClob;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The events-db namespace as a Clojure caller uses it, on a fresh H2 database in memory with the
 * shipped schema for each test.
 */
class EventsDbTest {
    static final String NS = "ixravan.features.event-tracking.events-db";
    /**
     * Numbers each test's database; with DB_CLOSE_DELAY=-1 an in-memory H2 database outlives its
     * connections, so reusing a name would hand a test the tables and rows of an earlier one.
     */
    static final AtomicInteger databases = new AtomicInteger();
    static final Instant T0 = Instant.parse("2024-05-01T00:00:00Z");

    Object db;

    @BeforeAll
    static void requireNamespace() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    @BeforeEach
    void createSchema() throws Exception {
        // java.jdbc opens a connection from :connection-uri for each call outside a transaction;
        // DB_CLOSE_DELAY=-1 keeps the database and its schema alive between those connections.
        db = edn("{:connection-uri \"jdbc:h2:mem:events-db-test-" + databases.incrementAndGet() + ";DB_CLOSE_DELAY=-1\"}");
        byte[] schema = getClass().getClassLoader().getResourceAsStream("ixravan/features/event_tracking/schema.sql").readAllBytes();
        List<String> statements = new ArrayList<>();
        // Splitting on ; assumes that no statement holds a semicolon inside it; the blank piece
        // after the last one is skipped.
        for (String statement : new String(schema, StandardCharsets.UTF_8).split(";")) {
            if (!statement.isBlank()) {
                statements.add(statement);
            }
        }
        Clojure.var("clojure.java.jdbc", "db-do-commands").invoke(db, PersistentVector.create(statements));
    }

    static Object call(String name, Object... args) {
        return Clojure.var(NS, name).applyTo(RT.seq(args));
    }

    static Object edn(String text) {
        return Clojure.read(text);
    }

    static Object get(Object map, String key) {
        return RT.get(map, RT.keyword(null, key));
    }

    static Timestamp at(long minutes) {
        return Timestamp.from(T0.plusSeconds(60 * minutes));
    }

    /** Stores the event written in EDN, created the given minutes after T0; returns its id. */
    Object store(String event, long minutes) {
        // The Instant given as :created-at reaches the database as a Timestamp, and at(minutes)
        // gives the matching Timestamp for comparisons.
        return call("store-event!", db, RT.assoc(edn(event), RT.keyword(null, "created-at"), T0.plusSeconds(60 * minutes)));
    }

    static List<Object> ids(Object events) {
        List<Object> ids = new ArrayList<>();
        for (Object event : (Iterable<?>) events) {
            ids.add(get(event, "id"));
        }
        return ids;
    }

    @Test
    void instantsGoToSqlAsTimestamps() {
        // Once the namespace is loaded, java.jdbc's sql-value turns an Instant into the equal
        // Timestamp, which store relies on.
        assertEquals(Timestamp.from(T0), Clojure.var("clojure.java.jdbc", "sql-value").invoke(T0));
    }

    @Test
    void storesEachKindOfUserAndItsProjects() {
        // Project ids come from :project-id and :project-ids; the queries below find this event
        // under 7 and 8 but not under 9, 0 or -1.
        Object cloud = store("{:event-type :mcp-tool-call :event-properties {:tool \"search\" :project-id 7 :project-ids [8 7 -1 0 \"9\"]}"
                + " :user {:user-id 42 :account-id 3}}", 0);
        Object customer = store("{:event-type \"mcp-search\" :user {:user-id \"cust-9\"}}", 1);
        Object onPrem = store("{:event-type \"mcp-search\" :user {:identity \"dana@example.com\"}}", 2);
        // With no :created-at, store-event! stamps the current time, which is checked below
        // against the last minute.
        Object now = call("store-event!", db, edn("{:event-type :mcp-now :user {}}"));
        assertNotNull(cloud);

        Object events = call("get-events-by-type-prefix", db, "mcp-");
        // Newest first: the event stamped now, then minutes 2, 1 and 0.
        assertEquals(List.of(now, onPrem, customer, cloud), ids(events));
        Object first = RT.nth(events, 3);
        assertEquals("mcp-tool-call", get(first, "event_type"));
        assertEquals(edn("{:tool \"search\" :project-id 7 :project-ids [8 7 -1 0 \"9\"]}"), get(first, "event_data"));
        assertEquals(42L, get(first, "user_id"));
        assertNull(get(first, "user_identity"));
        assertEquals(3L, get(first, "account_id"));
        assertEquals(at(0), get(first, "created_at"));
        // A string user id lands in user_identity and leaves user_id empty, just as a plain
        // :identity does.
        assertNull(get(RT.nth(events, 2), "user_id"));
        assertEquals("cust-9", get(RT.nth(events, 2), "user_identity"));
        assertEquals("dana@example.com", get(RT.nth(events, 1), "user_identity"));
        Timestamp stored = (Timestamp) get(RT.nth(events, 0), "created_at");
        assertTrue(stored.toInstant().isAfter(Instant.now().minusSeconds(60)));

        assertEquals(List.of(cloud), ids(call("get-events-by-type-prefix-and-project", db, "mcp-", 7L)));
        assertEquals(List.of(cloud), ids(call("get-events-by-type-prefix-and-project", db, "mcp-", 8L)));
        for (long unstored : new long[] {9, 0, -1}) {
            assertEquals(List.of(), ids(call("get-events-by-type-prefix-and-project", db, "mcp-", unstored)));
        }
    }

    @Test
    void eachQueryFamilyAppliesItsFilters() {
        // e1 to e4 are stored at minutes 0, 10, 20 and 30, and e4 is the only login.
        Object e1 = store("{:event-type :mcp-tool-call :event-properties {:project-id 1} :user {:user-id 1 :account-id 10}}", 0);
        Object e2 = store("{:event-type :mcp-search :event-properties {:project-id 2} :user {:user-id 2 :account-id 10}}", 10);
        Object e3 = store("{:event-type :mcp-search :event-properties {:project-id 1} :user {:user-id \"ann\" :account-id 20}}", 20);
        Object e4 = store("{:event-type :login :user {:user-id 1 :account-id 10}}", 30);

        assertEquals(List.of(e3, e2), ids(call("get-events-by-type", db, edn(":mcp-search"))));
        // A number after the type is a limit, and 1 keeps only the newest.
        assertEquals(List.of(e3), ids(call("get-events-by-type", db, "mcp-search", 1L)));
        assertEquals(List.of(e3, e2), ids(call("get-events-by-type-prefix", db, "mcp-", 2L)));
        // :from at minute 10 keeps e2 and :to at minute 20 drops e3, so the lower bound is
        // inclusive and the upper one exclusive.
        assertEquals(List.of(e2), ids(call("get-events-by-type-prefix", db, "mcp-", RT.map(edn(":from"), at(10), edn(":to"), at(20)))));
        assertEquals(List.of(e4, e1), ids(call("get-events-by-owner", db, edn("{:user-id 1}"))));
        // The owner scope matches any event type, and :limit 2 keeps the two newest of e1, e2 and
        // e4.
        assertEquals(List.of(e4, e2), ids(call("get-events-by-owner", db, edn("{:account-id 10 :limit 2}"))));
        // The range ends exactly at minute 30, so e4 is excluded.
        assertEquals(List.of(e3, e2, e1), ids(call("get-events-in-range", db, T0, T0.plusSeconds(1800))));

        assertEquals(List.of(e1), ids(call("get-events-by-type-prefix-and-user", db, "mcp-", edn("{:user-id 1}"))));
        // A string user id matches user_identity, as :identity and :user-identity do below.
        assertEquals(List.of(e3), ids(call("get-events-by-type-prefix-and-user", db, "mcp-", edn("{:user-id \"ann\"}"))));
        assertEquals(List.of(e3), ids(call("get-events-by-type-prefix-and-user", db, "mcp-", edn("{:identity \"ann\" :account-id 20}"), 5L)));
        assertEquals(List.of(e3), ids(call("get-events-by-type-prefix-and-user", db, "mcp-", edn("{:user-identity \"ann\"}"))));
        // _ and % in a prefix match only themselves.
        assertEquals(List.of(), ids(call("get-events-by-type-prefix", db, "mcp_")));
        assertEquals(List.of(e2, e1), ids(call("get-events-by-type-prefix-and-account", db, "mcp-", 10L)));
        // :from at minute 5 drops e1 at minute 0.
        assertEquals(List.of(e2), ids(call("get-events-by-type-prefix-and-account", db, "mcp-", 10L, RT.map(edn(":from"), at(5)))));
        assertEquals(List.of(e3, e1), ids(call("get-events-by-type-prefix-and-project", db, "mcp-", 1L)));
        assertEquals(List.of(e1), ids(call("get-events-by-type-prefix-and-project", db, "mcp-", 1L, edn("{:account-id 10}"))));
        assertEquals(List.of(e3), ids(call("get-events-by-type-prefix-and-project", db, "mcp-", 1L, edn("{:limit 1}"))));
        assertEquals(List.of(e1), ids(call("get-events-by-type-prefix-and-project", db, "mcp-", 1L, RT.map(edn(":to"), at(20)))));

        Object users = edn("[{:user-id 2} {:identity \"ann\"} {:name \"nobody\"}]");
        // {:user-id 2} matches e2 and {:identity "ann"} matches e3; the map with neither key adds
        // no match.
        assertEquals(List.of(e3, e2), ids(call("get-events-by-type-prefix-for-users", db, "mcp-", users, null)));
        assertEquals(List.of(e3), ids(call("get-events-by-type-prefix-for-users", db, "mcp-", users, edn("{:project-id 1}"))));
        assertEquals(List.of(e2), ids(call("get-events-by-type-prefix-for-users", db, "mcp-", users, edn("{:account-id 10}"))));
        // An empty user list gives no events rather than all of them.
        assertEquals(List.of(), ids(call("get-events-by-type-prefix-for-users", db, "mcp-", edn("[]"), null)));
        // % is matched literally, so no type starts with mcp%.
        assertEquals(List.of(), ids(call("get-events-by-type-prefix-for-users", db, "mcp%", users, null)));
    }

    @Test
    void countsAndSafeguardPages() {
        Object s1 = store("{:event-type \"safeguard-blocked\" :user {:identity \"ann\"}}", 0);
        Object s2 = store("{:event-type \"safeguard-blocked\" :user {:user-id 5}}", 1);
        Object s3 = store("{:event-type \"safeguard-blocked\" :user {:identity \"bob\" :account-id 7}}", 2);
        Object s4 = store("{:event-type \"safeguard-warned\" :user {:identity \"ann\"}}", 3);
        store("{:event-type \"safeguarded\" :user {:identity \"ann\"}}", 4);

        assertEquals(3L, call("count-events-by-type", db, edn(":safeguard-blocked")));
        // safeguarded shares the letters of safeguard- but not the hyphen, so it is left out: 4 is
        // the three blocked events plus the warned one.
        assertEquals(4L, call("count-events-by-type-prefix", db, "safeguard-"));
        assertEquals(0L, call("count-events-by-type-prefix", db, "safeguard_"));

        String types = ":event-types [\"safeguard-blocked\" \"safeguard-warned\"] ";
        // The four matching events, newest first, are s4, s3, s2 and s1; page 2 of size 3 skips (2
        // - 1) * 3 = 3 of them and leaves s1, while count is the total of 4.
        Object second = call("get-safeguard-events-paged", db, edn("{" + types + ":page 2 :page-size 3}"));
        assertEquals(List.of(s1), ids(get(second, "events")));
        assertEquals(4L, get(second, "count"));
        Object first = call("get-safeguard-events-paged", db, edn("{" + types + ":page 1 :page-size 3}"));
        assertEquals(List.of(s4, s3, s2), ids(get(first, "events")));
        // :require-identity drops s2, the only event stored with just an integer user id.
        Object named = call("get-safeguard-events-paged", db, edn("{" + types + ":page 1 :page-size 10 :require-identity true}"));
        assertEquals(List.of(s4, s3, s1), ids(get(named, "events")));
        assertEquals(3L, get(named, "count"));
        // The scope keeps ann's two events; a page of size 1 holds the newer one, s4, and count is
        // 2.
        Object ann = call("get-safeguard-events-paged", db, edn("{" + types + ":page 1 :page-size 1 :scope {:identity \"ann\"}}"));
        assertEquals(List.of(s4), ids(get(ann, "events")));
        assertEquals(2L, get(ann, "count"));
        // An empty type list yields an empty page and a zero count.
        assertEquals(edn("{:events [] :count 0}"), call("get-safeguard-events-paged", db, edn("{:event-types [] :page 1 :page-size 5}")));
    }

    @Test
    void userRefsPagesAndDistinctUserCounts() {
        store("{:event-type :mcp-call :event-properties {:v 1 :project-id 5} :user {:user-id 1 :account-id 10}}", 0);
        store("{:event-type :mcp-call :event-properties {:v 2} :user {:user-id 1 :account-id 10}}", 5);
        store("{:event-type :mcp-list :event-properties {:v 3 :project-id 5} :user {:identity \"ann\" :account-id 10}}", 3);
        store("{:event-type :mcp-list :event-properties {:v 4} :user {:user-id \"c-1\" :account-id 20}}", 4);
        store("{:event-type :mcp-list :event-properties {:v 5} :user {}}", 6);
        store("{:event-type :login :user {:user-id 9}}", 7);

        // Users are ordered by their latest event (user 1 at minute 5, c-1 at 4, ann at 3); the
        // event with an empty user gives no reference, and the login is outside the prefix, so the
        // count is 3.
        Object first = call("get-user-refs-paged-by-type-prefix", db, edn("{:type-prefix \"mcp-\" :page 1 :page-size 2}"));
        // User 1's reference carries the data and date of its newest event, at minute 5, not
        // minute 0.
        Object latest = RT.map(edn(":user-id"), 1L, edn(":identity"), null, edn(":latest-event-data"), edn("{:v 2}"), edn(":last-event-date"), at(5));
        assertEquals(latest, RT.nth(get(first, "users"), 0));
        // The string user id c-1 is reported as the identity.
        assertEquals("c-1", get(RT.nth(get(first, "users"), 1), "identity"));
        assertEquals(3L, get(first, "count"));
        Object second = call("get-user-refs-paged-by-type-prefix", db, edn("{:type-prefix \"mcp-\" :page 2 :page-size 2}"));
        assertEquals(1, RT.count(get(second, "users")));
        assertEquals("ann", get(RT.nth(get(second, "users"), 0), "identity"));
        // With account 10 and project 5, only the events at minutes 0 and 3 qualify, so ann comes
        // first and user 1's latest data is the minute-0 event.
        Object project = call("get-user-refs-paged-by-type-prefix", db, edn("{:type-prefix \"mcp-\" :account-id 10 :project-id 5 :page 1 :page-size 5}"));
        assertEquals("ann", get(RT.nth(get(project, "users"), 0), "identity"));
        assertEquals(edn("{:v 1 :project-id 5}"), get(RT.nth(get(project, "users"), 1), "latest-event-data"));
        assertEquals(2L, get(project, "count"));

        // The distinct users are 1, ann and c-1; the userless event adds none.
        assertEquals(3L, call("count-distinct-users-by-type-prefix", db, edn("{:type-prefix \"mcp-\"}")));
        assertEquals(1L, call("count-distinct-users-by-type-prefix", db, edn("{:type-prefix \"mcp-\" :account-id 20}")));
        Object since = RT.map(edn(":type-prefix"), "mcp-", edn(":since"), T0.plusSeconds(240));
        // :since at minute 4 counts c-1 at minute 4 and user 1 at minute 5 but not ann at minute
        // 3, so the bound is inclusive.
        assertEquals(2L, call("count-active-distinct-users-by-type-prefix", db, since));
        assertEquals(edn("{:users [] :count 0}"), call("get-user-refs-paged-by-type-prefix", db, edn("{:type-prefix \"mcp_\" :page 1 :page-size 5}")));
    }

    @Test
    void storeEventAnswersNilOnFailureAndKeepsNoPartOfTheEvent() {
        // This database has no tables, so the insert fails and store-event! answers nil.
        Object noSchema = edn("{:connection-uri \"jdbc:h2:mem:events-db-test-empty;DB_CLOSE_DELAY=-1\"}");
        assertNull(call("store-event!", noSchema, edn("{:event-type :mcp-call :user {:user-id 1}}")));

        // Dropping the project table makes the project insert fail after the event row went in,
        // and the zero count shows that the transaction took the event row back.
        Clojure.var("clojure.java.jdbc", "db-do-commands").invoke(db, "DROP TABLE analytics_event_projects");
        assertNull(store("{:event-type :mcp-call :event-properties {:project-id 3} :user {:user-id 1}}", 0));
        assertEquals(0L, call("count-events-by-type", db, "mcp-call"));
        // Without project ids no project insert runs, so the same store now succeeds.
        assertNotNull(store("{:event-type :mcp-call :event-properties {} :user {:user-id 1}}", 0));
    }

    @Test
    void decodesEventDataFromAClob() throws Exception {
        Object clob = new SerialClob("{\"tool\":{\"args\":[1,2]},\"ok\":true}".toCharArray());
        // JSON text read from a Clob decodes to a map with keyword keys, nested values included.
        assertEquals(edn("{:tool {:args [1 2]} :ok true}"), call("decode-event-data", clob));
        // The cast makes null a single argument; a bare null would be taken as the varargs array
        // itself, and the function would be applied to no arguments.
        assertNull(call("decode-event-data", (Object) null));
    }
}
