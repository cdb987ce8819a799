/*
 * Backs a list of selectable rows: default stream views first, then circles, behind one position
 * index. getItem splits a position at getDefaultStreamCount, sending lower positions to
 * ViewStreamPreferences.VIEWS and the rest, offset, into the circle list. getView inflates a
 * checkable row with its checkbox shown, then fills it with CircleViewBinder for a circle or by
 * hand for a stream view. setCircles replaces the circle list and notifies the list widget.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.circles.people.Circle;
import com.google.android.apps.circles.people.CircleViewBinder;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.ViewStreamPreferences;
import com.google.android.apps.plusone.model.Stream;
import com.google.android.apps.plusone.widgets.CheckableContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SelectStreamAdapter extends BaseAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<Circle> mCircles;

    public SelectStreamAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Stream views and circles share one index space, so the total is the sum of both counts.
        return getDefaultStreamCount() + getCirclesCount();
    }

    public int getDefaultStreamCount() {
        // With zero here, every position maps to a circle and getStreamView always returns null.
        return 0;
    }

    public int getCirclesCount() {
        return (mCircles == null) ? 0 : mCircles.size();
    }

    @Override
    public Object getItem(int position) {
        int defaultStreamCount = getDefaultStreamCount();
        if (position < defaultStreamCount) {
            return getStreamView(position);
        } else if (position < defaultStreamCount + getCirclesCount()) {
            // Example: with 0 default streams and 3 circles, position 2 gives circle 2, while
            // position 3 falls through to null.
            return getCircle(position - defaultStreamCount);
        }
        return null;
    }

    public Circle getCircle(int position) {
        if (mCircles == null) {
            return null;
        }
        // No bounds check here, so an index past the end throws IndexOutOfBoundsException from the
        // list.
        return mCircles.get(position);
    }

    public Stream.View getStreamView(int position) {
        if (position < getDefaultStreamCount()) {
            return ViewStreamPreferences.VIEWS[position];
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        Object item = getItem(position);
        // Ids come from the hash of the circle id or the view name, made non-negative; a null item
        // falls back to its position.
        return (item instanceof Circle) ? Math.abs(((Circle) item).getId().hashCode()) :
                (item instanceof Stream.View) ? (long) Math.abs(((Stream.View) item).name().hashCode()) : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so convertView must come from the same checkable layout.
        View view = convertView != null ? convertView : inflateView(parent);
        Object item = getItem(position);
        if (item instanceof Circle) {
            CircleViewBinder.bind(mContext, (Circle) item, view);
        } else if (item instanceof Stream.View) {
            Stream.View streamView = (Stream.View) item;
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            textView.setText(streamView.getTitleResourceId());
            textView = (TextView) view.findViewById(android.R.id.text2);
            // INVISIBLE rather than GONE keeps the second line's space, so stream rows keep the
            // same height as circle rows.
            textView.setVisibility(View.INVISIBLE);
            ImageView imageView = (ImageView) view.findViewById(android.R.id.icon);
            imageView.setImageResource(R.drawable.people_circle_icon);
        }
        return view;
    }

    private View inflateView(ViewGroup parent) {
        CheckableContainer container = (CheckableContainer) mInflater.inflate(
                R.layout.people_circle_list_item, parent, false);
        container.setCheckBoxVisible(true);
        return container;
    }

    public void setCircles(Collection<Circle> circles) {
        // Copying detaches the adapter from later changes to the caller's collection; null clears
        // the list and invalidates the data set instead.
        mCircles = (circles == null) ? null : new ArrayList<Circle>(circles);
        if (mCircles != null) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

}
