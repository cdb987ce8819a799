/*
 * A key entry built from an RpcStatus, which takes the payload as its string key and the status as
 * its type.
 */
package unnamed;

public final class StoreKey {
    public final String key;
    public final int type;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StoreKey storeKey = (StoreKey) o;

        // Type is not compared, so two keys with the same string but different types are equal;
        // this matches hashCode, which also uses only the key.
        return Utils.equal(key, storeKey.key);

    }

    @Override
    public final int hashCode() {
        return key.hashCode() * 31;
    }

    public StoreKey(RpcStatus cookie) {
        key = (String) cookie.payload;
        type = cookie.status;
    }
}
