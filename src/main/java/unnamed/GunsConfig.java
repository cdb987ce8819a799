package unnamed;

/** The notifications' (Guns) configuration. GunsModule binds GunsConfigImpl under this key. */
public interface GunsConfig {
}
