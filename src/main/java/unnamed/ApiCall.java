package unnamed;

/**
 * One call of a services API, run against the API's connected client: it calls the service and
 * completes the given completion source with the result.
 */
public interface ApiCall {
    void execute(Object client, Object completion);
}
