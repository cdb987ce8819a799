/*
 * Peer whose two fields serve one of two uses. The four-argument constructor configures the stream
 * and empty-state view, then stores a context and the stream view manager. The no-arg constructor
 * makes both fields synchronized weak-key maps, from pending results and task sources to a
 * Boolean. completeAll fails the entries of those maps in bulk.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class TagSearchFragmentPeer {
    public final Object pendingResults;
    public final Object pendingListeners;

    public TagSearchFragmentPeer() {
        // Weak keys let an entry drop out once nothing else references its pending result or task
        // source.
        this.pendingResults = DesugarCollections.synchronizedMap(new WeakHashMap());
        this.pendingListeners = DesugarCollections.synchronizedMap(new WeakHashMap());
    }

    public TagSearchFragmentPeer(Context context, StreamViewManager streamViewManager, RecommendedTagsSource recommendedTagsSource, EmptyStateView emptyStateView) {
        streamViewManager.setStreamProviderTag(recommendedTagsSource);
        this.pendingResults = context;
        streamViewManager.forceRefresh();
        streamViewManager.initialNewDataPolicy = 5;
        streamViewManager.forceReload();
        emptyStateView.setHeader(context.getString(2132020371), context.getString(2132020372), DrawableLoader.getDrawable(context, 2131231024));
        emptyStateView.setMessage(context.getString(2132020367));
        streamViewManager.setStatusListener(emptyStateView);
        this.pendingListeners = streamViewManager;
    }

    /**
     * Works only on an instance built with the no-arg constructor; otherwise the casts to Map
     * throw ClassCastException. Each map is copied under its own lock and the entries are failed
     * outside the locks. With fail false and entries {r1: true, r2: false}, only r1 is failed;
     * with fail true, both are.
     */
    public final void completeAll(boolean fail, Status status) {
        Map map;
        Map map2;
        synchronized (pendingResults) {
            map = new HashMap((Map) pendingResults);
        }
        synchronized (pendingListeners) {
            map2 = new HashMap((Map) pendingListeners);
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (fail || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        Iterator it2 = map2.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            // Each task source gets an ApiException built from the same status, and
            // trySetException leaves an already completed task unchanged.
            if (fail || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
