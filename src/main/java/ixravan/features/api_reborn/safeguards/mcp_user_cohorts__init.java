/*
 * Loads the Clojure namespace ixravan.features.api-reborn.safeguards.mcp-user-cohorts when the JVM
 * initialises this class. The static block first fills every static field with a Var, a symbol or
 * a metadata map. It then pushes thread bindings, runs load and pops those bindings. load makes
 * the namespace current with in-ns, runs the namespace's loading function and runs a callable in
 * an STM transaction. It then gives each namespace Var its metadata and after that its root value.
 * action-cohorts gets a constant vector of three cohort names and every other namespace Var gets a
 * new function object, so both init methods must finish before load reads the shared fields.
 */
package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * All members are static, and the real work runs once, in the static initialiser, the first time
 * the JVM initialises the class.
 */
public class mcp_user_cohorts__init {
    /**
     * Resolved from clojure.core in __init0; load calls its root function with nsSymbol, which
     * needs the thread binding pushed in the static block.
     */
    public static Var inNsVar;
    /**
     * Hyphenated namespace name; the Java package spells the same segments with underscores.
     */
    public static AFn nsSymbol;
    /**
     * Compared with nsSymbol in load to decide whether the transaction step runs.
     */
    public static AFn coreSymbol;
    /**
     * From here on each Var field is paired with a Meta map; load installs the map with setMeta
     * before giving the Var its root, and both halves must already be set by __init0 or __init1.
     */
    public static Var actionCohortsVar;
    public static AFn actionCohortsMeta;
    /**
     * The only root value kept in a field; every other Var set in load gets a fresh function
     * object instead.
     */
    public static AFn actionCohortsValue;
    public static Var normalizedIdentityVar;
    public static AFn normalizedIdentityMeta;
    public static Var includeUserIdVar;
    public static AFn includeUserIdMeta;
    public static Var userKeyVar;
    public static AFn userKeyMeta;
    public static Var eventUserKeyVar;
    public static AFn eventUserKeyMeta;
    public static Var projectAuthorCandidatesVar;
    public static AFn projectAuthorCandidatesMeta;
    public static Var activityCutoffVar;
    public static AFn activityCutoffMeta;
    public static Var userVersionVar;
    public static AFn userVersionMeta;
    public static Var orderEventUsersVar;
    public static AFn orderEventUsersMeta;
    public static Var resolveIdentityVar;
    public static AFn resolveIdentityMeta;
    public static Var latestActivityVar;
    public static AFn latestActivityMeta;
    public static Var eventInsightsVar;
    public static AFn eventInsightsMeta;
    public static Var personKeysVar;
    public static AFn personKeysMeta;
    public static Var candidateIndexVar;
    public static AFn candidateIndexMeta;
    public static Var projectCandidateIndexVar;
    public static AFn projectCandidateIndexMeta;
    public static Var matchingCandidateVar;
    public static AFn matchingCandidateMeta;
    public static Var eventCandidateVar;
    public static AFn eventCandidateMeta;
    public static Var eventAuthorDetailsVar;
    public static AFn eventAuthorDetailsMeta;
    public static Var candidateToUserVar;
    public static AFn candidateToUserMeta;
    public static Var activityStatusVar;
    public static AFn activityStatusMeta;
    public static Var mergeCandidatesVar;
    public static AFn mergeCandidatesMeta;
    public static Var cohortCountsVar;
    public static AFn cohortCountsMeta;
    public static Var filterCohortVar;
    public static AFn filterCohortMeta;
    public static Var pageItemsVar;
    public static AFn pageItemsMeta;
    /**
     * The projectPage pair is assigned last, in __init1, so both fields are still null until that
     * method has run.
     */
    public static Var projectPageVar;
    public static AFn projectPageMeta;

