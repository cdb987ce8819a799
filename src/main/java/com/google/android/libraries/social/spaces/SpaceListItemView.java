package com.google.android.libraries.social.spaces;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One space (a square or a collection) in a list: its cover, 16:9 across the item's width, over a
 * footer of footerHeight pixels that holds its name. Lists that recycle their items call recycle
 * before an item shows another space.
 */
public class SpaceListItemView extends LinearLayout {
    /** The height of the footer under the cover. */
    public final int footerHeight;
    private final ImageView cover;
    private final TextView name;

    public SpaceListItemView(Context context) {
        this(context, null);
    }

    public SpaceListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        footerHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                context.getResources().getDisplayMetrics()));
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        name = new TextView(context);
        name.setGravity(Gravity.CENTER_VERTICAL);
        name.setSingleLine();
        addView(name, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight));
    }

    public ImageView getCover() {
        return cover;
    }

    public void setName(CharSequence text) {
        name.setText(text);
    }

    /** Clears the space shown, for the item to show another. */
    public void recycle() {
        cover.setImageDrawable(null);
        name.setText(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Math.round(width * 0.5625f) + footerHeight, MeasureSpec.EXACTLY));
    }
}
