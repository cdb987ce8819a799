/*
 * Serves list rows from a fixed-size cache of per-position view data built from the application's
 * shared Model, and passes model changes on to list observers. getItem finds a slot by position
 * modulo the cache size. On a miss it asks the subclass's getViewData to fill the slot and hands
 * over the slot's old data for reuse. The adapter subscribes to the model only while at least one
 * DataSetObserver is registered. When the model changes, the subclass's onModelChanged(Model)
 * decides whether the change matters; if it does, every slot is cleared before any observer is
 * notified.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.widget.ListAdapter;

import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.model.Model;

import java.util.HashSet;
import java.util.Set;

/**
 * Base adapter that invalidates a cache when model notifies of any changes.
 * To create a new caching model adapter, implement {@link #getViewData},
 * {@link #getCount()}, and {@link #getItemId(int)}, and {@link #onModelChanged}.
 */
public abstract class CachingModelAdapter implements ListAdapter, Model.Observer {

    /**
     * Number of cache slots. Positions that differ by a multiple of this share one slot and evict
     * each other.
     */
    private static final int DEFAULT_CACHE_SIZE = 50;

    private final Model mModel;
    /**
     * Direct-mapped cache. A slot whose position is -1 is empty, because no list position is
     * negative.
     */
    private final CacheEntry[] mCacheEntries;
    private final Set<DataSetObserver> mObservers = new HashSet<DataSetObserver>();

    public CachingModelAdapter(Context context) {
        mModel = PlusOneApplication.get(context).getModel();
        mCacheEntries = new CacheEntry[DEFAULT_CACHE_SIZE];
        for (int i = 0; i < mCacheEntries.length; i++) {
            mCacheEntries[i] = new CacheEntry();
            mCacheEntries[i].position = -1;
            mCacheEntries[i].data = null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, which is why hasStableIds reports false.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public Object getItem(int position) {
        // Picks the slot by modulo. For example, positions 3 and 53 both use slot 3, so reading 53
        // after 3 replaces 3's data and reuses it as convertData.
        CacheEntry entry = mCacheEntries[position % mCacheEntries.length];
        if (entry.position != position) {
            // Cache miss, load this position.
            entry.data = getViewData(position, mModel, entry.data);
            // The position is recorded only after the data is loaded, so a throwing getViewData
            // leaves the slot marked for a reload.
            entry.position = position;
        }
        return entry.data;
    }

    protected abstract Object getViewData(int position, Model model, Object convertData);

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // A duplicate add returns false, so the model subscription is made only once, when the
        // first distinct observer arrives.
        if (mObservers.add(observer) && mObservers.size() == 1) {
            mModel.registerObserver(this);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservers.remove(observer);
        // Once no list observers remain, the adapter stops listening to the model.
        if (mObservers.isEmpty()) {
            mModel.unregisterObserver(this);
        }
    }

    @Override
    public void onModelChanged() {
        // Clearing the cache before notifying means observers that call getItem during onChanged
        // get freshly loaded data rather than stale entries.
        if (onModelChanged(mModel)) {
            // Invalidate cache.
            invalidateCache();
            // Notify registered observers of the change.
            for (DataSetObserver observer : mObservers) {
                observer.onChanged();
            }
        }
    }

    protected Model getModel() {
        return mModel;
    }

    private void invalidateCache() {
        for (int i = 0; i < mCacheEntries.length; i++) {
            mCacheEntries[i].position = -1;
            mCacheEntries[i].data = null;
        }
    }

    protected abstract boolean onModelChanged(Model tileModel);

    private static class CacheEntry {
        public int position;
        public Object data;
    }
}
