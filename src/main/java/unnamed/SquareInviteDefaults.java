package unnamed;

/**
 * Holds a single shared provider supplier, built once at class load.
 */
public final class SquareInviteDefaults {
    public static final ProviderSupplier DEFAULTS = new ProviderSupplier(12);
}
