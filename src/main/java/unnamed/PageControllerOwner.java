package unnamed;

/**
 * A component that gives its screen's page controller.
 */
public interface PageControllerOwner {
  PageController getPageController();
}
