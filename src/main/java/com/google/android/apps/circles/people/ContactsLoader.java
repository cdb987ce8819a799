/*
 * Loads people through CachingLoader: every contact, or only those matching a search text that is
 * fixed at construction and picks the database query each load uses.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

import java.util.Collection;

/**
 * Loader for contacts, optionally restricted to those matching a text.
 */
public class ContactsLoader extends CachingLoader<Collection<Person>> {

    /**
     * A null text selects the unfiltered contacts query.
     */
    private final String mText;

    public ContactsLoader(Account account,
            Context context) {
        this(account, context, null);
    }

    public ContactsLoader(Account account,
            Context context,
            String text) {
        super(account, context);
        mText = text;
    }

    @Override
    protected Collection<Person> loadFromDatabase(Database database) {
        return (mText == null) ? database.getContacts() :
            database.getContactsMatchingText(mText);
    }
}
