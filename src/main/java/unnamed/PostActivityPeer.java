/*
 * Builds the children of a post activity row and keeps them for the view's measure and layout
 * passes. The constructor sets the row background from a theme attribute and reads the padding
 * dimension. It then adds an avatar, a bold single-line title and a line-limited subtitle, in that
 * order. Last, it wraps the row's click listener with a tracing label.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

public final class PostActivityPeer {
    public final AvatarView avatarView;
    public String activityId;
    public final Context context;
    /**
     * Pixel padding shared by onMeasure and onLayout for the gaps around the avatar and the text.
     */
    public final int padding;
    public final TooltipLayout layoutHelper;
    public final TextView titleView;
    public final TextView subtitleView;
    public final PostActivityView view;

    public PostActivityPeer(PostActivityView postActivityView_, TracingContext tracingContext) {
        this.context = postActivityView_.getContext();
        this.view = postActivityView_;
        this.layoutHelper = new TooltipLayout(postActivityView_);

        // Turns one theme attribute into a drawable resource id; a missing attribute gives 0, the
        // default passed to getResourceId. The array is recycled right afterwards, as TypedArray
        // requires.
        TypedArray postActivityStyledAttributes = context.obtainStyledAttributes(new int[]{2130969786});
        postActivityView_.setBackgroundResource(postActivityStyledAttributes.getResourceId(0, 0));
        postActivityStyledAttributes.recycle();

        Resources resources = postActivityView_.getResources();
        this.padding = resources.getDimensionPixelSize(2131167227);

        this.avatarView = new AvatarView(this.context);
        this.avatarView.setAvatarSize(1);
        this.avatarView.avatarShape = 1;
        this.avatarView.loadAvatar();

        // Layout places the children by position, so the order they are added in only sets their
        // drawing order.
        postActivityView_.addView(this.avatarView);

        this.titleView = new TextView(this.context);
        this.titleView.setTextColor(resources.getColor(2131102470));
        this.titleView.setTypeface(Typeface.DEFAULT_BOLD);
        this.titleView.setSingleLine(true);
        // Long titles stay on one line and end in an ellipsis.
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        postActivityView_.addView(this.titleView);

        this.subtitleView = new TextView(this.context);
        this.subtitleView.setTextColor(resources.getColor(2131102463));
        // The number of subtitle lines is capped by an integer resource.
        this.subtitleView.setMaxLines(resources.getInteger(2131493063));
        postActivityView_.addView(this.subtitleView);

        postActivityView_.setOnClickListener(tracingContext.wrapClickListener(new ResetFieldClickListener(this, 9), "Post activity click"));
    }

}
