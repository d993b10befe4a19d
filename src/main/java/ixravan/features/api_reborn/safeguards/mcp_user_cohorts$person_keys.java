package ixravan.features.api_reborn.safeguards;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.List;

/**
 * person-keys: a vector of each key the person is known by, the [:user-id id] key and the
 * [:identity normalized] key, as far as it has them.
 */
public final class mcp_user_cohorts$person_keys extends AFunction {
    static final Keyword identityKey = RT.keyword(null, "identity");

    public static Object invokeStatic(Object person) {
        List<Object> keys = new ArrayList<>();
        Object key = mcp_user_cohorts$user_key.invokeStatic(person);
        // user-key of the identity alone gives the identity key, which user-key of a person with
        // a user id does not.
        Object identityOnlyKey = mcp_user_cohorts$user_key.invokeStatic(RT.map(identityKey, RT.get(person, identityKey)));
        if (key != null) {
            keys.add(key);
        }
        if (identityOnlyKey != null && !identityOnlyKey.equals(key)) {
            keys.add(identityOnlyKey);
        }
        return PersistentVector.create(keys);
    }

    @Override
    public Object invoke(Object person) {
        return invokeStatic(person);
    }
}
