package com.google.android.apps.plusone.view;

import android.view.View;

import com.google.android.apps.photos.model.PhotoRef;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Limits the number of views that get bound and helps with some of the
 * mappings between positions and views.
 *
 * Allows for three active views for the currently selected item, the views on
 * either side, and any number of overflow views that will get recycled when
 * needed.
 */
public class GalleryAdapterViewCache {
    /**
     * Clients of this class get callbacks when views need to be bound and
     * unbound.
     */
    public interface Client {
        void bindImage(View view, PhotoRef photo);
        void unbindImage(View view);
        void preloadImage(int position);
    }

    /**
     * Three shelves: index 0 is the item left of the selection, MIDDLE the selection itself, index
     * 2 the item to its right.
     */
    private static final int CACHE_SIZE = 3;
    private static final int MIDDLE = 1; // postition of the active View

    /**
     * Each shelf holds weak references so a view dropped by the gallery can be collected without
     * being unbound here first.
     */
    protected final ArrayList<WeakReference<View>>[] mCache =
            new ArrayList[CACHE_SIZE];

    /**
     * Kept at -2 or lower so that no real position from 0 up lies within one step of it, which
     * keeps every real item out of the window while nothing is selected.
     */
    private static final int INVALID_POSITION = -3; // must be <= -2
    private int mSelectedPosition = INVALID_POSITION;
    private final Client mAdapter;

    public GalleryAdapterViewCache(Client adapter) {
        this.mAdapter = adapter;
    }

    /**
     * Called when a new gallery item is selected. Ensures that all views in the cache are valid
     * for the new selected position, or else clears them.
     */
    public void onItemSelected(int position) {
        // Clear up any out of bounds elements in the cache
        for (int i = 0; i < CACHE_SIZE; i++) {
            // Maps shelf i back to the gallery position it was bound for; with the selection at 5,
            // shelves 0..2 hold positions 4..6.
            int cachePosition = i - MIDDLE + mSelectedPosition;
            // Any shelf whose position falls outside the new window [position-1, position+1] is
            // unbound before the shift, so no shift can carry a stale binding along.
            if (cachePosition < position - MIDDLE || cachePosition > position + MIDDLE) {
                // Unbind and clear this cache index
                clearElementAt(i);
            }
        }

        // Shift using our cache.
        int direction = position - mSelectedPosition;
        // Moving right by direction slides shelves toward index 0; a jump of CACHE_SIZE or more
        // moves nothing and leaves every shelf empty.
        if (direction > 0) {
            // Shift elements to the left. The last CACHE_SIZE will be cleared.
            for (int i = 0; i < CACHE_SIZE; i++) {
                // Clearing the target first unbinds whatever it held before the shelf from i +
                // direction is moved onto it.
                clearElementAt(i);
                if (i + direction < CACHE_SIZE) {
                    mCache[i] = mCache[i + direction];
                    mCache[i + direction] = null;
                }
            }
        } else if (direction < 0) {
            // Shift elements to the right. The first CACHE_SIZE will be cleared.
            for (int i = CACHE_SIZE - 1; i >= 0; i--) {
                // Walks from the top so a shelf is read before it is overwritten; going from 5 to
                // 4 moves shelf 1 to 2 and shelf 0 to 1.
                clearElementAt(i);
                if (i + direction >= 0) {
                    mCache[i] = mCache[i + direction];
                    mCache[i + direction] = null;
                }
            }
        }

        // Updated only after the shift, because the range check above and the shift both depend on
        // the old selection.
        mSelectedPosition = position;

        // We preload the current item and the items on both sides by asking the adapter to preload
        // (but not bind), in case those items haven't been shown yet.
        mAdapter.preloadImage(position);
        // Both neighbours are preloaded even at the ends of the list, so the client gets position
        // - 1 at 0 and one past the last item, and must cope with them.
        mAdapter.preloadImage(position + 1);
        mAdapter.preloadImage(position - 1);
    }

    /**
     * Clear the cache. We'll reset the selection so we don't attempt to reuse
     * these old views again.
     */
    public void setNothingSelected() {
        // Passing INVALID_POSITION clears every shelf, since no cached position lies within one
        // step of it.
        onItemSelected(INVALID_POSITION);
    }

    /**
     * When a new view needs to be bound, we use this to see if we can cache
     * away this binding incase we can reuse it again.
     *
     * If the view we are mapping isn't in a valid range, it is left unbound.
     */
    public void bindIfVisible(int position, View view, PhotoRef photo) {
        // Gives 0, 1 or 2 for the item before, at or after the selection; with the selection at 7,
        // position 8 maps to shelf 2.
        int cacheIndex = position + 1 - mSelectedPosition;
        // Views outside the three-item window are neither bound nor cached, so they keep whatever
        // binding they had before.
        if (cacheIndex < 0 || cacheIndex >= CACHE_SIZE) {
            return;
        }
        // Cache the view so we don't have to re-bind
        mAdapter.bindImage(view, photo);
        // Shelves are created lazily and set back to null on clearing, so a null shelf means
        // nothing is bound there.
        if (mCache[cacheIndex] == null) {
            mCache[cacheIndex] = new ArrayList<WeakReference<View>>();
        }
        ArrayList<WeakReference<View>> shelf = mCache[cacheIndex];
        // A reference whose view has been collected is reused before the list grows, which keeps a
        // shelf from filling with dead entries.
        for (int i = 0; i < shelf.size(); i++) {
            View cachedView = shelf.get(i).get();
            if (cachedView == null) {
                shelf.set(i, new WeakReference<View>(view));
                return;
            }
        }
        shelf.add(new WeakReference<View>(view));
    }

    /**
     * Clear out the view cache and unbind the views they contained by calling
     * UNBIND on the client.
     */
    private void clearElementAt(int index) {
        ArrayList<WeakReference<View>> shelf = mCache[index];
        if (shelf == null) {
            return;
        }
        // Collected views are skipped because there is nothing left to unbind.
        for (WeakReference<View> reference : shelf) {
            View view = reference.get();
            if (view != null) {
                mAdapter.unbindImage(view);
            }
        }
        mCache[index] = null;
    }
}
