package unnamed;

/** The settings that a client of a services API is made with; the clients here take the defaults. */
public final class RequestSettings {
    public static final RequestSettings DEFAULT = new RequestSettings();
}
