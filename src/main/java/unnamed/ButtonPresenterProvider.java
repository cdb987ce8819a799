/*
 * Supplies the ButtonWithSideTextPresenter that goes with a button view.
 */
package unnamed;

public interface ButtonPresenterProvider {
    ButtonWithSideTextPresenter getButtonPresenter();
}
