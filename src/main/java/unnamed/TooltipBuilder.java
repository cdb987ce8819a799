/*
 * Collects a tooltip's fields, the public ones set directly and the rest by setter, and build
 * hands them to TooltipModel.
 */
package unnamed;

import android.content.Intent;

/** Builds a TooltipModel for a card's tooltip, seen once until it is acknowledged. */
public final class TooltipBuilder {
    public String id;
    public IconType trackingTag;
    public String actionText;
    public Intent actionIntent;
    /**
     * Without setAccountId the model gets account -1, and without setPriority priority 1.
     */
    private int accountId = -1;
    private String message;
    private String dismissText;
    private int alignment;
    private int priority = 1;

    public final void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setDismissText(String dismissText) {
        this.dismissText = dismissText;
    }

    public final void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final TooltipModel build() {
        // The literals fill type, arrowPosition and maxSeenCount, which are always 0, 0 and 1.
        return new TooltipModel(id, accountId, trackingTag, message, dismissText, actionText, actionIntent, 0,
                alignment, 0, priority, 1);
    }
}
