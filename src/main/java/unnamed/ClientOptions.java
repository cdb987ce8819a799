package unnamed;

/**
 * The options that a services API's client is built with: what a client builder
 * ({@link CommonUtils#buildClientLegacy}) is handed and casts to the options type of its API.
 */
public interface ClientOptions extends ApiOptions {
}
