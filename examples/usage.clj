;; Starts both libraries once: CODEOWNERS rows through the parser, a few events through events-db,
;; and a project page from mcp-user-cohorts over the users those events name.
(require '[clojure.java.io :as io]
         '[clojure.java.jdbc :as jdbc]
         '[clojure.string :as str]
         '[ixravan.features.event-tracking.events-db :as events-db]
         '[ixravan.features.api-reborn.safeguards.mcp-user-cohorts :as cohorts])
(import '(dranovel.languages.generated CodeOwnersBaseVisitor CodeOwnersLexer CodeOwnersParser)
        '(org.antlr.v4.runtime CharStreams CommonTokenStream)
        '(java.time LocalDate))

(def codeowners "src/**/*.java  @alice @acme/backend carol@example.com\ndocs/*  owner=@alice,dave@example.com\n")

(let [owners (atom [])
      add-owner (fn [ctx] (swap! owners conj (.getText ctx)))]
  (.visit (proxy [CodeOwnersBaseVisitor] []
            (visitOwnership_row [ctx]
              (reset! owners [])
              (.visitChildren this ctx)
              (println (.getText (.file_pattern (or (.code_ownership_spec ctx) (.git_attributes_spec ctx))))
                       "->" @owners))
            (visitEmail_owner [ctx] (add-owner ctx))
            (visitSpecific_owner [ctx] (add-owner ctx)))
          (.translationunit (CodeOwnersParser. (CommonTokenStream. (CodeOwnersLexer. (CharStreams/fromString codeowners)))))))

(def db {:connection-uri "jdbc:h2:mem:usage;DB_CLOSE_DELAY=-1"})

(doseq [statement (str/split (slurp (io/resource "ixravan/features/event_tracking/schema.sql")) #";")
        :when (not (str/blank? statement))]
  (jdbc/db-do-commands db statement))

(doseq [[user properties] [[{:user-id 7 :account-id 1} {:version "1.4.0" :project-id 42}]
                           [{:identity "ops@example.com"} {:version "1.3.2" :project-ids [42]}]
                           [{:user-id "cust-99"} {:version "1.4.1" :project-id 43}]]]
  (events-db/store-event! db {:event-type :mcp-tool-call :event-properties properties :user user}))

(println "mcp events:" (mapv :event_data (events-db/get-events-by-type-prefix db "mcp-")))
(println "distinct users:" (events-db/count-distinct-users-by-type-prefix db {:type-prefix "mcp-"})
         "in project 42:" (events-db/count-distinct-users-by-type-prefix db {:type-prefix "mcp-" :project-id 42}))

(defn source [_request _project-id]
  [{:user-id 7 :name "Alice"} {:user-id 8 :name "Bob"} {:identity "Eve@Example.com" :name "Eve"}])

(defn event-version [event-data] (:version event-data))

;; project-page merges, counts and pages itself, so it takes every user of the project.
(let [scope {:type-prefix "mcp-" :project-id 42}
      user-count (events-db/count-distinct-users-by-type-prefix db scope)
      {:keys [users]} (events-db/get-user-refs-paged-by-type-prefix
                       db (assoc scope :page 1 :page-size user-count))]
  (println "project 42:"
           (cohorts/project-page users (cohorts/project-author-candidates source nil 42)
                                 {:cutoff (cohorts/activity-cutoff {} (LocalDate/now))
                                  :options {}
                                  :version-fn #(cohorts/user-version event-version %)})))
