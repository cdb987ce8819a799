package unnamed;

/**
 * The hook that {@link DrawableManager} adds to its {@link ResourceManager} when it is made; the
 * manager keeps its hooks, and no tinting of its own is asked of it.
 */
public final class ResourceHook {
}
