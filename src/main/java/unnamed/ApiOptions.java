package unnamed;

/**
 * The options that a client of a service API is built with.
 */
public interface ApiOptions {
    /** The options of an API that takes none. */
    ApiOptions NO_OPTIONS = new NoOptions();

    /** An API's empty options. */
    final class NoOptions implements ApiOptions {
        private NoOptions() {
        }
    }
}
