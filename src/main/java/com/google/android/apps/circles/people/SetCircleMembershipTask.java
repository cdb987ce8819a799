/*
 * Changes which circles a person belongs to, first in the local Database, with dispatchChange so
 * observers redraw at once, then through the Contacts service. If the service reports failure, the
 * local record is set back to the circle ids still held by the Person, and observers are notified
 * again.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.contacts.ContactsClient;

public class SetCircleMembershipTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    private final Contacts mContacts;
    private final Database mDatabase;
    private final Person mPerson;
    private final String[] mCircleIds;

    public SetCircleMembershipTask(Account account, Context context, Person person,
            String[] circleIds) {
        mContacts = new ContactsClient(account, context);
        mDatabase = Database.getInstance(account, context);
        mPerson = person;
        mCircleIds = circleIds;
    }

    @Override
    protected Void doInBackground(Void... unused) {
        // First pass, change it in the local database
        mDatabase.setCircleMembership(mPerson, mCircleIds);
        mDatabase.dispatchChange();

        // Then do it for real!
        if (!mContacts.setCircleMembership(mPerson, mCircleIds)) {
            // Rolls back to the circle ids the Person carried when the task was built, so local
            // data matches the service again.
            mDatabase.setCircleMembership(mPerson, mPerson.getCircleIds());
            mDatabase.dispatchChange();
        }
        return null;
    }
}
