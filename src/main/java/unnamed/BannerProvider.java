package unnamed;

/**
 * The key under which the collexion banner module is bound; no member of it is called.
 */
public interface BannerProvider {
}
