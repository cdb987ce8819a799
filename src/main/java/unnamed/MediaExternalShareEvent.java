/*
 * An event carrying one account id, exposed through getSize; equality compares that id with any
 * SizeProvider's getSize, and the hash is 1000003 XOR the id.
 */
package unnamed;

final class MediaExternalShareEvent extends SizeProvider {
    private final int accountId;

    public MediaExternalShareEvent(int i) {
        this.accountId = i;
    }

    @Override // unnamed.SizeProvider
    public final int getSize() {
        return this.accountId;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof SizeProvider) && this.accountId == ((SizeProvider) obj).getSize()) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For accountId 5 the hash is 1000003 ^ 5 = 1000006, since only the three low bits differ
        // (011 ^ 101 = 110).
        return 1000003 ^ this.accountId;
    }

    public final String toString() {
        return "MediaExternalShareEvent{accountId=" + this.accountId + "}";
    }
}
