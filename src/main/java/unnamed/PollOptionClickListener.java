/*
 * Each listener is built for one option view, with a snapshot of the poll: the viewer's voted
 * option, the total and per-option counts, and every option view of the poll. On a tap it works
 * out new counts on a copy of that snapshot. It then redraws every bar's fraction and selection
 * from those counts, shows the divider, and sends the vote change as an event from the tapped
 * view.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.plus.polls.PollOptionBarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tap on a poll option: a tap on the option already voted for takes the vote back (action 1),
 * a tap on another option votes for it (action 2). The bars show the new counts at once, and the
 * vote change goes up the view tree as an event for the mixin that sends it to the server.
 */
public final class PollOptionClickListener implements View.OnClickListener {
    private final PollOptionBarView optionView;
    private final String pollId;
    private final String socialPostId;
    private final boolean multipleChoice;
    private final String votedOptionId;
    private final long totalCount;
    /**
     * Maps each option id to its vote count; the values must be Numbers, and an id with no entry
     * counts as 0.
     */
    private final Map voteCounts;
    private final List optionViews;
    private final PollBinder pollBinder;
    private final InviteResult interactionLogger;

    public PollOptionClickListener(PollOptionBarView optionView, String pollId, String socialPostId, boolean multipleChoice,
            String votedOptionId, long totalCount, Map voteCounts, List optionViews, PollBinder pollBinder,
            InviteResult interactionLogger) {
        this.optionView = optionView;
        this.pollId = pollId;
        this.socialPostId = socialPostId;
        this.multipleChoice = multipleChoice;
        this.votedOptionId = votedOptionId;
        this.totalCount = totalCount;
        this.voteCounts = voteCounts;
        this.optionViews = optionViews;
        this.pollBinder = pollBinder;
        this.interactionLogger = interactionLogger;
    }

    @Override
    public final void onClick(View view) {
        String optionId = (String) optionView.getTag(2131428739);
        boolean unvote = optionId.equals(votedOptionId);
        if (interactionLogger != null) {
            interactionLogger.logInteraction(4, optionView);
        }
        Map<Object, Object> counts = new HashMap<>(voteCounts);
        long total = totalCount;
        String votedNow;
        if (unvote) {
            // Clamped at 0 so a count never goes negative; the total is not clamped, and the
            // fraction step below guards against that with total <= 0.
            counts.put(optionId, Math.max(0L, count(counts, optionId) - 1));
            total--;
            votedNow = null;
        } else {
            counts.put(optionId, count(counts, optionId) + 1);
            total++;
            // Single-choice example: counts a=3, b=1, total 4, voted a. Tapping b gives b=2 and
            // total 5, then this step gives a=2 and total 4, so both bars show 0.5 and b is
            // selected. In multiple choice the old vote stays counted.
            if (!multipleChoice && votedOptionId != null && !votedOptionId.isEmpty()) {
                counts.put(votedOptionId, Math.max(0L, count(counts, votedOptionId) - 1));
                total--;
            }
            votedNow = optionId;
        }
        for (Object each : optionViews) {
            PollOptionBarView bar = (PollOptionBarView) each;
            String id = (String) bar.getTag(2131428739);
            PollOptionBarViewPeer peer = bar.getPeer();
            // The fraction is 0 when the total is 0 or less, which avoids dividing by zero after
            // the last vote is taken back.
            peer.setFraction(total <= 0 ? 0.0 : (double) count(counts, id) / total);
            if (id != null && id.equals(votedNow)) {
                peer.showSelected();
            } else {
                peer.showUnselected();
            }
        }
        pollBinder.setDividerVisible(true);
        Events.send(MutatePollDataEventBase.create(pollId, socialPostId, optionId, unvote ? 1 : 2), optionView);
    }

    private static long count(Map<Object, Object> counts, Object id) {
        Object count = counts.get(id);
        return count == null ? 0L : ((Number) count).longValue();
    }
}
