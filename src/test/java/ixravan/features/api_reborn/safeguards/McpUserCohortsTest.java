/*
 * Tests the mcp-user-cohorts Clojure namespace from Java. The namespace is required once, and each
 * function is then looked up by name and applied to its arguments. Test data and expected values
 * are written as Clojure source, and results are compared with clojure.core/= rather than Java
 * equals.
 */
package ixravan.features.api_reborn.safeguards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class McpUserCohortsTest {
    static final String NS = "ixravan.features.api-reborn.safeguards.mcp-user-cohorts";
    static final IFn EVAL = Clojure.var("clojure.core", "eval");
    static final IFn EQUIV = Clojure.var("clojure.core", "=");

    @BeforeAll
    static void load() {
        // The namespace has to be loaded before any of its Vars are looked up and invoked.
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    static Object call(String name, Object... args) {
        // The Var is looked up on every call, and RT.seq turns the argument array into the
        // argument list for applyTo.
        return Clojure.var(NS, name).applyTo(RT.seq(args));
    }

    /** Evaluates Clojure source, so test data can hold functions, timestamps and dates. */
    static Object clj(String source) {
        return EVAL.invoke(Clojure.read(source));
    }

    static void assertClj(String expected, Object actual) {
        Object want = clj(expected);
        // Numbers and collections are compared by Clojure's rules, and the failure message is
        // built only when the assertion fails.
        assertTrue((Boolean) EQUIV.invoke(want, actual), () -> "expected " + want + " but was " + actual);
    }

    static Object ids(Object users) {
        return ((IFn) clj("(partial mapv :user-id)")).invoke(users);
    }

    static Object get(Object map, String key) {
        return RT.get(map, Clojure.read(key));
    }

    @Test
    void projectPageSortsUsersIntoCohortsCountsFiltersAndPages() {
        // Timestamp/valueOf reads local time, so the cutoff day's first second is on the boundary
        // in every time zone.
        Object eventUsers = clj("[{:user-id 1 :identity \"a@x\" :last-event-date (java.sql.Timestamp/valueOf \"2024-03-05 10:00:00\")}"
                + " {:user-id 2 :identity nil :last-event-date (java.sql.Timestamp/valueOf \"2024-03-01 00:00:00\")}"
                + " {:user-id 6 :last-event-date (java.sql.Timestamp/valueOf \"2024-01-01 12:00:00\")}"
                + " {:user-id 5 :last-event-date (java.sql.Timestamp/valueOf \"2024-02-29 23:59:59\")}]");
        Object candidates = clj("[{:user-id 1 :identity \"a@x\" :name \"A\"} {:user-id 3 :name \"C\"}"
                + " {:identity \"d@x\" :name \"D\"} {:user-id 2 :identity \"b@x\" :name \"B\"}]");

        Object page = call("project-page", eventUsers, candidates, clj("{:cutoff (java.time.LocalDate/of 2024 3 1)}"));
        // Users are ordered by cohort (no-account, never-connected, dormant, active) and then
        // newest event first. User 2, whose last event falls exactly on the cutoff, counts as
        // active, while user 5, one second earlier, counts as dormant; the nil is the candidate
        // that has only an identity.
        assertClj("[nil 3 5 6 1 2]", ids(get(page, ":users")));
        assertClj("[\"no-account\" \"never-connected\" \"dormant\" \"dormant\" \"active\" \"active\"]",
                ((IFn) clj("(partial mapv :cohort)")).invoke(get(page, ":users")));
        assertClj("{\"no-account\" 1 \"never-connected\" 1 \"dormant\" 2 \"active\" 2}", get(page, ":cohorts"));
        // Six users: the four event users, candidate 3 with no events and the identity-only
        // candidate; candidates 1 and 2 merge into their event users.
        assertClj("6", get(page, ":count"));
        // The event user is merged over its candidate, whose values its nils leave in place.
        assertClj("\"A\"", get(RT.nth(get(page, ":users"), 4), ":name"));
        assertClj("\"b@x\"", get(RT.nth(get(page, ":users"), 5), ":identity"));

        Object dormant = call("project-page", eventUsers, candidates,
                clj("{:cutoff (java.time.LocalDate/of 2024 3 1) :options {:cohort \"dormant\"}}"));
        // The cohort filter narrows :users and :count but not :cohorts, which still counts every
        // user.
        assertClj("[5 6]", ids(get(dormant, ":users")));
        assertClj("2", get(dormant, ":count"));
        assertClj("{\"no-account\" 1 \"never-connected\" 1 \"dormant\" 2 \"active\" 2}", get(dormant, ":cohorts"));

        Object second = call("project-page", eventUsers, candidates,
                clj("{:cutoff (java.time.LocalDate/of 2024 3 1) :options {:page 2 :page-size 4}}"));
        // Page 2 of size 4 over six users holds the fifth and sixth; :count stays the total.
        assertClj("[1 2]", ids(get(second, ":users")));
        assertClj("6", get(second, ":count"));

        Object candidatesOnly = call("project-page", clj("[]"), clj("[{:user-id 3}]"),
                clj("{:cutoff (java.time.LocalDate/of 2024 3 1)}"));
        // With no events the candidate is never-connected, and all four cohort keys appear even at
        // zero.
        assertClj("{:users [{:user-id 3 :cohort \"never-connected\"}] :count 1"
                + " :cohorts {\"no-account\" 0 \"never-connected\" 1 \"dormant\" 0 \"active\" 0}}", candidatesOnly);
    }

    @Test
    void eventInsightsUseNewestEventForIntegerIdAndFallBackForStringId() {
        // Events are looked up under the key that user-key builds, here [:user-id 7], and
        // :event-version :v names the version key inside each event's data.
        Object context = clj("{:generated-at \"now\" :user-summary count :event-version :v"
                + " :user-key " + NS + "/user-key :include-user-id? " + NS + "/include-user-id?"
                + " :events-by-user {[:user-id 7] [{:user_id 7 :event_data {:v \"1.0\"} :created_at #inst \"2024-01-01\"}"
                + "                                {:user_id 7 :event_data {:v \"2.0\"} :created_at #inst \"2024-02-01\"}"
                + "                                {:user_id 7 :event_data {:v \"1.5\"} :created_at #inst \"2024-01-15\"}]}}");

        // For the integer id, the newest event by created_at (the second in the list, "2.0") sets
        // the version and last-event-date, replacing the user's own "0.1" and older date; the
        // count and the count-based summary are both 3.
        assertClj("{:user-id 7 :identity \"Seven@x\" :last-event-date #inst \"2024-02-01\" :version \"2.0\""
                        + " :event-count 3 :summary 3 :generated-at \"now\"}",
                call("event-insights", context, clj("{:user-id 7 :identity \"Seven@x\" :latest-event-data {:v \"0.1\"}"
                        + " :last-event-date #inst \"2023-01-01\"}")));
        // A string id finds no event list, so the user's own latest data and date are kept, the
        // count is 0 and the result carries no :user-id.
        assertClj("{:identity \"s@x\" :last-event-date #inst \"2023-05-01\" :version \"0.9\""
                        + " :event-count 0 :summary 0 :generated-at \"now\"}",
                call("event-insights", context, clj("{:user-id \"cus_9\" :identity \"s@x\" :latest-event-data {:v \"0.9\"}"
                        + " :last-event-date #inst \"2023-05-01\"}")));
    }

    @Test
    void resolveIdentityAsksTheProviderOnlyForIntegerIdsWithoutIdentity() {
        List<Object> asked = new ArrayList<>();
        // The provider answers from a fixed map keyed by user id and records every id it is asked
        // for.
        IFn provider = new AFn() {
            @Override
            public Object invoke(Object userId) {
                asked.add(userId);
                return ((IFn) Clojure.read("{7 {:email \"seven@x\"} 8 {:name \"no email\"}}")).invoke(userId);
            }
        };
        assertClj("{:user-id 7 :identity \"seven@x\"}", call("resolve-identity", provider, clj("{:user-id 7}")));
        // An answer without :email leaves the user's values unchanged.
        assertClj("{:user-id 8}", call("resolve-identity", provider, clj("{:user-id 8}")));
        Object known = clj("{:user-id 9 :identity \"nine@x\"}");
        // A user who already has an identity comes back as the same object without asking the
        // provider, and so does one with a string id.
        assertSame(known, call("resolve-identity", provider, known));
        Object customer = clj("{:user-id \"cus_1\"}");
        assertSame(customer, call("resolve-identity", provider, customer));
        assertClj("[7 8]", RT.vector(asked.toArray()));
    }

    @Test
    void activityCutoffCountsBackFromThroughOrToday() {
        LocalDate today = LocalDate.of(2024, 3, 31);
        // With no options the cutoff is 30 days before today.
        assertEquals(LocalDate.of(2024, 3, 1), call("activity-cutoff", clj("{}"), today));
        // :through takes the place of today and :period the number of days, so the cutoff is 7
        // days before :through.
        assertEquals(LocalDate.of(2024, 2, 3), call("activity-cutoff",
                clj("{:period 7 :through (java.time.LocalDate/of 2024 2 10)}"), today));
    }

    @Test
    void candidatesMatchByUserIdAndByIdentityInAnyCase() {
        Object source = clj("(fn [request project-id] (get-in request [:authors project-id]))");
        Object request = clj("{:authors {42 [{:user-id 1 :identity \" Ann@X.com \" :name \"Ann\"} {:user-id 1 :name \"dup\"}"
                + " {:identity \"BOB@x.com\" :name \"Bob\"} {:name \"no key\"} {:user-id \"cus_1\" :name \"customer\"}]}}");
        // Identities are trimmed and lower-cased, the second entry with user id 1 is dropped, and
        // the entries with no key or a string user id are left out.
        assertClj("[{:user-id 1 :identity \"ann@x.com\" :name \"Ann\"} {:identity \"bob@x.com\" :name \"Bob\"}]",
                call("project-author-candidates", source, request, 42L));

        Object index = call("project-candidate-index", source, request, 42L);
        assertClj("\"Ann\"", get(call("matching-candidate", index, clj("{:user-id 1}")), ":name"));
        // When the user id finds nothing, the identity is matched regardless of case.
        assertClj("\"Ann\"", get(call("matching-candidate", index, clj("{:user-id 99 :identity \"ANN@x.COM\"}")), ":name"));
        assertNull(call("matching-candidate", index, clj("{:user-id 2 :identity \"nobody@x\"}")));

        // Event rows use underscored keys, and a matching candidate is attached under :author.
        assertClj("\"Bob\"", get(get(call("event-author-details", index,
                clj("{:user_id nil :user_identity \"Bob@X.com\" :event_type \"mcp-call\"}")), ":author"), ":name"));
        Object stranger = clj("{:user_id 5 :event_type \"mcp-call\"}");
        // With no match the event comes back as the same object.
        assertSame(stranger, call("event-author-details", index, stranger));
    }

    @Test
    void orderEventUsersByVersionPutsHighestFirstAndNilsLast() {
        Object users = clj("[{:user-id 1 :v 2} {:user-id 2} {:user-id 3 :v 5} {:user-id 4 :v 3}]");
        Object ordered = call("order-event-users", users, false, clj("{:sort \"version\"}"), clj(":v"));
        // Highest version first, and the user without :v goes last.
        assertClj("[3 4 1 2]", ids(ordered));

        Object byDate = call("order-event-users", clj("[{:user-id 1 :last-event-date #inst \"2024-01-01\"} {:user-id 2}"
                + " {:user-id 3 :last-event-date #inst \"2024-02-01\"}]"), false, null, null);
        // With no sort option, users go newest last-event-date first and the one without a date
        // goes last.
        assertClj("[3 1 2]", ids(byDate));
    }
}
