package unnamed;

import java.util.Arrays;

/**
 * Identifies a flag by a Java-side hash and a resource id; both take part in equality, hashing and
 * the text form.
 */
public class FlagKey {

    public final int javaHash;
    public final int resId;

    public FlagKey(int javaHash, int resId) {
        this.javaHash = javaHash;
        this.resId = resId;
    }

    // <editor-fold defaultstate="collapsed" desc="Comparison and HashCode">
    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof FlagKey)) {
            return false;
        }
        FlagKey that = (FlagKey) object;
        // Compares only the two stored ints, so keys built from the same pair are interchangeable
        // as map keys.
        return this.javaHash == that.javaHash && this.resId == that.resId;
    }

    @Override
    public final int hashCode() {
        // the feature hash is a fixed value shared by every key
        return Arrays.hashCode(new int[]{javaHash, -2032180703, resId});
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="toString">
    @Override
    public final String toString() {
        return "java_hash=" + javaHash + ",feature_hash=-2032180703,res=" + resId;
    }
    // </editor-fold>

    public void reset() {
    }

}
