package unnamed;

/**
 * A component that gives its activity's account controller.
 */
public interface AccountControllerOwner {
  ActivityAccountController getAccountController();
}
