/*
 * Fetches one account's suggested people from the Contacts service in loadInBackground. The
 * resulting collection goes to SuggestedPeopleActivity's loader callbacks, which pass it to the
 * list adapter.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.circles.contacts.ContactsClient;
import com.google.android.apps.circles.loaders.IntermediateAsyncTaskLoader;

import java.util.Collection;

public class SuggestedPeopleLoader extends IntermediateAsyncTaskLoader<Collection<Person>> {
    private final Contacts mContacts;

    public SuggestedPeopleLoader(Account account, Context context) {
        super(context);
        mContacts = new ContactsClient(account, context);
    }

    @Override
    public Collection<Person> loadInBackground() {
        return mContacts.getSuggestedPeople();
    }

}
