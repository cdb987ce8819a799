/*
 * Stream exception with the fixed error code 1. It equals any StreamException that reports the
 * same error code, and its hash is a constant, so equal instances of this class share a hash.
 */
package unnamed;

public final class SingletonKey extends StreamException {
    private final int kind;

    public SingletonKey() {
        kind = 1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean matches = true;
        if (o == this) {
            return true;
        }
        if (o instanceof StreamException) {
            StreamException other = (StreamException) o;
            int kind = this.kind;
            if (kind != other.errorCode()) {
                matches = false;
            }
            if (kind == 0) {
                throw null;
            }
            return matches;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Utils.checkEnumValue(kind);
        return 1000002;
    }

    @Override
    public final int errorCode() {
        return kind;
    }
}
