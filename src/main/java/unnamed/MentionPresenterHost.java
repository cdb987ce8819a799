/*
 * An interface for components that expose their MentionPresenter.
 */
package unnamed;

public interface MentionPresenterHost {
   MentionPresenter getPresenter();
}
