package unnamed;

import android.content.Context;

/**
 * Makes the actions of a square member's moderation card (ModerationCardsFunction): each is an
 * Options2 that ModerationCardPresenter binds to a button, with the member as its author entity,
 * the square, the label, the icon and the visual element that a click on it logs.
 */
public final class ModerationActionFactory {
    public final Context context;
    /** Resolves the icons' resource ids to their addresses (a StringResolver). */
    public final Object resourceResolver;

    public ModerationActionFactory(Context context, StringResolver resourceResolver) {
        this.context = context;
        this.resourceResolver = resourceResolver;
    }

    /**
     * The action of the given kind (1 approve, 2 reject, 4 more; the card's slot tells the kind,
     * so it is not stored) on memberId in squareId: label is its text, iconUri (may be null) its
     * icon, described by description, and tag the visual element of a click on it.
     */
    public static Options2 createAction(int kind, String squareId, String memberId, String iconUri,
            String label, String description, int tag) {
        MessageBuilder imageBuilder = Preferences2.DEFAULT_INSTANCE.createBuilder();
        imageBuilder.ensureOwnCopy();
        Preferences2 image = (Preferences2) imageBuilder.instance;
        image.url = iconUri == null ? "" : iconUri;
        image.title = description == null ? "" : description;
        image.bitField0 |= 1;
        MessageBuilder thumbnailBuilder = ThumbnailSpec.DEFAULT_INSTANCE.createBuilder();
        thumbnailBuilder.ensureOwnCopy();
        ThumbnailSpec thumbnail = (ThumbnailSpec) thumbnailBuilder.instance;
        thumbnail.size = (Preferences2) imageBuilder.build();
        thumbnail.bitField0 |= 4;
        MessageBuilder elementBuilder = ReportMessage2.DEFAULT_INSTANCE.createBuilder();
        elementBuilder.ensureOwnCopy();
        ReportMessage2 element = (ReportMessage2) elementBuilder.instance;
        element.height = tag;
        element.flags |= 1;
        MessageBuilder actionBuilder = Options2.DEFAULT_INSTANCE.createBuilder();
        actionBuilder.ensureOwnCopy();
        Options2 action = (Options2) actionBuilder.instance;
        action.authorEntity = memberId == null ? "" : memberId;
        action.squareId = squareId == null ? "" : squareId;
        action.title = label == null ? "" : label;
        action.entries = (ThumbnailSpec) thumbnailBuilder.build();
        action.action = (ReportMessage2) elementBuilder.build();
        return (Options2) actionBuilder.build();
    }
}
