package unnamed;

/**
 * The store of account extensions that the component graph hands to account state and key-value caches; nothing calls into it.
 */
public interface ExtensionStore {
}
