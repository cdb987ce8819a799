package unnamed;

/**
 * The title and the icon description of a menu entry, bound in the component registry under this
 * class (see CollexionComponents).
 */
public interface StringResourceProvider {
    String getTitle();

    String getDescription();
}
