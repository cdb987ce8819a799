/*
 * Static helpers for square and post screens. Each register method listens on a fragment for
 * dialog positive (and usually negative) click events and routes them to a callback peer or a
 * keyed handler. Builders assemble the open-comment-box card metadata, bulk moderation wrapper
 * cards and merged card lists, and the rest produce cache specs, string keys and state names. The
 * instance itself is a RecyclerView scroll listener with no overrides, so it keeps the base
 * class's empty callbacks.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Square helpers; an instance is the scroll listener that a square's settings list is given
 * (SynchronizedMemberLeaveFragment2), with the default reactions.
 */
public final class SquareUtils2 extends RecyclerView.OnScrollListener {


    /**
     * Positive clicks reach callbacks through a ReshareEventDispatcher; negative clicks go to an
     * IntKeyedListener that is not given callbacks.
     */
    public static void registerStreamCallbacks(BaseAndroidFragment fragment, final CardBinder2 callbacks) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new ReshareEventDispatcher(callbacks, 19));

        Events.listen(fragment, DialogNegativeClickEvent.class, new IntKeyedListener(16));
    }


    /**
     * Same pairing as registerStreamCallbacks, but for a DialogPeer2 and with different int keys.
     */
    public static void registerStreamCallbacksAlt(BaseAndroidFragment fragment, final DialogPeer2 callbacks) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new ReshareEventDispatcher(callbacks, 18));

        Events.listen(fragment, DialogNegativeClickEvent.class, new IntKeyedListener(15));
    }


    /**
     * actionType is checked first: 3, 4 and 8 give no icon, while 5, 6 and 7 each give their own
     * icon. Any other value falls through to squareType, where ordinal 1 gives one icon, 2 or 3 a
     * shared one and the rest null; e.g. actionType 1 with ordinal 2 yields
     * SQUARE_TYPE_TWO_THREE_ICON.
     */
    public static IconType getIconForType(int actionType, SquareType squareType) {
        SquareType privacy = SquareType.UNKNOWN_SQUARE_TYPE;
        switch (actionType - 1) {
            case 2:
            case 3:
            case 7:
                return null;
            case 4:
                return SquareLabels.ACTION_TYPE_FIVE_ICON;
            case 5:
                return SquareLabels.ACTION_TYPE_SIX_ICON;
            case 6:
                return SquareLabels.ACTION_TYPE_SEVEN_ICON;
        }
        switch (squareType.ordinal()) {
            case 1:
                return SquareLabels.SQUARE_TYPE_ONE_ICON;
            case 2:
            case 3:
                return SquareLabels.SQUARE_TYPE_TWO_THREE_ICON;
        }
        return null;
    }


    public static final CardMetadata buildOpenCommentBoxAction(Banner2 banner, TextStyle config) {

        // A null size record is read as its default instance; when that record is not enabled, no
        // action is built and null is returned.
        ProtoFlagRecord size = config.size;
        if (!(size == null ? ProtoFlagRecord.DEFAULT_INSTANCE : size).enabled) {
            return null;
        }
        return openCommentBoxAction(banner);
    }

    /**
     * The action of a post's side-text (comments) button: open the post's comment box, as
     * buildOpenCommentBoxAction gives it; the button is shown only when the side text is visible.
     */
    public static final CardMetadata sideTextEntry(Banner2 banner, SideTextInfo sideText) {
        return openCommentBoxAction(banner);
    }

    /**
     * Builds CardMetadata whose entry is a NamedEntry named post/<postId> with index 2, holding a
     * LabelSpec labelled openCommentBox whose SettingValue is enabled; primaryCode and
     * secondaryCode are both 1. E.g. postId 42 yields the name post/42.
     */
    private static CardMetadata openCommentBoxAction(Banner2 banner) {
        MessageBuilder metadata = CardMetadata.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder action = NamedEntry.DEFAULT_INSTANCE.createBuilder();
        String linkText = String.valueOf(banner.postId);
        // Every batch of writes to a builder's instance is preceded by this isMutable/copyOnWrite
        // guard, so the fields are set on the builder's own copy.
        if (!action.instance.isMutable()) {
            action.copyOnWrite();
        }
        String metadata2 = "post/".concat(linkText);
        NamedEntry href = (NamedEntry) action.instance;
        // Each assignment is paired with its own bit in flags: 2 goes with name here and 1 with
        // index below.
        href.flags |= 2;
        href.name = metadata2;

        if (!action.instance.isMutable()) {
            action.copyOnWrite();
        }
        NamedEntry href2 = (NamedEntry) action.instance;
        href2.index = 2;
        href2.flags |= 1;

        MessageBuilder linkSpec = LabelSpec.DEFAULT_INSTANCE.createBuilder();
        if (!linkSpec.instance.isMutable()) {
            linkSpec.copyOnWrite();
        }
        LabelSpec spec = (LabelSpec) linkSpec.instance;
        spec.flags |= 1;
        spec.label = "openCommentBox";


        MessageBuilder attrs = SettingValue.DEFAULT_INSTANCE.createBuilder();
        if (!attrs.instance.isMutable()) {
            attrs.copyOnWrite();
        }
        SettingValue value = (SettingValue) attrs.instance;
        value.flags |= 2;
        value.enabled = true;

        if (!linkSpec.instance.isMutable()) {
            linkSpec.copyOnWrite();
        }
        LabelSpec linkSpec2 = (LabelSpec) linkSpec.instance;
        SettingValue value2 = (SettingValue) attrs.build();
        // getClass() throws NullPointerException if build() returned null, before the value is
        // stored.
        value2.getClass();
        linkSpec2.setting = value2;

        linkSpec2.flags |= 2;
        action.addLabelSpec(linkSpec);
        NamedEntry action2 = (NamedEntry) action.build();

        if (!metadata.instance.isMutable()) {
            metadata.copyOnWrite();
        }
        CardMetadata meta = (CardMetadata) metadata.instance;
        action2.getClass();
        meta.entry = action2;

        // presentFields gets bit 4 for entry, 1 for primaryCode and 2 for secondaryCode.
        meta.presentFields |= 4;
        if (!metadata.instance.isMutable()) {
            metadata.copyOnWrite();
        }

        CardMetadata meta2 = (CardMetadata) metadata.instance;
        meta2.primaryCode = 1;

        meta2.presentFields |= 1;
        if (!metadata.instance.isMutable()) {
            metadata.copyOnWrite();
        }

        CardMetadata meta3 = (CardMetadata) metadata.instance;
        meta3.secondaryCode = 1;
        meta3.presentFields |= 2;
        return (CardMetadata) metadata.build();
    }


    /**
     * Cache spec named backup_data with BackupRootProto as its prototype.
     */
    public static CacheSpec buildBackupDataCacheSpec() {
        CacheSpecBuilder builder = CacheSpec.newBuilder();
        builder.name = "backup_data";
        builder.setPrototype(BackupRootProto.DEFAULT_INSTANCE);
        return builder.build();
    }


    /**
     * Cache spec named restored_data with BackupState as its prototype.
     */
    public static CacheSpec buildRestoredDataCacheSpec() {
        CacheSpecBuilder builder = CacheSpec.newBuilder();
        builder.name = "restored_data";

        builder.setPrototype(BackupState.DEFAULT_INSTANCE);
        return builder.build();
    }


    /**
     * Returns a new CreateCommentFragment whose arguments carry postLink.
     */
    public static final CreateCommentFragment createCacheEntry(String postLink) {
        CreateCommentFragment fragment = new CreateCommentFragment();
        ContextUnwrapper.initializeArguments(fragment);
        ContextUnwrapper.setArgument(fragment, postLink);
        return fragment;
    }


    /**
     * Routes each NamedEntity event on the fragment to a NamedEntityOpener built around adapter.
     */
    public static void registerCircleListener(BaseAndroidFragment fragment, NamedEntityScreenOpener adapter) {
        Events.listen(fragment, NamedEntity.class, new NamedEntityOpener(adapter, 18));
    }


    /**
     * Keeps the entries of list in order and appends cards; a divider entry of type 1 separates
     * them only when list had entries. E.g. [a,b] and c give [a,b,divider,c]; null and c give [c];
     * null and null give an empty list.
     */
    public static List mergeCardLists(ItemList2 list, ItemEntry2 cards) {
        ArrayList albums = new ArrayList();
        if (list != null) {
            albums.addAll(list.entries);
        }
        if (cards != null) {
            if (list != null && !list.entries.isEmpty()) {
                MessageBuilder2 divider = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.createBuilder();
                if (!divider.instance.isMutable()) {
                    divider.copyOnWrite();
                }
                ItemEntry2 dividerCard = (ItemEntry2) divider.instance;
                dividerCard.type = 1;
                dividerCard.flags = 1 | dividerCard.flags;
                albums.add((ItemEntry2) divider.build());
            }
            albums.add(cards);
        }
        return albums;
    }


    /**
     * Positive clicks reach callbacks through a CardActionHandler; negative clicks go to an
     * IntKeyedListener without callbacks.
     */
    public static void registerShareListener(BaseAndroidFragment fragment, RemoveCommentConfirmationDialogPeer callbacks) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new CardActionHandler(callbacks, 17));

        Events.listen(fragment, DialogNegativeClickEvent.class, new IntKeyedListener(5));
    }


    public static void registerReportListener(BaseAndroidFragment fragment, CommentRemoveReportAndBanDialogPeer callbacks) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new CardActionHandler(callbacks, 14));

        Events.listen(fragment, DialogNegativeClickEvent.class, new IntKeyedListener(4));
    }


    public static void registerMuteListener(BaseAndroidFragment fragment, CommentDeleteReportAndBlockDialogPeer callbacks) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new CardActionHandler(callbacks, 11));

        Events.listen(fragment, DialogNegativeClickEvent.class, new IntKeyedListener(3));
    }


    /**
     * Only positive clicks are routed; a negative click gets no listener here.
     */
    public static void registerReorderListener(BaseAndroidFragment fragment, SpaceFollowConsentPeer callbacks) {

        Events.listen(fragment, DialogPositiveClickEvent.class, new CardActionHandler(callbacks, 9));
    }


    /**
     * Roles are reversed here: positive clicks go to a PresenterFactory2 that is not given
     * callbacks, and negative clicks reach callbacks through an ActionHandler.
     */
    public static void registerMembershipListener(BaseAndroidFragment fragment, SquarePeer callbacks) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new PresenterFactory2(1));
        Events.listen(fragment, DialogNegativeClickEvent.class, new ActionHandler(callbacks, 19));
    }


    /**
     * Code reading these arguments back must use the same square_stream_arguments key.
     */
    public static final void putSquareStreamArguments(SquareStreamArgs args, Intent intent) {
        IntentUtils.putProto(intent, "square_stream_arguments", args);
    }


    /**
     * The header from optInfo is prepended only when present and the converted content is
     * non-empty. Each content item is wrapped in a SQUARE_BULK_MODERATION_WRAPPER_CARD PageRequest
     * titled bulkModWrapperCard:<title> that carries the item in its SpanSpec extension. E.g.
     * header h and items titled x and y give [h, wrapper x, wrapper y]; the capacity of size+1
     * leaves room for the header.
     */
    public static ShareDialogPeer buildBulkModerationCards(Optional2 optInfo, NestedMessage listBase) {
        ShareDialogPeer items = HeaderConverter.convert(listBase);
        Object wrapperCards = items.content;
        List result = new ArrayList(((List) wrapperCards).size() + 1);

        if (optInfo.isPresent() && !((List) wrapperCards).isEmpty()) {
            result.add((PageRequest) optInfo.get());
        }

        for (int i = 0; i < ((List) wrapperCards).size(); i++) {
            PageRequest name = (PageRequest) ((List) wrapperCards).get(i);

            MessageBuilder wrapperRequest = SpanSpec.DEFAULT_INSTANCE.createBuilder();
            if (!wrapperRequest.instance.isMutable()) {
                wrapperRequest.copyOnWrite();
            }
            SpanSpec wrapperSpan = (SpanSpec) wrapperRequest.instance;

            // getClass() throws NullPointerException for a null item before it is stored in the
            // span.
            name.getClass();
            wrapperSpan.span = name;
            wrapperSpan.start |= 1;
            SpanSpec spec = (SpanSpec) wrapperRequest.build();
            // Build wrapper container card
            PageRequestBuilder wrapper = (PageRequestBuilder) PageRequest.defaultInstance.createBuilder();
            CardType type = CardType.SQUARE_BULK_MODERATION_WRAPPER_CARD;
            if (!wrapper.instance.isMutable()) {
                wrapper.copyOnWrite();
            }

            PageRequest wrapper2 = (PageRequest) wrapper.instance;

            // The wrapper's span field holds the card type number, not the item; the item travels
            // in the extension set below.
            wrapper2.span = type.number;

            wrapper2.flags |= 2;
            String name2 = String.valueOf(name.title);
            if (!wrapper.instance.isMutable()) {
                wrapper.copyOnWrite();
            }
            String wrapper3 = "bulkModWrapperCard:".concat(name2);
            PageRequest wrapper4 = (PageRequest) wrapper.instance;
            wrapper4.flags |= 1;
            wrapper4.title = wrapper3;

            wrapper.setExtension(SpanSpec.descriptor, spec);
            result.add((PageRequest) wrapper.build());
        }
        return CardListResult.create((String) items.popup, "", result);
    }


    public static void registerInviteListener(BaseAndroidFragment fragment, DialogPeer4 callbacks) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new ActionHandler(callbacks, 10));
    }


    /**
     * Positive clicks reach callbacks through an ActionHandler; negative clicks go to an
     * IntKeyedListener without callbacks.
     */
    public static void registerModerationListener(BaseAndroidFragment fragment, MemberModerationDialogPeer callbacks) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new ActionHandler(callbacks, 7));

        Events.listen(fragment, DialogNegativeClickEvent.class, new IntKeyedListener(20));
    }


    public static CacheSpec createModerationInfoData() {
        CacheSpecBuilder builder = CacheSpec.newBuilder();
        builder.name = "ModerationInfoData";
        builder.setPrototype(ModerationDialogState.DEFAULT_INSTANCE);
        return builder.build();
    }


    public static void registerModerationInfoListener(BaseAndroidFragment fragment, ModerationDialogPeer callbacks) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new ActionHandler(callbacks, 6));
        Events.listen(fragment, DialogNegativeClickEvent.class, new IntKeyedListener(19));
    }


    public static void registerMembershipStateListener(BaseAndroidFragment fragment, DialogPeer3 callbacks) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new ActionHandler(callbacks, 5));

        Events.listen(fragment, DialogNegativeClickEvent.class, new IntKeyedListener(18));
    }


    public static void registerStreamData(BaseAndroidFragment fragment, ShareDialogPeer callbacks) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new ReshareEventDispatcher(callbacks, 20));
        Events.listen(fragment, DialogNegativeClickEvent.class, new IntKeyedListener(17));
    }


    /**
     * String.valueOf turns a null squareId into the text null, so inviteCardKey(null) ends in
     * :null instead of throwing; the other key builders below behave the same way.
     */
    public static String inviteCardKey(String squareId) {
        return "squareInvite::inviteCardId:".concat(String.valueOf(squareId));
    }


    /**
     * Names states 1 to 6; any other value, 0 included, returns the literal string null, not a
     * null reference.
     */
    public static String stateName(int i) {
        switch (i) {
            case 1:
                return "INIT";
            case 2:
                return "UPDATING_LOCALLY";
            case 3:
                return "LOCALLY_UPDATED";
            case 4:
                return "UPDATING_REMOTELY";
            case 5:
                return "REMOTELY_UPDATED";
            case 6:
                return "ERROR";
            default:
                return "null";
        }
    }


    public static String commentCardHiddenKey(String commentId) {
        return "commentCard::isHidden:".concat(String.valueOf(commentId));
    }


    /**
     * One-byte encoding: true becomes {1} and false becomes {0}.
     */
    public static final byte[] booleanToBytes(boolean value) {
        return new byte[]{value ? (byte) 1 : (byte) 0};
    }

    public static String circleMembershipCacheId(String squareId) {
        return "circleMembershipCacheDataId:".concat(String.valueOf(squareId));
    }



    public static String collexionsStreamKey(String squareId) {
        return "com.google.android.apps.plus.collexions.stream:".concat(String.valueOf(squareId));
    }

    public static String moderationReviewKey(String squareId) {
        return "com.google.android.apps.plus.squares.moderation.review:".concat(String.valueOf(squareId));
    }

    public static String moderationSpamKey(String squareId) {
        return "com.google.android.apps.plus.squares.moderation.spam:".concat(String.valueOf(squareId));
    }
}
