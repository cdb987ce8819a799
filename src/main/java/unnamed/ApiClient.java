package unnamed;

/**
 * The client of a services API that the API's builder (CommonUtils.buildClientLegacy) makes. Play
 * services are not part of this build: the clients built on it connect to nothing (see README).
 */
public class ApiClient {
}
