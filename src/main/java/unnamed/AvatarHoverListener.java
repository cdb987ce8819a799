/*
 * Sets an avatar's content description from its account card when a hover starts, so accessibility
 * reads that account's name and secondary text; the event is never consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class AvatarHoverListener implements View.OnHoverListener {
    @Override
    public final boolean onHover(View view, MotionEvent event) {
        AvatarRowPresenter presenter = this.owner;
        AccountCardModel avatar = this.item;
        // Action 9 is MotionEvent.ACTION_HOVER_ENTER; other hover actions leave the description as
        // it was.
        if (event.getAction() == 9) {
            view.setContentDescription(presenter.rootView.getContext().getString(2132017248, new Object[]{avatar.displayName, avatar.secondaryText}));
        }
        return false;
    }

    public final AvatarRowPresenter owner;
    public final AccountCardModel item;

    public AvatarHoverListener(AvatarRowPresenter owner, AccountCardModel item) {
        this.owner = owner;
        this.item = item;
    }
}
