package unnamed;

import android.content.Intent;

/**
 * What a tooltip shows and how it is tracked: its id and account, the visual element that it is
 * logged under, its message (HTML), the text of its dismiss button, an optional action with its
 * intent, its alignment and arrow, its priority (2 is high) and how often it may be seen.
 */
public final class TooltipModel {
    public final String id;
    public final int accountId;
    public final IconType visualElement;
    public final String messageHtml;
    public final String buttonText;
    public final String actionText;
    public final Intent actionIntent;
    public final int type;
    public final int alignment;
    public final int arrowPosition;
    public final int priority;
    public final int maxSeenCount;

    TooltipModel(String id, int accountId, IconType visualElement, String messageHtml, String buttonText,
            String actionText, Intent actionIntent, int type, int alignment, int arrowPosition, int priority,
            int maxSeenCount) {
        this.id = id;
        this.accountId = accountId;
        this.visualElement = visualElement;
        this.messageHtml = messageHtml;
        this.buttonText = buttonText;
        this.actionText = actionText;
        this.actionIntent = actionIntent;
        this.type = type;
        this.alignment = alignment;
        this.arrowPosition = arrowPosition;
        this.priority = priority;
        this.maxSeenCount = maxSeenCount;
    }

    public static TooltipBuilder builder() {
        return new TooltipBuilder();
    }

    public static TooltipModelBuilder newBuilder() {
        return new TooltipModelBuilder();
    }
}
