/*
 * Turns the filter text into a query and applies it to the adapter. An unchanged query only
 * refreshes, an empty query clears loaders and results, and a new query resets the suggestion
 * cache and restarts the remote loader.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * PendingNavigation's kind 11 and its CursorAdapterFilter constructor, moved here word for word:
 * the filter's query, run on the adapter's handler. Only CursorAdapterFilter builds it.
 */
public final class CursorFilterQueryTask implements Runnable {
    final Object owner;
    final Object argument;
    private final int taskType;

    public CursorFilterQueryTask(CursorAdapterFilter filter, CharSequence argument, int taskType) {
        this.taskType = taskType;
        this.owner = filter;
        this.argument = argument;
    }

    @Override
    public final void run() {
        CursorAdapterFilter filter = (CursorAdapterFilter) this.owner;
        CharSequence charSequence = (CharSequence) this.argument;
        String query;
        // With ignoreLeadingSymbol set, empty text gives a null query, and a first character that
        // AppUiUtils.isSpecialChar accepts is dropped: four such characters yield the last three.
        // Without the flag, empty text stays an empty string.
        if (charSequence != null) {
            if (filter.adapter.ignoreLeadingSymbol && charSequence.length() == 0) {
                query = null;
            } else if (filter.adapter.ignoreLeadingSymbol && AppUiUtils.isSpecialChar(((CharSequence) this.argument).charAt(0))) {
                Object obj3 = this.argument;
                query = ((CharSequence) obj3).subSequence(1, ((CharSequence) obj3).length()).toString();
            } else {
                query = this.argument.toString();
            }
        } else {
            query = null;
        }
        CursorAdapterBase adapter = filter.adapter;
        // The early return skips the cache reset and the loader restart.
        if (TextUtils.equals(adapter.currentQuery, query)) {
            adapter.refresh();
            return;
        }
        SettingsStore suggestionCache = adapter.suggestionCache;
        // The cache, including its complete flag and last result, is wiped only when its stored
        // query differs from the new one.
        if (!TextUtils.equals(suggestionCache.query, query)) {
            suggestionCache.query = query;
            suggestionCache.cachedEntries.clear();
            suggestionCache.cachedKeys.clear();
            suggestionCache.cachedIds.clear();
            suggestionCache.cachedLabels.clear();
            suggestionCache.cachedExtras.clear();
            suggestionCache.complete = false;
            suggestionCache.lastResult = null;
        }
        // Queued messages 0 and 1 are dropped first, so ones queued for an earlier query cannot
        // fire after the switch.
        adapter.handler.removeMessages(0);
        adapter.handler.removeMessages(1);
        adapter.currentQuery = query;
        adapter.resultCount = 0;
        // Null and empty both land here: both loader ids go to loaderManager.b and results are
        // reset instead of loading.
        if (TextUtils.isEmpty(query)) {
            adapter.loaderManager.b(adapter.localLoaderId);
            adapter.loaderManager.b(adapter.remoteLoaderId);
            adapter.activeLoaders.clear();
            adapter.resetResults();
            adapter.refresh();
            return;
        }
        Bundle loaderArgs = adapter.createLoaderArgs();
        adapter.pendingResults.clear();
        adapter.activeLoaders.clear();
        // Message 1 is queued for 300 ms later. Only the remote loader is restarted, and it is
        // listed as active before e starts it.
        adapter.handler.sendEmptyMessageDelayed(1, 300L);
        adapter.loaderManager.b(adapter.remoteLoaderId);
        adapter.activeLoaders.add(adapter.remoteLoaderId);
        adapter.loaderManager.e(adapter.remoteLoaderId, loaderArgs, adapter);
        adapter.onQueryStarted();
        return;
    }
}
