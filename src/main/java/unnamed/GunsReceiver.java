package unnamed;

/** Receives the notifications' (Guns) pushes. GunsModule binds GunsReceiverImpl under this key. */
public interface GunsReceiver {
}
