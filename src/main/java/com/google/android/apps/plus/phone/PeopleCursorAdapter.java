package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.fragments.CircleNameResolver;

/**
 * Lists people: each row shows the person's name (an email person's address when there is no
 * name) and the names of the circles that hold the person, read from the cursor's columns at the
 * given indexes; the gaia id column is not shown.
 */
public class PeopleCursorAdapter extends CursorAdapter {
    private final int mPersonIdColumn;
    private final int mNameColumn;
    private final int mPackedCircleIdsColumn;
    private final CircleNameResolver mCircleNameResolver;

    public PeopleCursorAdapter(Context context, int personIdColumn, int gaiaIdColumn,
            int nameColumn, int packedCircleIdsColumn, CircleNameResolver circleNameResolver) {
        super(context, null, 0);
        mPersonIdColumn = personIdColumn;
        mNameColumn = nameColumn;
        mPackedCircleIdsColumn = packedCircleIdsColumn;
        mCircleNameResolver = circleNameResolver;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent,
                false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        String name = cursor.getString(mNameColumn);
        String personId = cursor.getString(mPersonIdColumn);
        if (TextUtils.isEmpty(name) && personId != null && personId.startsWith("e:")) {
            name = personId.substring(2);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(name);
        ((TextView) view.findViewById(android.R.id.text2)).setText(TextUtils.join(", ",
                mCircleNameResolver.getCircleNameListForPackedIds(
                        cursor.getString(mPackedCircleIdsColumn))));
    }
}
