// Stand-in for the view that shows incoming video of the hangout video engine, a native engine
// and renderer that this machine doesn't have: no frame ever arrives, so the view keeps the
// request it shows and draws nothing.
package com.google.android.apps.plus.hangout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends View {

    private int mRequestID;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The incoming video request whose frames this view shows. */
    public void setRequestID(int requestID) {
        mRequestID = requestID;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Draws the latest frame of the request again. */
    public void requestRender() {
        invalidate();
    }
}
