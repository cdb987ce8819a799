package unnamed;

import android.view.View;

import com.google.android.libraries.social.spaces.LinearAvatarPileView;

/**
 * The footer of a space's screen that lists the people of the avatar pile tapped in the header:
 * the whole pile (avatarPile, no selection) or one of them (selection, the avatar's URL). The
 * target is the footer's view, drawn again after each change.
 */
public class FooterPresenter {
    public LinearAvatarPileView avatarPile;
    public String selection;
    public View target;

    /** Shows the one person of a pile of one. */
    public void showSingleAvatar(LinearAvatarPileView pile) {
        this.avatarPile = pile;
        this.selection = pile.avatarUrls != null && pile.avatarUrls.length > 0 ? pile.avatarUrls[0] : null;
        PresenterHelper.update(this.target);
    }
}
