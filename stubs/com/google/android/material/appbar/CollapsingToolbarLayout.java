// Stand-in for com.google.android.material.appbar.CollapsingToolbarLayout (not fetched): a
// framework FrameLayout that shows its title over its content, and its content scrim once its
// parent AppBarLayout has scrolled it below the scrim trigger height.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class CollapsingToolbarLayout extends android.widget.FrameLayout {
    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final TextView titleView = new TextView(getContext());
    private int scrimTrigger = -1;

    {
        titleView.setTextAppearance(android.R.style.TextAppearance_Material_Widget_ActionBar_Title);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.bringToFront();
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setContentScrimColor(int color) {
        setForeground(new ColorDrawable(color));
        getForeground().setAlpha(0);
    }

    /** The height below which the scrim shows. */
    public void setScrimVisibleHeightTrigger(int height) {
        scrimTrigger = height;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof AppBarLayout) {
            ((AppBarLayout) getParent()).addOnOffsetChangedListener((bar, offset) -> {
                if (getForeground() != null) {
                    boolean shown = scrimTrigger >= 0 && getHeight() + offset < scrimTrigger;
                    getForeground().setAlpha(shown ? 255 : 0);
                }
            });
        }
    }
}
