/*
 * Drives one preview row view. The constructor finds the avatar, the name and three media views,
 * and turns off the media fade-in. It then loads the avatar, shows the row at its expanded or
 * collapsed offset and sets up the animator. bindMedia then fills the media slots from a list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.android.libraries.social.media.ui.MediaView;

import java.util.List;

public final class MediaPreviewRow {
    public final View view;
    public final Context context;
    public final TextView nameView;
    public final AvatarView avatar;
    /**
     * Read only at construction to choose the starting offset.
     */
    public boolean expanded;
    public final int avatarSize;
    private final MediaView[] mediaViews;

    public MediaPreviewRow(Context context, View view, boolean expanded) {
        this.context = context;
        this.view = view;
        this.expanded = expanded;
        avatarSize = context.getResources().getDimensionPixelSize(R.dimen.avatar_default_size);
        avatar = (AvatarView) view.findViewById(R.id.share_kit_avatar);
        nameView = (TextView) view.findViewById(R.id.acl_item_name_view);
        mediaViews = new MediaView[]{
                (MediaView) view.findViewById(R.id.preview_media_view1),
                (MediaView) view.findViewById(R.id.preview_media_view2),
                (MediaView) view.findViewById(R.id.preview_media_view3)
        };

        for (int i = 0; i < mediaViews.length; i++) {
            // The row slides in already, so the previews show without their own fade.
            mediaViews[i].fadeIn = false;
        }

        avatar.loadAvatar();
        view.setVisibility(View.VISIBLE);
        // Collapsed rows sit one avatar height above their slot; with a 48 px avatar size, y is
        // -48.
        view.setY(expanded ? 0.0f : (float) -avatarSize);

        // Only the interpolator and the 250 ms duration are set here; they apply to later
        // animations run through view.animate().
        view.animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(250L);
    }

    public final void bindMedia(List medias) {
        int count = medias.size();
        // Shows at most the last three items: five items start at index 2 and fill slots 0 to 2 in
        // order.
        int startIndex = Math.max(0, count - 3);
        int viewIndex = 0;
        for (int i = startIndex; i < count; i++) {
            ShareItem media = (ShareItem) medias.get(i);
            MediaView view = mediaViews[viewIndex];
            view.setVisibility(View.VISIBLE);
            view.setMediaRef(media.getMediaRef());
            viewIndex++;
        }

        // Slots past the bound items are hidden, so an empty list hides all three.
        for (int j = viewIndex; j < 3; j++) {
            mediaViews[j].setVisibility(View.GONE);
        }
    }
}
