/*
 * Tells the server in the background to ignore a suggested person, returning no result and leaving
 * the local database unchanged.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.contacts.ContactsClient;

/**
 * AsyncTask to asynchronously ignore a suggested person.
 */
public class IgnoreSuggestedPersonTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    private final Contacts mContacts;
    private final Person mPerson;
    
    public IgnoreSuggestedPersonTask(Account account, Context context, Person person) {
        mContacts = new ContactsClient(account, context);
        mPerson = person;
    }

    /** {@inheritDoc} */
    @Override
    protected Void doInBackground(Void... params) {
        // Runs off the main thread, and the Void result gives callers no signal of success.
        mContacts.ignoreSuggestedPerson(mPerson);
        return null;
    }
}
