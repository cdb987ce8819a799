package unnamed;

/** The notifications' (Guns) server client. GunsModule binds GunsClientImpl under this key. */
public interface GunsClient {
}
