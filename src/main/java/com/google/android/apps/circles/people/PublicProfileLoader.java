/*
 * Background loader that fetches public profiles matching one search string through a
 * ContactsClient for the given account. The query is fixed at construction, so searching for new
 * text needs a new loader.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.circles.contacts.ContactsClient;
import com.google.android.apps.circles.loaders.IntermediateAsyncTaskLoader;

import java.util.Collection;

public class PublicProfileLoader extends IntermediateAsyncTaskLoader<Collection<Person>> {
    private final Contacts mContacts;
    private final String mSearchString;

    public PublicProfileLoader(Account account, Context context, String searchString) {
        super(context);
        mContacts = new ContactsClient(account, context);
        mSearchString = searchString;
    }

    @Override
    public Collection<Person> loadInBackground() {
        // Returns whatever ContactsClient gives back. The activity treats null or empty results as
        // no public matches.
        return mContacts.getPublicProfiles(mSearchString);
    }
}
