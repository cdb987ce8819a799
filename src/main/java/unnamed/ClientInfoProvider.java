package unnamed;

/** Names the client (app and device) whose requests RequestLogger logs; the app binds it. */
public interface ClientInfoProvider {
    String getClientName();
}