    static {
        // Neither init method reads the other's fields, but load reads all of them;
        // filter-cohort's Var is made in __init0 and its metadata in __init1, so both methods must
        // complete before load.
        __init0();
        __init1();
        // Pushes thread bindings, including the current namespace and the class loader of this
        // class, so the in-ns call inside load has a thread-local binding to set; this push is
        // matched by the pop in finally.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.api_reborn.safeguards.mcp_user_cohorts__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, so the thread's binding stack is returned to its state
            // before the push.
            Var.popThreadBindings();
        }
    }

    /**
     * Valid only after both init methods, since it dereferences every static field; being public,
     * a second call would run in-ns and the loading function again and rebind each Var's metadata
     * and root to new objects.
     */
    public static void load() {
        // Making the namespace current and running its loading function come before any Var here
        // receives metadata or a root.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new mcp_user_cohorts$loading__6814__auto____128137()).invoke();
            // Symbol.equals compares namespace part and name; the two symbols are interned from
            // different names, so this test is always true and the transaction step always runs.
            if (!((Symbol) nsSymbol).equals(coreSymbol)) {
                // The callable runs inside an STM transaction, which may retry it if a ref it
                // touches conflicts with another transaction.
                LockingTransaction.runInTransaction((Callable) new mcp_user_cohorts$fn__128299());
            }
            // Each block copies the static field into a same-named local, installs metadata, then
            // binds the root; with metadata first, the private flag, arglists and source position
            // are in place by the time the Var has a value.
            Var actionCohortsVar = mcp_user_cohorts__init.actionCohortsVar;
            actionCohortsVar.setMeta((IPersistentMap) actionCohortsMeta);
            // Bound to the three-name vector built in __init0 rather than to a function object,
            // unlike every other Var set in this method.
            actionCohortsVar.bindRoot(actionCohortsValue);
            Var normalizedIdentityVar = mcp_user_cohorts__init.normalizedIdentityVar;
            normalizedIdentityVar.setMeta((IPersistentMap) normalizedIdentityMeta);
            // Each root from here on is a new function instance made at load time; a Var read
            // before its own bindRoot runs is still unbound.
            normalizedIdentityVar.bindRoot(new mcp_user_cohorts$normalized_identity());
            Var includeUserIdVar = mcp_user_cohorts__init.includeUserIdVar;
            includeUserIdVar.setMeta((IPersistentMap) includeUserIdMeta);
            includeUserIdVar.bindRoot(new mcp_user_cohorts$include_user_id_QMARK_());
            Var userKeyVar = mcp_user_cohorts__init.userKeyVar;
            userKeyVar.setMeta((IPersistentMap) userKeyMeta);
            userKeyVar.bindRoot(new mcp_user_cohorts$user_key());
            Var eventUserKeyVar = mcp_user_cohorts__init.eventUserKeyVar;
            eventUserKeyVar.setMeta((IPersistentMap) eventUserKeyMeta);
            eventUserKeyVar.bindRoot(new mcp_user_cohorts$event_user_key());
            Var projectAuthorCandidatesVar = mcp_user_cohorts__init.projectAuthorCandidatesVar;
            projectAuthorCandidatesVar.setMeta((IPersistentMap) projectAuthorCandidatesMeta);
            // project-author-candidates and project-candidate-index declare the same three
            // parameters: source, request and project-id.
            projectAuthorCandidatesVar.bindRoot(new mcp_user_cohorts$project_author_candidates());
            Var activityCutoffVar = mcp_user_cohorts__init.activityCutoffVar;
            activityCutoffVar.setMeta((IPersistentMap) activityCutoffMeta);
            activityCutoffVar.bindRoot(new mcp_user_cohorts$activity_cutoff());
            Var userVersionVar = mcp_user_cohorts__init.userVersionVar;
            userVersionVar.setMeta((IPersistentMap) userVersionMeta);
            userVersionVar.bindRoot(new mcp_user_cohorts$user_version());
            Var orderEventUsersVar = mcp_user_cohorts__init.orderEventUsersVar;
            orderEventUsersVar.setMeta((IPersistentMap) orderEventUsersMeta);
            // Binding proceeds in declaration order, so order-event-users has a root before
            // resolve-identity and the later Vars do.
            orderEventUsersVar.bindRoot(new mcp_user_cohorts$order_event_users());
            Var resolveIdentityVar = mcp_user_cohorts__init.resolveIdentityVar;
            resolveIdentityVar.setMeta((IPersistentMap) resolveIdentityMeta);
            resolveIdentityVar.bindRoot(new mcp_user_cohorts$resolve_identity());
            Var latestActivityVar = mcp_user_cohorts__init.latestActivityVar;
            latestActivityVar.setMeta((IPersistentMap) latestActivityMeta);
            latestActivityVar.bindRoot(new mcp_user_cohorts$latest_activity());
            Var eventInsightsVar = mcp_user_cohorts__init.eventInsightsVar;
            eventInsightsVar.setMeta((IPersistentMap) eventInsightsMeta);
            // event-insights is public per its metadata, whereas the neighbouring latest-activity
            // and person-keys are marked private.
            eventInsightsVar.bindRoot(new mcp_user_cohorts$event_insights());
            Var personKeysVar = mcp_user_cohorts__init.personKeysVar;
            personKeysVar.setMeta((IPersistentMap) personKeysMeta);
            personKeysVar.bindRoot(new mcp_user_cohorts$person_keys());
            Var candidateIndexVar = mcp_user_cohorts__init.candidateIndexVar;
            candidateIndexVar.setMeta((IPersistentMap) candidateIndexMeta);
            candidateIndexVar.bindRoot(new mcp_user_cohorts$candidate_index());
            Var projectCandidateIndexVar = mcp_user_cohorts__init.projectCandidateIndexVar;
            projectCandidateIndexVar.setMeta((IPersistentMap) projectCandidateIndexMeta);
            projectCandidateIndexVar.bindRoot(new mcp_user_cohorts$project_candidate_index());
            Var matchingCandidateVar = mcp_user_cohorts__init.matchingCandidateVar;
            matchingCandidateVar.setMeta((IPersistentMap) matchingCandidateMeta);
            // matching-candidate, event-candidate and event-author-details all take
            // candidates-by-key as their first parameter, the index shape that candidate-index and
            // project-candidate-index also deal in by name.
            matchingCandidateVar.bindRoot(new mcp_user_cohorts$matching_candidate());
            Var eventCandidateVar = mcp_user_cohorts__init.eventCandidateVar;
            eventCandidateVar.setMeta((IPersistentMap) eventCandidateMeta);
            eventCandidateVar.bindRoot(new mcp_user_cohorts$event_candidate());
            Var eventAuthorDetailsVar = mcp_user_cohorts__init.eventAuthorDetailsVar;
            eventAuthorDetailsVar.setMeta((IPersistentMap) eventAuthorDetailsMeta);
            eventAuthorDetailsVar.bindRoot(new mcp_user_cohorts$event_author_details());
            Var candidateToUserVar = mcp_user_cohorts__init.candidateToUserVar;
            candidateToUserVar.setMeta((IPersistentMap) candidateToUserMeta);
            candidateToUserVar.bindRoot(new mcp_user_cohorts$candidate__GT_user());
            Var activityStatusVar = mcp_user_cohorts__init.activityStatusVar;
            activityStatusVar.setMeta((IPersistentMap) activityStatusMeta);
            // activity-status, merge-candidates, cohort-counts, filter-cohort and page-items are
            // all marked private in their metadata; project-page, bound last, is public.
            activityStatusVar.bindRoot(new mcp_user_cohorts$activity_status());
            Var mergeCandidatesVar = mcp_user_cohorts__init.mergeCandidatesVar;
            mergeCandidatesVar.setMeta((IPersistentMap) mergeCandidatesMeta);
            mergeCandidatesVar.bindRoot(new mcp_user_cohorts$merge_candidates());
            Var cohortCountsVar = mcp_user_cohorts__init.cohortCountsVar;
            cohortCountsVar.setMeta((IPersistentMap) cohortCountsMeta);
            cohortCountsVar.bindRoot(new mcp_user_cohorts$cohort_counts());
            Var filterCohortVar = mcp_user_cohorts__init.filterCohortVar;
            filterCohortVar.setMeta((IPersistentMap) filterCohortMeta);
            filterCohortVar.bindRoot(new mcp_user_cohorts$filter_cohort());
            Var pageItemsVar = mcp_user_cohorts__init.pageItemsVar;
            pageItemsVar.setMeta((IPersistentMap) pageItemsMeta);
            pageItemsVar.bindRoot(new mcp_user_cohorts$page_items());
            Var projectPageVar = mcp_user_cohorts__init.projectPageVar;
            projectPageVar.setMeta((IPersistentMap) projectPageMeta);
            // project-page is the final binding; once this returns every Var named in the fields
            // has both metadata and a root.
            projectPageVar.bindRoot(new mcp_user_cohorts$project_page());
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves load as the same object; from the static
            // block, a non-Error then reaches the JVM, which wraps it in
            // ExceptionInInitializerError and leaves the class unusable for later access.
            throw rethrow(th);
        }
    }

    /**
     * Fills the first half of the static fields: interns each Var through RT.var and builds its
     * metadata map; no Var gets a root value here.
     */
    public static void __init0() {
        // RT.var finds the Var by namespace and name, creating the namespace and the Var if they
        // do not exist yet.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace part gives an unqualified symbol whose whole name is
        // the dotted namespace name.
        nsSymbol = (AFn) Symbol.intern(null, "ixravan.features.api-reborn.safeguards.mcp-user-cohorts");
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        actionCohortsVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "action-cohorts");
        // The private key marks action-cohorts as not referable from other namespaces; line,
        // column and file record where it is defined.
        actionCohortsMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        // Three cohort names as an immutable vector: no-account, never-connected and dormant, in
        // that order.
        actionCohortsValue = (AFn) Tuple.create("no-account", "never-connected", "dormant");
        normalizedIdentityVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "normalized-identity");
        // arglists holds a list of parameter vectors, one per arity; normalized-identity has a
        // single arity taking identity.
        normalizedIdentityMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "identity")))), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        includeUserIdVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "include-user-id?");
        includeUserIdMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "user-id")))), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        userKeyVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "user-key");
        // A map inside an arglists vector records map destructuring: keys names the symbols bound
        // from same-named keyword entries, here user-id and identity.
        userKeyMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "user-id"), Symbol.intern(null, "identity")))))), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        eventUserKeyVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "event-user-key");
        // event-user-key destructures user_id and user_identity, the underscore spelling, whereas
        // user-key takes hyphenated user-id and identity.
        eventUserKeyMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "user_id"), Symbol.intern(null, "user_identity")))))), RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        projectAuthorCandidatesVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "project-author-candidates");
        projectAuthorCandidatesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "source"), Symbol.intern(null, "request"), Symbol.intern(null, "project-id")))), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        activityCutoffVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "activity-cutoff");
        // activity-cutoff takes a map destructured on period and through, plus a separate today
        // argument.
        activityCutoffMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "period"), Symbol.intern(null, "through"))), Symbol.intern(null, "today")))), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        userVersionVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "user-version");
        userVersionMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "event-version"), Symbol.intern(null, "user")))), RT.keyword(null, "line"), 41, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        orderEventUsersVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "order-event-users");
        // order-event-users declares four positional parameters: users, a project-scope? flag,
        // options and version-fn.
        orderEventUsersMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "users"), Symbol.intern(null, "project-scope?"), Symbol.intern(null, "options"), Symbol.intern(null, "version-fn")))), RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        resolveIdentityVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "resolve-identity");
        // as keeps the whole second argument bound as user-ref alongside the user-id and identity
        // pulled from it; the first parameter is user-info-provider.
        resolveIdentityMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "user-info-provider"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "user-id"), Symbol.intern(null, "identity")), RT.keyword(null, "as"), Symbol.intern(null, "user-ref"))))), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        latestActivityVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "latest-activity");
        // latest-activity is private and reads latest-event-data and last-event-date from its
        // third argument, after event-version and events.
        latestActivityMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "event-version"), Symbol.intern(null, "events"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "latest-event-data"), Symbol.intern(null, "last-event-date")))))), RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        eventInsightsVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "event-insights");
        // The widest arglist here: a context map with generated-at, events-by-user, user-key,
        // user-summary, event-version and include-user-id?, and a user map destructured on
        // user-id, identity, latest-event-data and last-event-date, kept whole as user.
        eventInsightsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "generated-at"), Symbol.intern(null, "events-by-user"), Symbol.intern(null, "user-key"), Symbol.intern(null, "user-summary"), Symbol.intern(null, "event-version"), Symbol.intern(null, "include-user-id?"))), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "user-id"), Symbol.intern(null, "identity"), Symbol.intern(null, "latest-event-data"), Symbol.intern(null, "last-event-date")), RT.keyword(null, "as"), Symbol.intern(null, "user"))))), RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        personKeysVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "person-keys");
        // person-keys is private and destructures the same user-id and identity keys as user-key.
        personKeysMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "user-id"), Symbol.intern(null, "identity")))))), RT.keyword(null, "line"), 73, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        candidateIndexVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "candidate-index");
        // candidate-index takes a single candidates argument.
        candidateIndexMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "candidates")))), RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        projectCandidateIndexVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "project-candidate-index");
        projectCandidateIndexMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "source"), Symbol.intern(null, "request"), Symbol.intern(null, "project-id")))), RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        matchingCandidateVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "matching-candidate");
        matchingCandidateMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "candidates-by-key"), Symbol.intern(null, "user")))), RT.keyword(null, "line"), 87, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        eventCandidateVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "event-candidate");
        // event-candidate destructures the underscore keys user_id and user_identity from its
        // second argument, the same pair event-user-key reads.
        eventCandidateMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "candidates-by-key"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "user_id"), Symbol.intern(null, "user_identity")))))), RT.keyword(null, "line"), 90, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        eventAuthorDetailsVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "event-author-details");
        eventAuthorDetailsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "candidates-by-key"), Symbol.intern(null, "event")))), RT.keyword(null, "line"), 93, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        candidateToUserVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "candidate->user");
        // candidate->user is private, pulls user-id and keeps the whole argument as candidate.
        candidateToUserMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "user-id")), RT.keyword(null, "as"), Symbol.intern(null, "candidate"))))), RT.keyword(null, "line"), 96, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        activityStatusVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "activity-status");
        // activity-status takes cutoff and a map from which only last-event-date is destructured.
        activityStatusMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "cutoff"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "last-event-date")))))), RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        mergeCandidatesVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "merge-candidates");
        // merge-candidates takes event-users, candidates and cutoff positionally; project-page
        // takes the same first two and moves cutoff into a keyed map.
        mergeCandidatesMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "event-users"), Symbol.intern(null, "candidates"), Symbol.intern(null, "cutoff")))), RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        cohortCountsVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "cohort-counts");
        // cohort-counts takes one argument, users.
        cohortCountsMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "users")))), RT.keyword(null, "line"), 123, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        // Only the Var is created here; its metadata is built first in __init1, so filter-cohort's
        // pair is incomplete until both methods have run.
        filterCohortVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "filter-cohort");
    }

    /**
     * Fills the remaining fields: filter-cohort's metadata and the page-items and project-page
     * pairs.
     */
    public static void __init1() {
        // filter-cohort takes users and a cohort.
        filterCohortMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "users"), Symbol.intern(null, "cohort")))), RT.keyword(null, "line"), 129, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        pageItemsVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "page-items");
        // page-items takes items, page and page-size positionally.
        pageItemsMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "items"), Symbol.intern(null, "page"), Symbol.intern(null, "page-size")))), RT.keyword(null, "line"), 134, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
        projectPageVar = (Var) RT.var("ixravan.features.api-reborn.safeguards.mcp-user-cohorts", "project-page");
        // project-page destructures cutoff, options and version-fn from its third argument, the
        // same options and version-fn that order-event-users takes positionally.
        projectPageMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "event-users"), Symbol.intern(null, "candidates"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "cutoff"), Symbol.intern(null, "options"), Symbol.intern(null, "version-fn")))))), RT.keyword(null, "line"), 140, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/api_reborn/safeguards/mcp_user_cohorts.clj");
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased at runtime, so nothing is converted and the
        // original object is thrown; with the call written as throw rethrow(th), the statement is
        // known never to complete normally.
        throw (T) th;
    }
}
