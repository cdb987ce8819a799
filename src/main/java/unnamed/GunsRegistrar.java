package unnamed;

/** Registers the accounts for notifications (Guns) pushes. GunsModule binds GunsRegistrarImpl under this key. */
public interface GunsRegistrar {
}
