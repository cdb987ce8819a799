package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.contacts.ContactsClient;

import java.util.Collection;

/**
 * {@link People} provides a single point of access for all people related data in the Circles app.
 */
public class People {
    /**
     * One People instance per account, created on first request through the Accounts singleton
     * helper.
     */
    private static final Accounts.SingletonCreator<People> CREATOR =
            new Accounts.SingletonCreator<People>() {
        @Override
        public People createInstance(Account account, Context context) {
            return new People(account, context);
        }
    };

    private final Contacts mContacts;
    private final Database mDatabase;

    private People(Account account, Context context) {
        mContacts = new ContactsClient(account, context);
        mDatabase = Database.getInstance(account, context);
    }

    public static People getInstance(Account account, Context context) {
        return Accounts.getSingletonForAccount(account, context, CREATOR);
    }

    /**
     * The {@link Person} associated with the current account.
     */
    public Person getUser() {
        // Each getter first lets UpdateManager refresh the database from the contacts client if
        // needed, then reads from the database.
        UpdateManager.updateIfRequired(mContacts, mDatabase);
        return mDatabase.getUser();
    }

    /**
     * The list of {@link Circle} which are accessible by the current account.
     */
    public Collection<Circle> getCircles() {
        UpdateManager.updateIfRequired(mContacts, mDatabase);
        return mDatabase.getCircles();
    }

    /**
     * The avatar associated with the given <code>Person</code>.
     *
     * @param size The requested size of the avatar.
     * @return The associated avatar of the desired size.
     */
    public Bitmap getAvatar(Person person, int size) {
        UpdateManager.updateIfRequired(mContacts, mDatabase);
        return mDatabase.getAvatar(person, size);
    }
}
