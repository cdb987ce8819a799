package unnamed;

/**
 * A component that gives its screen's navigation drawer controller.
 */
public interface DrawerControllerOwner {
  DrawerController getDrawerController();
}
