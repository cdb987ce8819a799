/*
 * Fetches a places-map bitmap for the given URL through the account's contacts client in
 * onLoadInBackground, returning whatever the client returns, null included, with no caching of its
 * own.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.apps.circles.contacts.ContactsClient;
import com.google.android.apps.circles.loaders.AsyncTaskLoader;

/**
 * A loader used for loading a places map.
 */
public class PlacesMapLoader extends AsyncTaskLoader<Bitmap> {
    private final Contacts mContacts;
    private final String mUrl;

    public PlacesMapLoader(Account account, Context context, String url) {
        mContacts = new ContactsClient(account, context);
        mUrl = url;
    }

    @Override
    public Bitmap onLoadInBackground() {
        return mContacts.getPlacesMap(mUrl);
    }
}
