/*
 * Turns stored event_data back into a Clojure map: a Clob is first read into a String, then
 * clojure.data.json parses the text with keyword keys.
 */
package ixravan.features.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.sql.Clob;
import java.sql.SQLException;

/**
 * decode-event-data: the map that a JSON String or java.sql.Clob holds, with keyword keys; nil
 * stays nil.
 */
public final class events_db$decode_event_data extends AFunction {
    static final Var readStr = RT.var("clojure.data.json", "read-str");
    static final Var keyword = RT.var("clojure.core", "keyword");
    static final Keyword keyFnKey = RT.keyword(null, "key-fn");

    public static Object invokeStatic(Object jsonStrOrClob) {
        // nil input returns nil before any cast or parse is tried.
        if (jsonStrOrClob == null) {
            return null;
        }
        String json;
        if (jsonStrOrClob instanceof Clob) {
            Clob clob = (Clob) jsonStrOrClob;
            try {
                // Clob positions start at 1, so this reads the whole text; the int cast limits it
                // to Integer.MAX_VALUE characters.
                json = clob.getSubString(1, (int) clob.length());
            } catch (SQLException e) {
                // sneakyThrow rethrows the checked SQLException unchanged, without declaring it.
                throw Util.sneakyThrow(e);
            }
        } else {
            // Any other non-null value must be a String, or this cast throws ClassCastException.
            json = (String) jsonStrOrClob;
        }
        // With :key-fn keyword, the text {"plan":"pro"} comes back as {:plan "pro"}.
        return ((IFn) readStr.getRawRoot()).invoke(json, keyFnKey, keyword.getRawRoot());
    }

    @Override
    public Object invoke(Object jsonStrOrClob) {
        return invokeStatic(jsonStrOrClob);
    }
}
