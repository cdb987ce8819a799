package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The list of the best photos' rows: a section heading or a row of photo tiles per item. */
public class BestPhotosTileListView extends ListView {
    public BestPhotosTileListView(Context context) {
        super(context);
    }

    public BestPhotosTileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BestPhotosTileListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
