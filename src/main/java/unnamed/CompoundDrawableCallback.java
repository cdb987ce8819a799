/*
 * Once a bitmap resource is ready, wraps it in a BitmapDrawable and places it on a TextView as a
 * compound drawable. The side is chosen from the ProfileCard's mode. The drawable padding is then
 * set from the card's measure only when a flag bit allows it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

public final class CompoundDrawableCallback implements ResourceCallback {
    public final TextView view;
    public final ProfileCard config;
    public final Context context;

    public CompoundDrawableCallback(TextView view, ProfileCard config, Context context) {
        this.view = view;
        this.config = config;
        this.context = context;
    }

    @Override
    public final void onResourceReady(Object obj) {
        TextView textView = this.view;
        ProfileCard iconStyle = this.config;
        Context context = this.context;
        // The loaded object must be a Bitmap; any other type throws ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        Resources resources = textView.getResources();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        int alignment = Utils.toAlignment(iconStyle.mode);
        // An alignment of 0 is treated as 2, so by default the drawable goes to the relative start
        // side.
        if (alignment == 0) {
            alignment = 2;
        }
        // Cases are offset by one: alignments 2 and 3 use the relative start and end sides, 4 and
        // 5 the absolute left and right. Alignment 1 or any other value leaves the drawables
        // unchanged.
        switch (alignment - 1) {
            case 1:
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(bitmapDrawable, null, null, null);
                break;
            case 2:
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, bitmapDrawable, null);
                break;
            case 3:
                textView.setCompoundDrawablesWithIntrinsicBounds(bitmapDrawable, null, null, null);
                break;
            case 4:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, bitmapDrawable, null);
                break;
            default:
                break;
        }
        // Bit 8 of the flags gates padding; without it the view keeps its current padding.
        if ((iconStyle.flags & 8) != 0) {
            Measure sourceInfo = iconStyle.sourceInfo;
            if (sourceInfo == null) {
                // An absent measure falls back to the default instance instead of skipping the
                // padding.
                sourceInfo = Measure.DEFAULT_INSTANCE;
            }
            textView.setCompoundDrawablePadding(StatsProtoUtil.dpToPx(context, sourceInfo));
        }
    }
}
