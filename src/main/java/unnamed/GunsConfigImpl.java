package unnamed;

/** The notifications' (Guns) configuration that GunsModule binds under GunsConfig. */
public final class GunsConfigImpl implements GunsConfig {
}
