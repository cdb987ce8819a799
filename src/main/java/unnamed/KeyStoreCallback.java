package unnamed;

/** What a KeyStore calls back, registered through KeyStore.registerCallback (no file calls it yet). */
public interface KeyStoreCallback {
}
