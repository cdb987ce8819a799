/*
 * Holds avatar bitmaps in a map keyed by person id, so distinct Person objects with equal ids
 * share one entry. The static load method registers a loader under the caller's id whose callbacks
 * build an AvatarsLoader for the account and forward each delivered collection to the observer.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.app.Activity;
import android.graphics.Bitmap;

import com.google.android.apps.circles.loaders.Loader;
import com.google.android.apps.circles.loaders.LoaderManager;
import com.google.android.apps.circles.loaders.SingleLoaderCallbacks;

import java.util.HashMap;
import java.util.Map;

/**
 * A collection of avatar bitmaps keyed by person id.
 */
public class Avatars {
    private final Map<String, Bitmap> mBitmaps = new HashMap<String, Bitmap>();

    public void clear() {
        mBitmaps.clear();
    }

    public void add(Person person, Bitmap drawable) {
        mBitmaps.put(person.getId(), drawable);
    }

    public void remove(Person person) {
        mBitmaps.remove(person.getId());
    }

    /**
     * Copies every entry from the other collection; ids present in both end up with the other's
     * bitmap.
     */
    public void addAll(Avatars avatars) {
        mBitmaps.putAll(avatars.mBitmaps);
    }

    /**
     * Returns null when nothing is stored for the id; AvatarsLoader's lazy subclass overrides this
     * to start a load on such a miss.
     */
    public Bitmap get(Person person) {
        return mBitmaps.get(person.getId());
    }

    public interface ChangeObserver {
        void onAvatarsChanged(Avatars avatars);
    }

    public static void load(final Activity activity, final Account account,
            int loaderId, final ChangeObserver observer) {
        LoaderManager manager = LoaderManager.get(activity);
        manager.initializeLoader(loaderId, new SingleLoaderCallbacks<Avatars>() {
            @Override
            public Loader<Avatars> onCreateLoader() {
                return new AvatarsLoader(account, activity);
            }

            @Override
            public void onDataChanged(Avatars data) {
                observer.onAvatarsChanged(data);
            }
        });
    }
}
