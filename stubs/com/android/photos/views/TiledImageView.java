// Stand-in for the platform's com.android.photos.views.TiledImageView (outside code): a plain
// stand-in for the GL renderer of large images in tiles. It is an empty framework View that
// follows its host's life cycle.
package com.android.photos.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TiledImageView extends View {
    public TiledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onResume() {
        setVisibility(VISIBLE);
    }

    public void onPause() {
        setVisibility(INVISIBLE);
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
