package unnamed;

/** The handler of the squares list's optional menu item. */
public interface OptionalMenuItemProvider {
    ActivityAction getHandler();
}
