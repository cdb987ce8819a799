/*
 * Searches circles by name for a text filter. performFiltering, which Filter runs on a worker
 * thread, loads circles through a CirclesLoader built from the stored account, the properties mask
 * and the lowercased query. It then keeps only the circles whose lowercased name starts with that
 * query. publishResults hands the kept collection to the CircleContainer, and
 * convertResultToString turns a chosen circle back into its name.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collection;

public class CirclesFilter extends Filter {
    private final Context mContext;
    private final Account mAccount;
    private final CircleContainer mAdapter;
    /**
     * Queries shorter than two characters skip loading entirely.
     */
    private static final int THRESHOLD = 2;
    private final int mPropertiesMask;

    public CirclesFilter(Account account, Context context,
            CircleContainer adapter, int propertiesMask) {
        mAccount = account;
        mContext = context;
        mAdapter = adapter;
        mPropertiesMask = propertiesMask;
    }

    private boolean passesThreshold(CharSequence filter) {
        return filter != null && filter.length() >= THRESHOLD;
    }

    @Override
    protected FilterResults performFiltering(CharSequence filter) {
        final FilterResults results;

        // Below the threshold the results are left empty, with values null and count zero, so
        // publishResults passes null to setCircles.
        if (!passesThreshold(filter)) {
            results = new FilterResults();
        } else {
            // toLowerCase() uses the default locale both here and on each circle name, so both
            // sides of the comparison are lowercased the same way.
            String nameFilter = filter.toString().toLowerCase();

            CirclesLoader loader = new CirclesLoader(mAccount, mContext,
                    mPropertiesMask, nameFilter);
            // Called directly instead of through a LoaderManager, so the load runs synchronously
            // on the filter's worker thread.
            Collection<Circle> circles = loader.loadInBackground();
            Collection<Circle> validCircles = new ArrayList<Circle>(circles
                    .size());
            // For example, with the query "fr", a circle named "Friends" is kept and one named
            // "Best friends" is dropped.
            for (Circle circle : circles) {
                // Keep only circles whose name starts with the filter, ignoring case.
                if (circle.getName().toLowerCase().startsWith(nameFilter)) {
                    validCircles.add(circle);
                }
            }

            results = new FilterResults();
            results.values = validCircles;
            results.count = validCircles.size();
        }

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint,
            FilterResults results) {

        @SuppressWarnings("unchecked")
        Collection<Circle> filteredCircles = (Collection<Circle>) results.values;

        mAdapter.setCircles(filteredCircles);
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // resultValue must be a Circle; any other object makes the cast throw ClassCastException.
        Circle circle = (Circle) resultValue;
        return circle.getName();
    }
}
