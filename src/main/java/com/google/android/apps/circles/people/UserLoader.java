package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

/**
 * Loads the user that corresponds to the current user's account.
 */
public class UserLoader extends CachingLoader<Person> {

    /**
     * Loads the signed-in user's own Person record from the local database through CachingLoader.
     */
    public UserLoader(Account account, Context context) {
        super(account, context);
    }

    @Override
    protected Person loadFromDatabase(Database database) {
        return database.getUser();
    }

}
