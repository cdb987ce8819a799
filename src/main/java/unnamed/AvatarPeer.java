/*
 * Holds the AvatarView shown inside an AvatarViewGroup and the fixed pixel size the group measures
 * and centres it against, and swaps or unbinds that view on request.
 */
package unnamed;

import com.google.android.libraries.social.avatars.ui.AvatarView;

public final class AvatarPeer implements Resettable {
    public final AvatarViewGroup host;
    public final int avatarSize;
    public AvatarView avatarView;

    public AvatarPeer(final AvatarViewGroup host) {
        this.host = host;
        this.avatarSize = host.getResources().getDimensionPixelSize(2131166701);
        ViewUtils2.attachSpec(host, new ActionSpec(ElementConstants.AVATAR));
    }

    /**
     * Any earlier avatar is removed from the host before the new one is added, so the host holds
     * at most one avatar child set through here.
     */
    public final void setAvatarView(final AvatarView avatarView) {
        if (this.avatarView != null) {
            this.host.removeView(this.avatarView);
        }
        this.avatarView = avatarView;
        this.host.addView(this.avatarView);
    }

    /**
     * Gives the centring gap: with avatarSize 48 and a measured height of 40 this returns 4, while
     * an avatar taller than avatarSize gets 0.
     */
    public final int getTopOffset() {
        if (this.avatarView.getMeasuredHeight() > this.avatarSize) {
            return 0;
        }
        return (this.avatarSize - this.avatarView.getMeasuredHeight()) / 2;
    }

    @Override
    public final void reset() {
        if (this.avatarView != null) {
            this.avatarView.unbind();
        }
    }
}
