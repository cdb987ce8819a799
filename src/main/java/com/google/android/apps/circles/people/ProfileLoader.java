/*
 * A CachingLoader that fetches one person's Profile, either from the local Database or from
 * Contacts, and writes fetched profiles back to the database. The base class decides when each
 * hook runs.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

public class ProfileLoader extends CachingLoader<Profile> {
    private final Person mPerson;

    public ProfileLoader(Account account, Context context, Person person) {
        super(account, context);
        mPerson = person;
    }

    @Override
    protected Profile loadFromDatabase(Database database) {
        return database.getProfile(mPerson);
    }

    @Override
    protected Profile loadFromContacts(Contacts contacts) {
        return contacts.getProfile(mPerson);
    }

    @Override
    protected void saveResultToDatabase(Profile result, Database database) {
        database.addProfile(mPerson, result);
        // Dispatching after the insert means observers are notified only once the stored profile
        // can be read.
        database.dispatchChange();
    }
}
