/*
 * Gives CachingLoader the three person-specific steps for one id: look the person up in the
 * database, look them up in contacts, and save a found person back to the database.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

public class PersonLoader extends CachingLoader<Person> {

    private final String mId;

    public PersonLoader(Account account, Context context, String id) {
        super(account, context);
        mId = id;
    }

    @Override
    protected Person loadFromDatabase(Database database) {
        return database.getPerson(mId);
    }

    @Override
    protected Person loadFromContacts(Contacts contacts) {
        return contacts.getPerson(mId);
    }

    @Override
    protected void saveResultToDatabase(Person result, Database database) {
        // A failed lookup yields null, which is not stored.
        if (result != null) {
            database.addPerson(result);
        }
    }

}
