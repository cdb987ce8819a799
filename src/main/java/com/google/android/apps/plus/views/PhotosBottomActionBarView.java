/*
 * Bottom bar for acting on photos. It holds a leading slot, a center view and three equal action
 * slots in one row. Clicks on the leading slot and the action slots go to a PhotoActionListener,
 * and a long press on an action slot shows its content description in a toast near it.
 * onFinishInflate must find the children before layout or any of the enable setters runs. The
 * leading slot's minimum share of the width is read once into static state and shared by every
 * bar.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public class PhotosBottomActionBarView extends ViewGroup implements View.OnClickListener, View.OnLongClickListener {
    private static boolean dimensionsLoaded;
    /**
     * Read only by the first bar constructed, and never read again while the class stays loaded.
     */
    private static float widthRatio;
    private View leadingView;
    private View centerView;
    private View firstActionView;
    private View secondActionView;
    private View thirdActionView;
    private PhotoActionListener photoActionListener;

    public PhotosBottomActionBarView(Context context) {
        super(context);
        loadDimensions(context);
    }

    public PhotosBottomActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDimensions(context);
    }

    public PhotosBottomActionBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadDimensions(context);
    }

    private static void loadDimensions(Context context) {
        if(!dimensionsLoaded) {
            Resources resources = context.getResources();
            widthRatio = resources.getDimension(2131493355);
            dimensionsLoaded = true;
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.leadingView = this.findViewById(2131559263);
        this.leadingView.setOnClickListener(this);
        this.centerView = this.findViewById(2131558714);
        this.firstActionView = this.findViewById(2131559566);
        this.firstActionView.setOnClickListener(this);
        this.firstActionView.setOnLongClickListener(this);
        this.secondActionView = this.findViewById(2131559556);
        this.secondActionView.setOnClickListener(this);
        this.secondActionView.setOnLongClickListener(this);
        this.thirdActionView = this.findViewById(2131559567);
        this.thirdActionView.setOnClickListener(this);
        this.thirdActionView.setOnLongClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the leading and center views' measured widths are used in layout; onLayout gives
        // the action slots their widths.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int contentWidth = r - l - this.getPaddingLeft() - this.getPaddingRight();
        int contentHeight = b - t - this.getPaddingTop() - this.getPaddingBottom();
        int centerWidth = this.centerView.getMeasuredWidth();
        int leadingWidth = this.leadingView.getMeasuredWidth();
        // Example: with 1000 px of content and a ratio of 0.25, the minimum is 250, so a leading
        // view measured at 200 is widened to 250.
        int minLeadingWidth = (int)((float)contentWidth * widthRatio);
        if(leadingWidth < minLeadingWidth) {
            leadingWidth = minLeadingWidth;
        }

        // Continuing the example with a 100 px center view: (1000 - 250 - 100) / 3 = 216 px for
        // each action slot.
        int spacing = (contentWidth - leadingWidth - centerWidth) / 3;
        // The remainder of the integer division goes to the leading slot: 1000 - 100 - 648 = 252,
        // so the five slots fill the width exactly.
        leadingWidth = contentWidth - centerWidth - 3 * spacing;
        int startLeft = this.getPaddingLeft();
        int firstTop = this.getPaddingTop();
        this.leadingView.layout(startLeft, firstTop, startLeft + leadingWidth, firstTop + contentHeight);
        int centerLeft = startLeft + leadingWidth;
        this.centerView.layout(centerLeft, firstTop, centerLeft + centerWidth, firstTop + contentHeight);
        int firstLeft = centerLeft + centerWidth;
        this.firstActionView.layout(firstLeft, firstTop, firstLeft + spacing, firstTop + contentHeight);
        int secondLeft = firstLeft + spacing;
        this.secondActionView.layout(secondLeft, firstTop, secondLeft + spacing, firstTop + contentHeight);
        int thirdLeft = secondLeft + spacing;
        this.thirdActionView.layout(thirdLeft, firstTop, thirdLeft + spacing, firstTop + contentHeight);
    }

    @Override
    public void onClick(View view) {
        // The leading slot shares the selection; the three action slots send it to a chat, add it
        // to an album and delete it.
        if (photoActionListener == null) {
            return;
        }
        if (view == leadingView) {
            photoActionListener.onShareClick();
        } else if (view == firstActionView) {
            photoActionListener.onSendToBabelClick();
        } else if (view == secondActionView) {
            photoActionListener.onAddToAlbumClick();
        } else if (view == thirdActionView) {
            photoActionListener.onDeleteClick();
        }
    }

    public void setPhotoActionListener(PhotoActionListener listener) {
        photoActionListener = listener;
    }

    public void setSendToBabelEnabled(boolean enabled) {
        firstActionView.setEnabled(enabled);
    }

    public void setCopyToAlbumEnabled(boolean enabled) {
        secondActionView.setEnabled(enabled);
    }

    public void setDeleteEnabled(boolean enabled) {
        thirdActionView.setEnabled(enabled);
    }

    /** Told which of the bar's actions is clicked. */
    public interface PhotoActionListener {
        void onShareClick();

        void onSendToBabelClick();

        void onAddToAlbumClick();

        void onDeleteClick();
    }

    @Override
    public boolean onLongClick(View view) {
        boolean consumed = false;
        int viewId = view.getId();
        // Only the three action slots show a toast; other views return false and are handled
        // normally.
        if(viewId == 2131559566 || viewId == 2131559567 || viewId == 2131559556) {
            CharSequence description = view.getContentDescription();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Context context = this.getContext();
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            Toast toast = Toast.makeText(context, description, Toast.LENGTH_SHORT);
            // The offset is measured from the right edge, which puts the toast's right edge under
            // the slot's center. Example: on a 1080 px screen, a 120 px slot at x = 800 gives 1080
            // - 800 - 60 = 220.
            toast.setGravity(Gravity.BOTTOM | Gravity.RIGHT, screenWidth - location[0] - viewWidth / 2, viewHeight);
            toast.show();
            consumed = true;
        }

        return consumed;
    }
}
