/*
 * Reads circles from the database, optionally narrowed by a name prefix that is passed to
 * Database.getCircles. It then drops null entries and every circle that has the property given by
 * the filter mask. The shorter constructors delegate to the full one, using a mask of 0, a null
 * prefix, or both.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Loader for Circle objects.
 */
public class CirclesLoader extends CachingLoader<Collection<Circle>> {
    private final int mFilterMask;
    private final String mNamePrefix;

    public CirclesLoader(Account account, Context context) {
        this(account, context, 0, null);
    }

    public CirclesLoader(Account account, Context context, String namePrefix) {
        this(account, context, 0, namePrefix);
    }

    public CirclesLoader(Account account, Context context, int filterMask) {
        this(account, context, filterMask, null);
    }

    public CirclesLoader(Account account, Context context, int filterMask,
            String namePrefix) {
        super(account, context);
        mFilterMask = filterMask;
        mNamePrefix = namePrefix;
    }

    @Override
    public Collection<Circle> loadInBackground() {
        // Filtering runs after the superclass load, so it applies to whatever that load returns.
        return filterCircles(super.loadInBackground());
    }

    @Override
    protected Collection<Circle> loadFromDatabase(Database database) {
        return database.getCircles(mNamePrefix);
    }

    private Collection<Circle> filterCircles(Collection<Circle> circles) {
        // A null load result is passed through unchanged instead of becoming an empty list.
        if (circles == null) {
            return circles;
        }

        Collection<Circle> filteredCircles = new ArrayList<Circle>();
        for (Circle circle : circles) {
            // hasProperty receives the mask exactly as given, including 0 when the constructor was
            // not given a mask.
            if (circle != null && !circle.hasProperty(mFilterMask)) {
                filteredCircles.add(circle);
            }
        }
        return filteredCircles;
    }
}
