package unnamed;

/** What ProviderSupplier kind 4 gives; no file builds that kind or reads a member of it. */
public final class SquareFactory {
}
