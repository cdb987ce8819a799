package unnamed;

/**
 * Holds the service that a card stream's page loads go through (StreamViewController's scope;
 * CardPageObserver reads the value as the SquaresDatabaseHelper that wraps each page request).
 */
public final class ServiceHolder2 {
    public final Object value;

    public ServiceHolder2(Object value) {
        this.value = value;
    }
}
