/*
 * Collects suggestion events in maps keyed by suggestion key and uploads them as
 * SuggestionEventBatch objects through TaskManager tasks. Suggestions found in views go into
 * suggestionsByKey and addPendingEvent entries go into pendingEvents; a later entry with the same
 * key replaces the earlier one. flushAll uploads the three maps with event kinds 1, 3 and 5 and
 * then empties them. Clicks (kind 2) and dismissals (kind 4) are sent immediately as one-event
 * batches.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.libraries.social.discovery.impl.async.InsertUploadSuggestionEventTask;
import com.google.android.libraries.social.discovery.impl.async.InsertUploadSuggestionEventsTask;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SuggestionEventLogger implements SuggestionLogger {
    private final Map pendingEvents;
    private final Map queuedEvents;
    private final Map suggestionsByKey;

    public SuggestionEventLogger() {
        suggestionsByKey = new LruMap();
        pendingEvents = new LruMap();
        queuedEvents = new LruMap();
    }

    // Groups the events by their action source and uploads one batch per source.
    private static final void flushEvents(Context context, int accountId, ActionSource uiSource, Map events, int eventType) {
        // An empty map uploads nothing, not even an empty batch.
        if (events.isEmpty()) {
            return;
        }
        Map groupedEvents = new EnumMap(ActionSource.class);
        List eventBatches = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) events.entrySet()) {
            // Each entry's sparseCache is its action source and serves as the grouping key. For
            // example, two entries with source A and one with B produce two batches, sized 2 and
            // 1, in enum declaration order.
            Object key = ((AnimationBuilder) entry.getValue()).sparseCache;
            List eventList = (List) groupedEvents.get(key);
            if (eventList == null) {
                eventList = new ArrayList();
                groupedEvents.put(key, eventList);
            }
            eventList.add(entry.getValue());
        }
        for (Map.Entry entry : (Set<Map.Entry>) groupedEvents.entrySet()) {
            ActionSource action = (ActionSource) entry.getKey();
            List eventList = (List) entry.getValue();
            ArrayList ids = new ArrayList(eventList.size());
            ArrayList names = new ArrayList(eventList.size());
            Iterator iterator = eventList.iterator();
            while (iterator.hasNext()) {
                AnimationBuilder animationBuilder = (AnimationBuilder) iterator.next();
                // ids and names stay index-aligned, so position i in both lists comes from the
                // same entry.
                ids.add(animationBuilder.propertyKeys);
                names.add(animationBuilder.propertyTargets);
            }
            // All batches in one flush share uiSource, but each calls currentTimeMillis
            // separately.
            eventBatches.add(new SuggestionEventBatch(eventType, ids, names, uiSource, System.currentTimeMillis(), action));
        }
        if (!eventBatches.isEmpty()) {
            // All groups from one map go into a single upload task.
            TaskManager.runTask(context, new InsertUploadSuggestionEventsTask(accountId, eventBatches));
        }
    }

    /**
     * Wraps one key and one name in one-element lists, so that a single click or dismissal uses
     * the same batch format as flushed events but is sent with its own task type.
     */
    private static final void insertSingleEvent(Context context, int accountId, int eventType, String id, String name, ActionSource uiSource, ActionSource actionSource) {
        ArrayList ids = new ArrayList(1);
        ids.add(id);
        ArrayList names = new ArrayList(1);
        names.add(name);
        SuggestionEventBatch eventBatch = new SuggestionEventBatch(eventType, ids, names, uiSource, System.currentTimeMillis(), actionSource);
        TaskManager.runTask(context, new InsertUploadSuggestionEventTask(accountId, eventBatch));
    }

    @Override
    public final void flushAll(Context context, int accountId, ActionSource actionSource) {
        // The caller's actionSource becomes each batch's uiSource; the per-batch action source
        // comes from the grouped entries.
        flushEvents(context, accountId, actionSource, suggestionsByKey, 1);
        flushEvents(context, accountId, actionSource, pendingEvents, 3);
        flushEvents(context, accountId, actionSource, queuedEvents, 5);
        // The maps are cleared only after all three flushes have queued their tasks; the batches
        // hold newly built lists, not these maps.
        suggestionsByKey.clear();
        pendingEvents.clear();
        queuedEvents.clear();
    }

    @Override
    public final void logClickEvent(Context context, int accountId, String key, String suggestionName, ActionSource uiSource, ActionSource actionSource) {
        insertSingleEvent(context, accountId, 2, key, suggestionName, uiSource, actionSource);
    }

    @Override
    public final void logDismissEvent(Context context, int accountId, String key, String suggestionName, ActionSource uiSource, ActionSource actionSource) {
        insertSingleEvent(context, accountId, 4, key, suggestionName, uiSource, actionSource);
    }

    @Override
    public final void addPendingEvent(String key, String suggestionName, ActionSource actionSource) {
        Map map = pendingEvents;
        // A null or empty key or name is dropped silently.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(suggestionName)) {
            return;
        }
        // A repeated key replaces the earlier entry, so at most one event per key is flushed.
        map.put(key, new AnimationBuilder(key, suggestionName, actionSource));
    }

    @Override
    public final void collectSuggestions(SuggestionSource source, View view) {
        List suggestions = source.getSuggestions(view);
        Iterator iterator = suggestions.iterator();
        while (iterator.hasNext()) {
            AnimationBuilder item = (AnimationBuilder) iterator.next();
            Map map = suggestionsByKey;
            if (TextUtils.isEmpty((CharSequence) item.propertyKeys) || TextUtils.isEmpty((CharSequence) item.propertyTargets)) {
                continue;
            }
            // Keyed by suggestion key, so a suggestion seen on many scroll passes is logged once
            // per flush.
            map.put(item.propertyKeys, item);
        }
    }
}
