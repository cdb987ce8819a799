package unnamed;

/**
 * The navigation drawer controller that a screen's component gives through
 * {@link DrawerControllerOwner#getDrawerController()}.
 */
public interface DrawerController {
}
