/*
 * Background task that reports one person's profile for a given abuse type through a
 * ContactsClient. The Boolean returned by reportContact becomes the task's result.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.contacts.ContactsClient;

public class ReportProfileTask extends ThreadPoolAsyncTask<Void, Void, Boolean> {
    private final Contacts mContacts;
    private final Person mPerson;
    private final Profile.AbuseType mAbuseType;

    public ReportProfileTask(Context context, Account account, Person person,
            Profile.AbuseType abuseType) {
        // The client is built on the constructing thread. The report call itself happens later, in
        // doInBackground.
        mContacts = new ContactsClient(account, context);
        mPerson = person;
        mAbuseType = abuseType;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return mContacts.reportContact(mPerson, mAbuseType);
    }
}
