package com.google.android.apps.plus.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the photos on the phone (PhotosFromPhoneFragment): tells its listener each time it
 * is measured, so the rows can take as many photos as its width holds.
 */
public class PhotosFromPhoneListView extends ListView {

    /** Told when the list has been measured. */
    public interface OnMeasuredListener {
        void onMeasured(PhotosFromPhoneListView listView);
    }

    private OnMeasuredListener mOnMeasuredListener;

    public PhotosFromPhoneListView(Context context) {
        super(context);
    }

    public PhotosFromPhoneListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMeasuredListener(OnMeasuredListener listener) {
        mOnMeasuredListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mOnMeasuredListener != null) {
            mOnMeasuredListener.onMeasured(this);
        }
    }
}
