/*
 * Wraps one FlagKey and prints it as the key's own text: java_hash, the fixed feature_hash and
 * res.
 */
package unnamed;

public final class FlagKeyWrapper {

    public FlagKeyWrapper(FlagKey key) {
        this.key = key;
    }

    // <editor-fold defaultstate="collapsed" desc="toString">
    @Override
    public final String toString() {
        return this.key.toString();
    }
    // </editor-fold>

    public final FlagKey key;

}
