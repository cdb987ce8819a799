/*
 * Lets a component hand its NavigationBottomBarPresenter to callers through one getter.
 */
package unnamed;

public interface BottomBarPresenterProvider {
    NavigationBottomBarPresenter getBottomBarPresenter();
}
