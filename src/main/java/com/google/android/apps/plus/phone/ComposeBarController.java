package com.google.android.apps.plus.phone;

import android.view.View;

import com.google.android.apps.plus.views.StreamGridView;

/**
 * Keeps a stream's compose bar (the bar with the share buttons above the posts) out of the way:
 * the bar slides up as the stream scrolls down and comes back as it scrolls up.
 */
public class ComposeBarController implements StreamGridView.OnScrollListener {
    private final View mComposeBar;
    private int mOffset;

    public ComposeBarController(View composeBar) {
        mComposeBar = composeBar;
    }

    @Override
    public void onTouchModeChanged(StreamGridView view, int touchMode) {
    }

    @Override
    public void onScroll(StreamGridView view, int firstVisibleItem, int scrollDelta) {
        int height = mComposeBar.getHeight();
        mOffset = Math.max(-height, Math.min(0, mOffset - scrollDelta));
        if (firstVisibleItem == 0 && scrollDelta < 0) {
            mOffset = 0;
        }
        mComposeBar.setTranslationY(mOffset);
    }
}
