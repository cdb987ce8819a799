package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarView;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.GroupAvatarView;

/**
 * The views of one avatar, built in code: the single avatar, the group avatar, the outline shown
 * when there is neither, the border on top, and the small image (with its container) that can be
 * overlaid at a corner. displayType says which of the first three is shown: 1 the single avatar,
 * 2 the group, anything else the outline.
 */
public final class AvatarViewHolder {
    /** The ids that AvatarRequest finds the overlay image and its container by. */
    static final int IMAGE_CONTAINER_ID = 2131428786;
    static final int IMAGE_ID = 2131428788;
    private static final int DEFAULT_SIZE_DP = 40;

    public final Context context;
    public final Optional2 account;
    public final View root;
    public final AvatarView avatarView;
    public final GroupAvatarView groupAvatarView;
    public final ImageView outlineView;
    public final ImageView borderView;
    public int avatarSize;
    public int imageSize;
    public int displayType;
    /** 1 once the avatar has been shown. */
    public int state;
    public boolean translate = true;
    /** Set in a right-to-left layout, where the overlay image moves the other way. */
    public boolean flipTranslation;
    public boolean useCircle = true;
    public int placeholderColor;
    public int borderColor;

    public AvatarViewHolder(AvatarViewConfig config) {
        this.context = config.context;
        this.account = config.account;
        int size = config.avatarSize != 0 ? config.avatarSize : (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP, context.getResources().getDisplayMetrics());
        this.avatarSize = size;
        FrameLayout frame = new FrameLayout(context);
        avatarView = new AvatarView(context);
        groupAvatarView = new GroupAvatarView(context, null);
        outlineView = new ImageView(context);
        borderView = new ImageView(context);
        GradientDrawable outline = new GradientDrawable();
        outline.setShape(GradientDrawable.OVAL);
        outline.setStroke(1, 0xff9e9e9e);
        outlineView.setBackground(outline);
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.OVAL);
        borderView.setBackground(border);
        for (View view : new View[] {avatarView, groupAvatarView, outlineView, borderView}) {
            view.setVisibility(View.GONE);
            frame.addView(view, new FrameLayout.LayoutParams(size, size));
        }
        RelativeLayout imageContainer = new RelativeLayout(context);
        imageContainer.setId(IMAGE_CONTAINER_ID);
        ImageView image = new ImageView(context);
        image.setId(IMAGE_ID);
        GradientDrawable imageBackground = new GradientDrawable();
        imageBackground.setShape(GradientDrawable.OVAL);
        image.setBackground(imageBackground);
        image.setVisibility(View.GONE);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(size / 2, size / 2);
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        imageContainer.addView(image, imageParams);
        frame.addView(imageContainer, new FrameLayout.LayoutParams(size, size));
        this.root = frame;
        this.flipTranslation = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Stops a load into the avatar and hides all three views until one is shown again. */
    public final void reset() {
        Glide.with(context).clear(avatarView);
        avatarView.setImageDrawable(null);
        avatarView.setVisibility(View.GONE);
        groupAvatarView.setVisibility(View.GONE);
        outlineView.setVisibility(View.GONE);
    }

    /** Shows the placeholder circle in the avatar while its image loads. */
    public final void prepareLoad() {
        avatarView.setCircleStyle(useCircle, placeholderColor, false);
        avatarView.setVisibility(View.VISIBLE);
    }

    /** Shows only a placeholder of the color, round or not. */
    public final void setPlaceholder(int color, boolean circle) {
        reset();
        displayType = 1;
        avatarView.setCircleStyle(circle, color, false);
        avatarView.setVisibility(View.VISIBLE);
    }

    /** Shows the default avatar when there is no image (the text is not drawn). */
    public final void setFallbackText(String text) {
        avatarView.setImageDrawable(null);
        avatarView.setCircleStyle(true, placeholderColor, false);
        avatarView.setVisibility(View.VISIBLE);
    }

    /** Sizes the outline, which the other views don't cover, to the avatar. */
    public final void layoutGroup() {
        outlineView.getLayoutParams().width = avatarSize;
        outlineView.getLayoutParams().height = avatarSize;
        outlineView.requestLayout();
    }
}
