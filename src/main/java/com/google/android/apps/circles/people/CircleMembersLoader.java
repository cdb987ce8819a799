package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

import java.util.Collection;
import java.util.Map;

/**
 * Loads the members of the given circles, keyed by circle id, from the local database.
 */
public class CircleMembersLoader extends CachingLoader<Map<String, Collection<Person>>> {
    private final Collection<Circle> mCircles;

    /**
     * Constructor.
     *
     * @param account the operation account.
     * @param circles list of circles whose members are loaded.
     */
    public CircleMembersLoader(Account account, Context context, Collection<Circle> circles) {
        super(account, context);
        // The collection is kept by reference, not copied.
        mCircles = circles;
    }

    @Override
    protected Map<String, Collection<Person>> loadFromDatabase(Database database) {
        return database.getCirclesMembers(mCircles);
    }
}
