package unnamed;

import android.view.View;

/**
 * Listens to the moderation actions of one member under review (ActionHandler cases 11-13): the
 * member's id, the view that the resulting events are sent from, the member's card message, the
 * formatter of its texts and the refresher that holds the selected members.
 */
public final class ReviewListener {
    public final String memberId;
    public final View callback;
    public final AbstractProto messages;
    public final TextFormatter formatter;
    public final Refresher refresher;

    public ReviewListener(String memberId, View callback, AbstractProto messages, TextFormatter formatter, Refresher refresher) {
        this.memberId = memberId;
        this.callback = callback;
        this.messages = messages;
        this.formatter = formatter;
        this.refresher = refresher;
    }
}
