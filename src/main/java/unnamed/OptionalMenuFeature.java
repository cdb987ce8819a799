package unnamed;

/** Bound when the squares list offers its optional menu item (OptionalMenuItemProvider gives its handler). */
public interface OptionalMenuFeature {
}
