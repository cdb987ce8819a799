/*
 * Owns the widgets of one plus-one row. The constructor sizes and pads the row, gives it a traced
 * click listener, inflates the row layout into it and looks up the avatar and name views. reset
 * hides and empties those views and drops the bound user, and PlusOneViewBinder fills them in
 * again when a row is bound.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.toolkit.mediaview.avatar.AvatarView;

public final class PlusOneRowHolder implements Resettable {

    /**
     * User key of the row's current binding, or null after reset.
     */
    public String boundUserId;
    public final AvatarOptions avatarLoader;
    public final AvatarView avatarView;
    public final TextView nameView;

    /**
     * Initializes a plus-one row holder for a row view.
     *
     * @param rowView the row view this holder binds
     * @param binder the avatar's placeholder options
     */
    public PlusOneRowHolder(PlusOneRowView rowView, AvatarOptions binder,
            TracingContext tracer) {
        Context context = rowView.getContext();
        Resources resources = context.getResources();
        int contentPadding = resources.getDimensionPixelSize(2131165601);
        avatarLoader = binder;
        // -2 is LayoutParams.WRAP_CONTENT in both directions, and the same padding from one
        // dimension resource is applied on all four sides.
        rowView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        rowView.setPadding(contentPadding, contentPadding, contentPadding, contentPadding);
        ActionClickListener clickListener = new ActionClickListener(this, rowView, 1);
        // The tracer wraps the click listener together with a text label.
        View.OnClickListener listener = tracer.wrapClickListener(clickListener, "User navigated to profile from Comment +1 list");
        rowView.setOnClickListener(listener);
        // Inflating with attachToRoot true adds the layout's views to the row, and the
        // findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(2131624092, rowView, true);
        avatarView = (AvatarView) rowView.findViewById(2131427567);
        avatarView.c(binder);
        nameView = (TextView) rowView.findViewById(2131429480);
        // Long names stay on one line and end in an ellipsis.
        nameView.setMaxLines(1);
        nameView.setEllipsize(TextUtils.TruncateAt.END);

    }

    @Override
    public final void reset() {
        boundUserId = null;
        nameView.setText("");
        nameView.setVisibility(View.GONE);
        avatarView.a();
        avatarView.setVisibility(View.GONE);
    }
}
