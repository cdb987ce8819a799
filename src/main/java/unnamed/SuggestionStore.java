/*
 * Queues suggestion events per account id in a static map and uploads each account's queue as one
 * batch. insertEvent appends under the map's lock. flush removes the whole list under that lock,
 * builds one PeopleSuggestionEvent per stored event and runs RecordSuggestionActionsOperation
 * outside the lock. With no active account or an operation error, requeue puts the taken list back
 * and the IOException reaches the caller.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.plus.api.RecordSuggestionActionsOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.PeopleSuggestionEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The suggestion events of each account, kept until flush uploads them (InsertUploadSuggestionEvent(s)Task).
 * A failed upload puts the events back, so the next flush sends them again.
 */
public final class SuggestionStore {
    /**
     * Shared by every caller; each read and write of it holds the map's own monitor.
     */
    private static final Map<Integer, List<SuggestionEventBatch>> pending = new HashMap<>();

    public static void insertEvent(Context context, int accountId, SuggestionEventBatch event) {
        synchronized (pending) {
            List<SuggestionEventBatch> events = pending.get(accountId);
            if (events == null) {
                events = new ArrayList<>();
                pending.put(accountId, events);
            }
            events.add(event);
        }
    }

    /** Uploads the account's stored events as one batch of suggestion actions. */
    public static void flush(Context context, int accountId) throws IOException {
        List<SuggestionEventBatch> events;
        synchronized (pending) {
            // Removing rather than reading gives this call sole hold of the list, so two
            // concurrent flushes cannot upload the same events, and events inserted meanwhile
            // start a fresh list.
            events = pending.remove(accountId);
        }
        // Nothing queued for the account: return without uploading or throwing.
        if (events == null || events.isEmpty()) {
            return;
        }
        EsAccount account = EsAccountsData.getActiveAccount(context);
        if (account == null) {
            requeue(accountId, events);
            throw new IOException("No account to upload suggestion events for");
        }
        ArrayList<PeopleSuggestionEvent> actions = new ArrayList<>();
        for (SuggestionEventBatch event : events) {
            actions.add(new PeopleSuggestionEvent(actionType(event.kind), event.ids, event.names,
                    String.valueOf(event.uiSource), event.timestampMillis));
        }
        RecordSuggestionActionsOperation operation =
                new RecordSuggestionActionsOperation(context, account, actions, null, null);
        operation.start();
        if (operation.hasError()) {
            requeue(accountId, events);
            throw new IOException("Suggestion events upload failed: " + operation.getErrorCode(),
                    operation.getException());
        }
    }

    private static void requeue(int accountId, List<SuggestionEventBatch> events) {
        synchronized (pending) {
            // Events inserted during the failed upload go after the failed ones: with failed [A,
            // B] and newer [C] the account's list becomes [A, B, C].
            List<SuggestionEventBatch> newer = pending.get(accountId);
            if (newer != null) {
                events.addAll(newer);
            }
            pending.put(accountId, events);
        }
    }

    /** SuggestionEventLogger's kinds: 1 shown, 2 clicked, 3 pending, 4 dismissed, 5 queued. */
    private static String actionType(int kind) {
        // Kinds 3 and 5, and any other number, fall to the default and are sent as SHOW.
        switch (kind) {
            case 1: return "SHOW";
            case 2: return "CLICK";
            case 4: return "DISMISS";
            default: return "SHOW";
        }
    }
}
