package unnamed;

/**
 * The settings of the views of a screen, bound in its component registry.
 */
public final class ViewSettings {
}
