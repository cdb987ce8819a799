/*
 * Square FrameLayout that wraps one MediaView taken from the presenter's source provider. reattach
 * resets the layout so it holds only that media view, then clears the view, which lets the card be
 * bound to another item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.toolkit.mediaview.MediaView;

public final class MediaCardLayout2 extends FrameLayout {
    public final MediaView mediaView;

    public MediaCardLayout2(MediaPickerCardPresenter mediaPickerCardPresenter, Context context) {
        super(context);
        // Throws ClassCastException if the provider is not a MediaViewFactory.
        this.mediaView = ((MediaViewFactory) mediaPickerCardPresenter.sourceProvider).create();
        this.mediaView.setBackgroundColor(Color.BLACK);
        this.mediaView.fadeIn = false;
        addView(this.mediaView);
    }

    public final void reattach() {
        // Removing all children first drops anything added since the last reset, and then the
        // media view is added back alone.
        removeAllViews();
        addView(this.mediaView);
        this.mediaView.clear();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square: both dimensions take the smaller available size.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(resolveSize(Integer.MAX_VALUE, widthMeasureSpec), resolveSize(Integer.MAX_VALUE, heightMeasureSpec)), View.MeasureSpec.EXACTLY);
        // For example, an AT_MOST 300 width and an EXACTLY 200 height both become EXACTLY 200; if
        // both specs are UNSPECIFIED, the size is Integer.MAX_VALUE.
        super.onMeasure(makeMeasureSpec, makeMeasureSpec);
    }
}
