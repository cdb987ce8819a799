/*
 * Backs a location picker list that can be narrowed by typed text, for example in an
 * AutoCompleteTextView. setLocations stores a full master list and a shown copy. Filtering
 * rebuilds the shown list from the master by case-insensitive substring match on each location's
 * name. For every kept match it also records where the match falls, and getView uses that to bold
 * the matched part of the title. The Filter from getFilter does no work on its worker thread. It
 * posts the typed text to the main thread, where applyFilter changes the lists and notifies
 * observers.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.wireless.tacotruck.proto.Data.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for location choices. Suitable for AutoCompleteTextView.
 */
public class LocationAdapter extends BaseAdapter implements Filterable {

    /**
     * One bold span shared by every highlighted row.
     */
    private static final StyleSpan HIGHLIGHT_SPAN = new StyleSpan(Typeface.BOLD);

    /**
     * Rows currently shown; positions passed to getItem and getView index into this list.
     */
    private final ArrayList<Location> mLocations; 
    /**
     * Master list from the last setLocations call; filtering always restarts from it, so narrowing
     * then widening the text brings entries back.
     */
    private final ArrayList<Location> mOriginalLocations;
    /**
     * Parallel to mLocations while a non-empty filter is active, one match range per shown row;
     * empty means no highlighting.
     */
    private final ArrayList<Range> mHighlightRanges;
    private final LayoutInflater mInflater;
    private Filter mFilter;

    public LocationAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mLocations = new ArrayList<Location>();
        mOriginalLocations = new ArrayList<Location>();
        mHighlightRanges = new ArrayList<Range>();
    }

    /**
     * Replaces both lists with the given locations and drops any highlight ranges, so the shown
     * list is unfiltered until the next filter call.
     */
    public void setLocations(List<Location> locations) {
        mOriginalLocations.clear();
        mLocations.clear();
        mHighlightRanges.clear();
        mOriginalLocations.addAll(locations);
        mLocations.addAll(locations);
        notifyDataSetChanged();
    }

    public void filter(CharSequence constraint) {
        applyFilter(constraint != null ? constraint.toString() : null);
    }

    /**
     * Runs on the thread that calls it; LocationFilter routes it to the main thread. Example:
     * constraint "Caf" and name "Blue Cafe" give index 5, so the row is kept with range 5 to 8,
     * which bolds "Caf". A null or empty constraint shows every original entry, nulls included,
     * with no ranges. A non-empty one skips null entries.
     */
    private void applyFilter(String constraint) {
        mLocations.clear();
        mHighlightRanges.clear();
        if ((constraint != null) && (constraint.length() > 0)) {
            String lc = constraint.toLowerCase();
            for (Location location : mOriginalLocations) {
                if (location != null) {
                    String name = location.getName().toLowerCase();
                    int index = name.indexOf(lc);
                    if (index >= 0) {
                        mLocations.add(location);
                        mHighlightRanges.add(new Range(index, index + lc.length()));
                    }
                }
            }
        } else {
            mLocations.addAll(mOriginalLocations);
        }

        notifyDataSetChanged();
    }

    /**
     * Half-open character span [start, end) of a match within a location name.
     */
    private static class Range {
        public int start;
        public int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Fills a row from a location. Each view lookup may be null, and the set helpers ignore it. A
     * null location is the "hide location" choice. A named place shows its name. An unnamed one
     * with a position is labelled as the user's address, and one without is labelled as the city.
     * Unnamed entries show the reverse-geocoded address as summary, and all non-null entries show
     * it as hint.
     */
    public static void bindView(Location location, View view) {
        ImageView icon = (ImageView) view.findViewById(android.R.id.icon);
        ImageView icon1 = (ImageView) view.findViewById(android.R.id.icon1);
        TextView title = (TextView) view.findViewById(android.R.id.title);
        TextView hint = (TextView) view.findViewById(android.R.id.hint);
        TextView summary = (TextView) view.findViewById(android.R.id.summary);
        if (location == null) {
            setIcon(icon, R.drawable.ic_hide_location);
            setIcon(icon1, R.drawable.ic_no_location_small);
            setText(title, R.string.hide_location);
            setText(hint, R.string.hide_location_description);
            setText(summary, R.string.no_location_attached);
        } else {
            String address = location.getReverseGeocode().getAddress();
            if (location.hasName()) {
                setIcon(icon, R.drawable.ic_checkin);
                setIcon(icon1, R.drawable.ic_checkin_small);
                setText(title, location.getName());
                setText(summary, location.getName());
            } else {
                if (location.hasPosition()) {
                    // GPS position.
                    setText(title, R.string.my_address);
                    setIcon(icon, R.drawable.ic_my_location);
                    setIcon(icon1, R.drawable.ic_my_location_small);
                } else {
                    // Coarse city-level location.
                    setText(title, R.string.my_city);
                    setIcon(icon, R.drawable.ic_my_city_level_location);
                    setIcon(icon1, R.drawable.ic_my_city_level_location_small);
                }
                setText(summary, address);
            }
            setText(hint, address);
        }
        // A null location gets the grey style; every other row is reset to black with no shadow,
        // which matters because convertView may carry the other style.
        updateTextAppearance(title, location == null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.location_list_item, parent, false);
        }
        Location location = (Location) getItem(position);
        bindView(location, view);
        // Highlighting applies only while ranges exist. It overwrites the title bindView just set,
        // which for a named location is the same name the range was computed against.
        if (!mHighlightRanges.isEmpty()) {
            TextView title = (TextView) view.findViewById(android.R.id.title);
            if (title != null) {
                Range range = mHighlightRanges.get(position);
                title.setText(highlightText(title.getText(), range.start, range.end));
            }
        }
        return view;
    }

    @Override
    public int getCount() {
        return mLocations.size();
    }

    @Override
    public Object getItem(int position) {
        return mLocations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Filter whose background step only posts the constraint to mMainHandler; publishResults is
     * empty because applyFilter already updates the adapter on the main thread.
     */
    private class LocationFilter extends Filter implements Handler.Callback {
        /**
         * Handler(Callback) binds to the looper of the thread that creates the filter, that is,
         * the first caller of getFilter.
         */
        private final Handler mMainHandler = new android.os.Handler(this);

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String value = (constraint != null ? constraint.toString() : null);
            mMainHandler.obtainMessage(0, value).sendToTarget();
            // An empty result is enough, since nothing is read from it.
            return new FilterResults();
        }

        @Override
        synchronized public boolean handleMessage(Message message) {
            String value = (String) message.obj;
            applyFilter(value);
            return true;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
        }
    }

    @Override
    public Filter getFilter() {
        // Created lazily once and reused, so one handler serves every filtering request.
        if (mFilter == null) {
            mFilter = new LocationFilter();
        }
        return mFilter;
    }

    private static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    private static void setText(TextView view, int resid) {
        if (view != null) {
            view.setText(resid);
        }
    }

    private static CharSequence highlightText(CharSequence text, int start, int end) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(HIGHLIGHT_SPAN, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private static void updateTextAppearance(TextView view, boolean selected) {
        if (view != null) {
            if (selected) {
                view.setTextColor(0xff666666);
                view.setShadowLayer(2.0F, 0.0F, 2.0F, 0xffffffff);
            } else {
                view.setTextColor(0xff000000);
                view.setShadowLayer(0.0F, 0.0F, 0.0F, 0x0);
            }
        }
    }

    private static void setIcon(ImageView view, int resId) {
        if (view != null) {
            view.setImageResource(resId);
        }
    }
}
