package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.circles.contacts.ContactsClient;
import com.google.android.apps.circles.loaders.IntermediateAsyncTaskLoader;

/**
 * Abstract subclass of the Loader interface, adding support for local caching of results using a
 * database. The database is updated first if an update is required.
 */
public abstract class CachingLoader<T> extends IntermediateAsyncTaskLoader<T>
                                       implements Database.ChangeObserver {

    /**
     * Set by reload() so that loadInBackground forces a full update instead of updating only when
     * one is required.
     */
    private boolean mReloading;
    private final Contacts mContacts;
    private final Database mDatabase;
    private boolean mIsRegistered;

    public CachingLoader(Account account, Context context) {
        super(context);
        mContacts = new ContactsClient(account, context);
        mDatabase = Database.getInstance(account, context);
    }

    public void reload() {
        mReloading = true;
        forceLoad();
    }

    @Override
    public void onContactsChanged() {
        // A database change marks this loader's content as changed, which can start a new load.
        onContentChanged();
    }

    @Override
    protected void onStartLoading() {
        // Guards against registering the same observer twice when loading starts more than once.
        // The flag is cleared again in onReset.
        if (!mIsRegistered) {
            mIsRegistered = true;
            mDatabase.registerObserver(this);
        }
        super.onStartLoading();
    }

    @Override
    public T loadInBackground() {
        // The database is brought up to date before it is read. The contacts service is only asked
        // when the database has no result, and a non-null result from it is then saved to the
        // database.
        if (mReloading) {
            UpdateManager.forceUpdate(mContacts, mDatabase);
        } else {
            UpdateManager.updateIfRequired(mContacts, mDatabase);
        }
        T result = loadFromDatabase(mDatabase);
        if (result == null) {
            result = loadFromContacts(mContacts);
            if (result != null) {
                saveResultToDatabase(result, mDatabase);
            }
        }
        return result;
    }

    @Override
    protected void onReset() {
        // Unregisters so that a reset loader stops getting change callbacks.
        super.onReset();
        if (mIsRegistered) {
            mDatabase.unregisterObserver(this);
            mIsRegistered = false;
        }
    }

    /**
     * Load the data from the database. Return null if the data is not available in the database.
     */
    protected T loadFromDatabase(Database database) {
        return null;
    }

    /**
     * Load the data from the contacts service. If successful, the result is saved in the database.
     */
    protected T loadFromContacts(Contacts contacts) {
        return null;
    }

    /**
     * Save the result of the load to the database.
     */
    protected void saveResultToDatabase(T result, Database database) {
        // no-op
    }
}
