package unnamed;

/** Gives the user agent string that a heartbeat is recorded under. */
public interface UserAgentSource {
    String getUserAgent();
}
