package unnamed;

/** The key under which a photo screen binds the presenter of its options menu. */
public interface MenuKey {
}
