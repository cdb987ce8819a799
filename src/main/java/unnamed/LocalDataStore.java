package unnamed;

/** The local data store that a circle options provider's binding fetches; nothing calls into it. */
public interface LocalDataStore {
}
