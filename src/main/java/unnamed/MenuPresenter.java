package unnamed;

/** The options menu of a photo screen, bound under MenuKey and its own class. */
public final class MenuPresenter implements MenuKey {
}
