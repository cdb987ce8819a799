/*
 * Sends a finished task's result to a circle stream fragment, choosing the branch by the case
 * number fixed when the callback was made. Cases 0 and 1 pass the page to the fragment, marking it
 * older only for 1. Case 2 records a refresh's outcome, time and change flag, and updates the
 * tooltip state in the fragment's log state. Case 3 reacts to a moderation result with a toast or
 * a reset of the review counters. Null results in cases 2 and 3, and case numbers outside 0 to 3,
 * do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

/**
 * The results of a circle stream's tasks (CircleStreamFragment): kinds 0 and 1 a page of the
 * stream (1 an older one), 2 the refresh of the stream, 3 a moderation of one of its posts. These
 * cases stood in CallbackDispatcher, another class merged under that name.
 */
public final class CircleStreamCallbacks implements ResultCallback2 {
    /**
     * Fixed per instance, so one fragment needs one callback per kind of task.
     */
    private final int caseId;
    public final Object target;

    public CircleStreamCallbacks(final CircleStreamFragment target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onResult(TaskResult asyncResult) {
        switch (caseId) {
            case 0:
                ((CircleStreamFragment) target).handleStreamResult(asyncResult, false);
                return;
            case 1:
                ((CircleStreamFragment) target).handleStreamResult(asyncResult, true);
                return;
            case 2: {
                final CircleStreamFragment streamFragment = (CircleStreamFragment) target;
                if (asyncResult != null) {
                    // Set before the success test, so a failed refresh still records the failure
                    // while lastFetchTime and streamChanged keep their old values.
                    streamFragment.fetchFailed = TaskResult.isFailure(asyncResult);
                    if (!streamFragment.fetchFailed) {
                        final Bundle resultData = asyncResult.getExtras();
                        streamFragment.lastFetchTime = System.currentTimeMillis();
                        // Stores and tests the flag at once; a missing "is_changed" counts as
                        // unchanged.
                        if (streamFragment.streamChanged = resultData.getBoolean("is_changed", false)) {
                            final ActionLogState logState = streamFragment.actionLogState;
                            final int accountId = streamFragment.accountHandle.getAccountId();
                            final SyncCacheApi syncCache = streamFragment.syncCache;
                            // A nonzero lastUpdateTime is logged once as a duration event, then
                            // cleared to 0 so a later refresh does not log it again.
                            if (logState.lastUpdateTime != 0L) {
                                new DurationEvent(6, logState.lastUpdateTime).dispatch(logState.context);
                                logState.lastUpdateTime = 0L;
                                if (syncCache != null) {
                                    syncCache.recordAccess(accountId, "NewContentTooltipAfterResume");
                                }
                            }
                            // Only marks loading when a refresh is under way, nothing is loading
                            // yet, and the context registers a TooltipHost.
                            if (logState.isRefreshing && !logState.isLoading && (TooltipHost) ComponentRegistry.getOptional(logState.context, TooltipHost.class) != null) {
                                logState.isLoading = true;
                            }
                        }
                        streamFragment.onStreamFetched();
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                final CircleStreamFragment streamFragment = (CircleStreamFragment) target;
                if (asyncResult != null) {
                    // A code that fromCode cannot map falls back to NEW, which neither branch
                    // below handles.
                    final ModerationData moderationData = (ModerationData) Optional2.fromNullable(ModerationData.fromCode(asyncResult.getExtras().getInt("moderation_state"))).or(ModerationData.NEW);
                    if (moderationData == ModerationData.APPROVED && !TaskResult.isFailure(asyncResult)) {
                        final AccountHandle context = streamFragment.context;
                        Toast.makeText(context, context.getString(2132020071), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (moderationData == ModerationData.REJECTED && TaskResult.isFailure(asyncResult)) {
                        streamFragment.reviewCount = 0;
                        streamFragment.reviewIndex = 0;
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
