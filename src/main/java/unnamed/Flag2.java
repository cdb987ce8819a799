/*
 * Names a flag by a string and compares flags by that name only. Its static initializer sets EMPTY
 * from PrimesFlags and then reads one field from each of the other flag holder classes. Each
 * holder in turn reads Flag2.EMPTY before creating its own flags, so these classes start
 * initializing as a group.
 */
package unnamed;

public final class Flag2 {
    /**
     * EMPTY is the same object as PrimesFlags.gplusPrimes, assigned when Flag2 initializes.
     */
    public static final Flag2 EMPTY = PrimesFlags.gplusPrimes;
    public final String name;

    static {
        // Reads each holder so that all of them are initialized together.
        int androidIntFlag = AndroidIntFlags.defaultFlag;
        Flag2 authAccount = StreamzAuthFlags.authAccount;
        Flag2 discoverGsa = StreamzDiscoverFlags.discoverGsa;
        int streamzIntFlag = StreamzIntFlags.defaultValue;
    }

    public Flag2(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on name, so two separately built flags with the same
        // name are equal.
        if (!(obj instanceof Flag2)) {
            return false;
        }
        Flag2 flag2 = (Flag2) obj;
        return this.name.equals(flag2.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // The identity hash in toString differs between equal flags, so the printed form does not
        // show equality.
        return "<" + String.valueOf(getClass().getName()) + "@" + Integer.toHexString(System.identityHashCode(this)) + " name=" + this.name + ">";
    }
}
