package unnamed;

/** Makes the holders of fixed values that settings such as the service URLs are read from. */
public final class EsPeopleData {
    private EsPeopleData() {
    }

    public static CacheStore holderOf(Object value) {
        return new CacheStore(value);
    }
}
