package unnamed;

/**
 * Provides the UI context of a post card presenter.
 */
public interface UiContextProvider extends Provider2 {
  @Override
  UiContext get();
}
