package unnamed;

/**
 * Provider interface for AvatarWithSideTextPresenter instance.
 */
public interface AvatarPresenterProvider {
    AvatarWithSideTextPresenter getAvatarPresenter();
}
