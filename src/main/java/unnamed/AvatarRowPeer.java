package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.toolkit.mediaview.avatar.AvatarView;

/**
 * Builds the avatar row (avatar, then prompt) and binds it: a tap sends the row's action as an
 * ActionOptionsEvent from the row.
 */
public final class AvatarRowPeer {
    public final AvatarRowView view;
    public final AvatarView avatarView;
    public final TextView titleView;

    public AvatarRowPeer(AvatarRowView view) {
        this.view = view;
        avatarView = new AvatarView(view.getContext());
        view.addView(avatarView);
        titleView = new TextView(view.getContext());
        view.addView(titleView);
    }

    /** Back to an unbound row: no avatar, no prompt, no tap. */
    public final void reset() {
        avatarView.a();
        titleView.setText("");
        view.setOnClickListener(null);
        view.setClickable(false);
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    /** A null action leaves the row without a tap. */
    public final void setClickAction(EntryList action) {
        if (action == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
            return;
        }
        view.setOnClickListener(CommonUtils.toEventSender(ActionOptionsEvent.create(action)));
    }
}
