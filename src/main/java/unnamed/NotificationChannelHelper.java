/*
 * Collects static helpers plus one wiring constructor. The constructor connects a
 * StreamViewManager to a HighlightsFetcher and a status controller, logs the highlights action and
 * binds a presenter on the host component. The notification helpers derive per-account channel and
 * group ids from the account's gaia_id, so createNotificationChannels, deleteNotificationChannels
 * and ensureNotificationChannel must share one id scheme. Other helpers build protocol messages
 * field by field through mutable builders, register dialog click listeners on fragments, and write
 * account ids and proto arguments into Intents.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

public final class NotificationChannelHelper {

    /**
     * Does all its work here and keeps no fields; the presenter is assigned before
     * hostComponent.bind() is called.
     */
    public NotificationChannelHelper(StreamViewManager viewManager,
                                     StatusViewController statusController,
                                     ActionLogger actionLogger,
                                     SquareHostComponent hostComponent,
                                     HighlightsFetcher streamProvider) {
        viewManager.setStreamProviderTag(streamProvider);
        viewManager.setStatusListener(statusController);

        actionLogger.log(ConstantsGroupX.HIGHLIGHTS);

        hostComponent.presenter = new CallbackAction(viewManager, 4);
        hostComponent.bind();
    }

    /** Opens the profile of a person that the post-activity dialog lists, when the row is tapped. */
    public static void registerPeerListener(PostActivityDialogFragment fragment, DialogWeightController peer) {
        // For each ProfileEvent, builds the profile intent from the peer's context, its event
        // logger's accountId and the event's gaia id, starts it from the fragment, and returns
        // HANDLED.
        Events.listen(fragment, ProfileEvent.class, event -> {
            String gaiaId = ((ProfileEvent) event).getObfuscatedGaiaId();
            fragment.startActivity(peer.clock.createProfileIntent(peer.context, peer.eventLogger.accountId, gaiaId));
            return EventResult.HANDLED;
        });
    }

    /**
     * Attaches the warning dialog peer's event listeners to the fragment's view. The peer handles
     * no view events (the dialog builder wires its buttons), so there is nothing to listen for.
     */
    public static void attachListeners(WarningDialogFragment fragment, AccessibilityActionPeer peer) {
        // getClass() on each argument raises NullPointerException if either one is null; nothing
        // else happens.
        fragment.getClass();
        peer.getClass();
    }

    /**
     * The prefix and streamId are followed by groupId only when groupId is non-null and non-empty,
     * with no separator: ("s1", null) ends in "s1" and ("s1", "g") ends in "s1g".
     */
    public static String streamKey(String streamId, String groupId) {
        return "com.google.android.apps.plus.squares.stream:" + streamId + (TextUtils.isEmpty(groupId) ? "" : groupId);
    }

    /**
     * A channel id is the enum's toString() followed directly by the gaia id; String.valueOf turns
     * a null gaia id into "null" rather than throwing.
     */
    static String channelId(NotificationChannelKind channel, String accountGaiaId) {
        return String.valueOf(channel.toString()).concat(String.valueOf(accountGaiaId));
    }

    /**
     * Creates notification channels for the account.
     */
    public static void createNotificationChannels(Context context, int accountId) {
        // Needs API 26 or later because it uses the channel classes directly;
        // ensureNotificationChannel checks the SDK level before calling it. The gaia id read here
        // scopes every group and channel id created below.
        AccountDataReader account = ComponentRegistry.get(context, AccountStore.class).getAccount(accountId);
        String gaiaId = account.getString2("gaia_id");
        String accountName = account.getString2("account_name");
        String accountDisplayName = account.getString2("display_name");

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The group is created before any channel names it in setGroup; its label is formatted
        // with the display name and the account name.
        String groupId = notificationGroupId(gaiaId);
        NotificationChannelGroup notificationChannelGroup =
                new NotificationChannelGroup(
                        groupId,
                        context.getString(R.string.notification_channel_group_label,
                                accountDisplayName, accountName));
        notificationManager.createNotificationChannelGroup(notificationChannelGroup);

        // Default
        NotificationChannel channel = new NotificationChannel(
                channelId(NotificationChannel2.DEFAULT, gaiaId),
                context.getString(R.string.notification_channel_default_label),
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setGroup(groupId);
        channel.setDescription(context.getString(R.string.notification_channel_default_description));
        // Vibration follows the account's setting at the time the channel is created.
        channel.enableVibration(VibrationSettings.isVibrationEnabled(context, accountId));
        // Android treats creating an existing id as an update of its name and description, and
        // creating a deleted id restores that channel, so this method can run again for the same
        // account.
        notificationManager.createNotificationChannel(channel);

        // Re-engagement
        channel = new NotificationChannel(
                channelId(NotificationChannel2.REENGAGE, gaiaId),
                context.getString(R.string.notification_channel_reengage_label),
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setGroup(groupId);
        channel.setDescription(context.getString(R.string.notification_channel_reengage_description));
        // Re-engagement notifications never vibrate.
        channel.enableVibration(false);
        notificationManager.createNotificationChannel(channel);

        // delete the alerts channel
        notificationManager.deleteNotificationChannel(channelId(AlertNotificationType.ALERTS, gaiaId));
        // ALERTS_LOW uses IMPORTANCE_LOW and makes no vibration call, so it keeps the channel's
        // default vibration setting.
        channel = new NotificationChannel(
                channelId(NotificationChannel2.ALERTS_LOW, gaiaId),
                context.getString(R.string.notification_channel_alerts_low_label),
                NotificationManager.IMPORTANCE_LOW);
        channel.setGroup(groupId);
        channel.setDescription(context.getString(R.string.notification_channel_alerts_low_description));
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Deletes the id of each NotificationChannel2 value, built with the same channelId scheme used
     * at creation, and then deletes the group, which also removes any channels still in it. It
     * takes the gaia id directly, so it never reads the account store.
     */
    public static void deleteNotificationChannels(Context context, String gaiaId){
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel2[] values = NotificationChannel2.values();
        for (NotificationChannel2 type : values) {
            notificationManager.deleteNotificationChannel(channelId(type, gaiaId));
        }

        //  delete group
        notificationManager.deleteNotificationChannelGroup(notificationGroupId(gaiaId));
    }

    /**
     * E.g. the gaia id "123" gives "notification_group:123", and null gives
     * "notification_group:null".
     */
    private static String notificationGroupId(String accountGaiaId) {
        return "notification_group:".concat(String.valueOf(accountGaiaId));
    }

    /**
     * Points the builder at the account's channel of the given kind. When no channel with that id
     * exists, it rebuilds the whole channel set, which also brings back channels the user deleted,
     * and it then sets the id on the builder in every case.
     */
    public static void ensureNotificationChannel(
            Context context, NotificationBuilder builder, NotificationChannel2 channel, int accountId) {
        if (Build.VERSION.SDK_INT < 26) {
            return; // nothing to configure
        }
        if (channel == null) {
            throw null;
        }
        // The gaia id is read here the same way createNotificationChannels reads it, so the id
        // looked up matches the id that method creates.
        String gaiaId = ComponentRegistry.get(context, AccountStore.class).getAccount(accountId).getString2("gaia_id");
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Generate the id for the appropriate channel
        String channelId = channelId(channel, gaiaId);

        // Check if the channel exists
        if (notificationManager.getNotificationChannel(channelId) == null) {
            // If the channel didn't exist we create all the known channels which will result in this
            // one being created
            createNotificationChannels(context, accountId);
        }

        // Update the channel id
        builder.channelId = channelId;
    }

    /**
     * A zero height with weight 1 makes the view take up the leftover space in a vertical
     * LinearLayout, shared evenly with any other weighted children.
     */
    public static final View createSpacerView(Context context, int id) {
        View view = new View(context);
        view.setId(id);
        view.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0,
                        1f));
        return view;
    }

    /**
     * Copies a CardLayout2 into a RepeatedMessage. primary, secondary, source and style fall back
     * to their default instances when null and set presence bits 1, 2, 4 and 16. tags are appended
     * to defaultItems, and each extras block becomes one CardMessage2 in itemList.
     */
    public static RepeatedMessage buildStreamProto(
            CardLayout2 layout) {
        MessageBuilder builder = RepeatedMessage.DEFAULT_INSTANCE.newBuilder();
        TextValue2 primary = layout.primary;
        if (primary == null) {
            primary = TextValue2.DEFAULT_INSTANCE;
        }
        // Every write below is preceded by this check, so the message is copied into a mutable one
        // before it is changed whenever it is not mutable.
        if (!builder.message.isMutable()) {
            builder.makeMutableCopy();
        }
        RepeatedMessage result = (RepeatedMessage) builder.message;
        if (primary == null) {
            throw null;
        }
        result.leftNode = primary;
        result.size |= 1;
        TextValue2 secondary = layout.secondary;
        if (secondary == null) {
            secondary = TextValue2.DEFAULT_INSTANCE;
        }
        if (!builder.message.isMutable()) {
            builder.makeMutableCopy();
        }
        RepeatedMessage result2 = (RepeatedMessage) builder.message;
        if (secondary == null) {
            throw null;
        }
        result2.rightNode = secondary;
        result2.size |= 2;
        ThumbnailSpec source = layout.source;
        if (source == null) {
            source = ThumbnailSpec.DEFAULT_INSTANCE;
        }
        if (!builder.message.isMutable()) {
            builder.makeMutableCopy();
        }
        RepeatedMessage result3 = (RepeatedMessage) builder.message;
        if (source == null) {
            throw null;
        }
        result3.options = source;
        result3.size |= 4;
        ProtoList tags = layout.tags;
        if (!builder.message.isMutable()) {
            builder.makeMutableCopy();
        }
        RepeatedMessage target = (RepeatedMessage) builder.message;
        // The list is made mutable before tags are appended, and tags go after any items already
        // in defaultItems.
        target.ensureDefaultItemsIsMutable();
        GeneratedMessage.addAll(tags, target.defaultItems);
        // Each extras block yields one card: its info range, or the default when null, is stored
        // as limit with bit 1, and one id is added per converted layout value.
        for (ImageBlock2 block : (Iterable<ImageBlock2>) layout.extras) {
            MessageBuilder cardBuilder = CardMessage2.DEFAULT_INSTANCE.newBuilder();
            Range2 range = block.info;
            if (range == null) {
                range = Range2.DEFAULT_INSTANCE;
            }
            if (!cardBuilder.message.isMutable()) {
                cardBuilder.makeMutableCopy();
            }
            CardMessage2 card = (CardMessage2) cardBuilder.message;
            if (range == null) {
                throw null;
            }
            card.limit = range;
            card.dynamicFields |= 1;
            for (LayoutType2 layoutType : (Iterable<LayoutType2>) new ConvertingList(block.values, ImageBlock2.converter)) {
                LayoutType2 defaultType = LayoutType2.UNKNOWN;
                ImageLayout imageLayout;
                // The mapping follows LayoutType2's ordinal position: ordinals 1, 2, 5 and 7 map
                // to four ImageLayout values, and any other ordinal gives ImageLayout.UNKNOWN.
                // Reordering the LayoutType2 constants therefore changes the mapping.
                switch (layoutType.ordinal()) {
                    case 1:
                        imageLayout = ImageLayout.STANDARD;
                        break;
                    case 2:
                        imageLayout = ImageLayout.MULTIPLE_IMAGES_HORIZONTAL_SCROLL;
                        break;
                    case 5:
                        imageLayout = ImageLayout.IMAGE_ONLY;
                        break;
                    case 7:
                        imageLayout = ImageLayout.MULTIPLE_IMAGES_IN_SQUARE_GRID;
                        break;
                    default:
                        imageLayout = ImageLayout.UNKNOWN;
                        break;
                }
                if (!cardBuilder.message.isMutable()) {
                    cardBuilder.makeMutableCopy();
                }
                CardMessage2 cardMessage = (CardMessage2) cardBuilder.message;
                if (imageLayout == null) {
                    throw null;
                }
                IntList ids = cardMessage.ids;
                // Copy-on-write: an unmodifiable id list is replaced by a mutable copy before
                // addInt, and itemList gets the same treatment below.
                if (!ids.isModifiable()) {
                    cardMessage.ids = GeneratedMessage.mutableCopy(ids);
                }
                // The stored number is the ImageLayout's own value, not the ordinal; e.g. a
                // layoutType at ordinal 5 stores ImageLayout.IMAGE_ONLY.value.
                cardMessage.ids.addInt(imageLayout.value);
            }
            CardMessage2 builtCard = (CardMessage2) cardBuilder.build();
            if (!builder.message.isMutable()) {
                builder.makeMutableCopy();
            }
            RepeatedMessage result5 = (RepeatedMessage) builder.message;
            if (builtCard == null) {
                throw null;
            }
            ProtoList items = result5.itemList;
            if (!items.isModifiable()) {
                result5.itemList = GeneratedMessage.mutableCopyList(items);
            }
            // Cards are appended in the same order as the extras blocks.
            result5.itemList.add(builtCard);
        }
        EntryList style = layout.style;
        if (style == null) {
            style = EntryList.DEFAULT_INSTANCE;
        }
        if (!builder.message.isMutable()) {
            builder.makeMutableCopy();
        }
        RepeatedMessage result6 = (RepeatedMessage) builder.message;
        if (style == null) {
            throw null;
        }
        result6.pattern = style;
        // style takes bit 16, the last of the singular fields set here, whose bits are 1, 2, 4 and
        // 16.
        result6.size |= 16;
        return (RepeatedMessage) builder.build();
    }

    /**
     * True when bit 0x1 of bitField0 is clear or enabled is false; e.g. bitField0 = 3 with enabled
     * = true gives false, and bitField0 = 2 gives true whatever enabled holds.
     */
    public static boolean isUnset(SyncState2 syncState) {
        return (syncState.bitField0 & 1) == 0 || !syncState.enabled;
    }

    /**
     * putAlbumArguments and putMediaArgumentsCopy also write under "media_arguments", so a reader
     * of that key cannot tell which of the three wrote it.
     */
    public static final void putMediaArguments(MediaArguments arguments, Intent intent) {
        IntentUtils.putProto(intent, "media_arguments", arguments);
    }

    public static final void putProfileArguments(ProfileData arguments, Intent intent) {
        AccountIntents.putAccount(intent, arguments);
    }

    /**
     * Writes the int under "account_id"; putAccountIdLegacy, putAccountIdTab and putAccountIdFlag
     * do the same, and putTargetTab requires that this extra be present.
     */
    public static final void putAccountId(int accountId, Intent intent) {
        intent.putExtra("account_id", accountId);
    }

    /**
     * Writes only the profile's accountId, under "account_id".
     */
    public static final void putAccount(ProfileData profile, Intent intent) {
        putAccountId(profile.accountId, intent);
    }

    public static final void putAlbumArguments(MediaArguments arguments, Intent intent) {
        IntentUtils.putProto(intent, "media_arguments", arguments);
    }

    public static final void putMediaArgumentsCopy(MediaArguments arguments, Intent intent) {
        IntentUtils.putProto(intent, "media_arguments", arguments);
    }

    public static CacheConfig createSearchConfig() {
        CacheConfigBuilder builder = CacheConfig.newBuilder();
        builder.setPrototype(LayoutOptions.DEFAULT_INSTANCE);
        builder.setType(1);
        return builder.build();
    }

    public static final void putAccountIdLegacy(int accountId, Intent intent) {
        intent.putExtra("account_id", accountId);
    }

    /**
     * Null or empty text gives false without splitting. Otherwise the text is split on
     * HashtagPatterns.pattern, and the first piece at least two characters long that starts with
     * '#' or the fullwidth number sign U+FF03 makes the result true; "#a" counts, but a lone "#"
     * does not.
     */
    public static boolean isHashtag(String text) {
        if (!TextUtils.isEmpty(text)) {
            for (String word : Splitter.on(HashtagPatterns.pattern).split(text)) {
                if (word.length() >= 2 && (word.startsWith("#") || word.startsWith("\uff03"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The tags feature of the account (the same for every account). */
    public static ProvidedDescriptor getFeatureStore(Context context, int accountId) {
        // Ignores both arguments and returns a new ProvidedDescriptor on every call.
        return new ProvidedDescriptor();
    }

    /**
     * Answers the buttons of the post's remove, report and ban dialog: OK sends up the dialog's
     * confirmation (with its check box); cancel only closes it.
     */
    public static void registerPeerListeners(BaseAndroidFragment fragment,
            RemoveReportAndBanPostConfirmationDialogPeer peer) {
        // Positive clicks go to EventDispatcher(peer, 9) and negative clicks to
        // IntKeyedListener(24). registerRemovePostDialogListeners registers the same positive
        // listener but uses PresenterFactory2(6) for negative clicks.
        Events.listen(fragment, DialogPositiveClickEvent.class, new EventDispatcher(peer, 9));
        Events.listen(fragment, DialogNegativeClickEvent.class, new IntKeyedListener(24));
    }

    public static CacheSpec createTagPromotionStateStore() {
        CacheSpecBuilder builder = CacheSpec.builder();
        // The spec gets this fixed name and the default PromotionStateProto instance as its
        // default value.
        builder.name = "TagPromotionStateDataStore";
        PromotionStateProto promotionStateProto = PromotionStateProto.DEFAULT_INSTANCE;
        builder.setDefaultValue(promotionStateProto);
        return builder.build();
    }

    /**
     * Fails the argument check when the Intent has no "account_id" extra or holds -1, since -1 is
     * the getIntExtra fallback, so one of the account-id helpers must run first. A negative tab
     * index is skipped and leaves any earlier target_tab in place: 0 is stored, but -1 is not.
     */
    public static final Intent putTargetTab(Intent intent, int targetTabIndex) {
        Preconditions.checkArgument(
                intent.getIntExtra("account_id", -1) != -1);
        if (targetTabIndex >= 0) {
            intent.putExtra("target_tab", targetTabIndex);
        }
        return intent;
    }

    public static void registerDialogWeightListener(BaseAndroidFragment fragment, DialogWeightController dialogWeightController) {
        Events.listen(fragment, TitledItem.class, new EventDispatcher(dialogWeightController, 16));
    }

    public static void registerRemovePostDialogListeners(BaseAndroidFragment fragment, RemoveReportAndBanPostConfirmationDialogPeer dialogPeer) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new EventDispatcher(dialogPeer, 9));
        Events.listen(fragment, DialogNegativeClickEvent.class, new PresenterFactory2(6));
    }

    public static void registerAccessibilityActionListeners(BaseAndroidFragment fragment, AccessibilityActionPeer accessibilityActionPeer) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new PresenterFactory2(4));
        Events.listen(fragment, DialogNegativeClickEvent.class, new PresenterFactory2(5));
    }

    public static final void putAccountIdTab(int accountId, Intent intent) {
        intent.putExtra("account_id", accountId);
    }

    /**
     * Each proto argument type is stored under its own extra key, and readers must use the same
     * string.
     */
    public static final void putOneUpVanityArguments(VanityTransitionalArguments arguments, Intent intent) {
        IntentUtils.putProto(intent, "one_up_vanity_transitional_arguments", arguments);
    }

    public static final void putAccountIdFlag(int accountId, Intent intent) {
        intent.putExtra("account_id", accountId);
    }

    public static final void putOneUpStreamArguments(OneUpStreamArguments arguments, Intent intent) {
        IntentUtils.putProto(intent, "one_up_stream_arguments", arguments);
    }

    public static void registerPeerHolderListeners(BaseAndroidFragment fragment, PeerHolder peerHolder) {
        Events.listen(fragment, DialogPositiveClickEvent.class, new PresenterFactory2(0));
        Events.listen(fragment, DialogNegativeClickEvent.class, new PresenterFactory2(2));
    }

    /**
     * Builds a PageRequest for a styled-string card. The text becomes the ContactEntry origin, the
     * quote_card_text_color resource is split into ARGB channels in a Palette, the
     * quote_card_text_size integer becomes a float score, and retryCount is fixed at 6. The entry
     * is wrapped in a TextBinding inside a header-role SpecProto, which is attached as the SPEC
     * extension of a PageRequest titled with the attribution.
     */
    public static PageRequest buildStyledStringCard(Context context, String text, String attribution) {
        MessageBuilder builder = SpecProto.DEFAULT_INSTANCE.newBuilder();
        // The card is laid out as a header (the full-span header role).
        MessageBuilder press = StyleInfo.DEFAULT_INSTANCE.newBuilder();
        press.setRole(TextRole.HEADER);
        builder.setSpec(press);
        MessageBuilder contentBuilder = ContactEntry.DEFAULT_INSTANCE.newBuilder();
        TextValue2 textValue = Utils.textValue(text);
        int textColor = ColorLookup.getColor(context, R.color.quote_card_text_color);
        int textSize = context.getResources().getInteger(R.integer.quote_card_text_size);
        if (!contentBuilder.message.isMutable()) {
            contentBuilder.makeMutableCopy();
        }
        ContactEntry content = (ContactEntry) contentBuilder.message;
        if (textValue == null) {
            throw null;
        }
        content.origin = textValue;
        // ContactEntry presence bits: origin 1, schema 2, timing 4, retryCount 8.
        content.bitField0 |= 1;
        MessageBuilder paletteBuilder = Palette.DEFAULT_INSTANCE.newBuilder();
        // Palette presence bits are red 1, green 2, blue 4 and alpha 8; e.g. 0x80FF0000 gives
        // alpha 128, red 255, green 0 and blue 0.
        int alpha = Color.alpha(textColor);
        if (!paletteBuilder.message.isMutable()) {
            paletteBuilder.makeMutableCopy();
        }
        Palette palette = (Palette) paletteBuilder.message;
        palette.bitField0 |= 8;
        palette.alpha = alpha;
        int red = Color.red(textColor);
        if (!paletteBuilder.message.isMutable()) {
            paletteBuilder.makeMutableCopy();
        }
        Palette palette2 = (Palette) paletteBuilder.message;
        palette2.bitField0 |= 1;
        palette2.red = red;
        int green = Color.green(textColor);
        if (!paletteBuilder.message.isMutable()) {
            paletteBuilder.makeMutableCopy();
        }
        Palette palette3 = (Palette) paletteBuilder.message;
        palette3.bitField0 |= 2;
        palette3.green = green;
        int blue = Color.blue(textColor);
        if (!paletteBuilder.message.isMutable()) {
            paletteBuilder.makeMutableCopy();
        }
        Palette palette4 = (Palette) paletteBuilder.message;
        palette4.bitField0 |= 4;
        palette4.blue = blue;
        Palette colorPalette = (Palette) paletteBuilder.build();
        if (!contentBuilder.message.isMutable()) {
            contentBuilder.makeMutableCopy();
        }
        ContactEntry color = (ContactEntry) contentBuilder.message;
        if (colorPalette == null) {
            throw null;
        }
        color.schema = colorPalette;
        color.bitField0 |= 2;
        MessageBuilder scoreBuilder = ScoredValue.DEFAULT_INSTANCE.newBuilder();
        // The integer resource is widened to a float with no unit conversion, so 24 becomes 24.0f.
        float size = textSize;
        if (!scoreBuilder.message.isMutable()) {
            scoreBuilder.makeMutableCopy();
        }
        ScoredValue scoredValue = (ScoredValue) scoreBuilder.message;
        scoredValue.bitField0 |= 1;
        scoredValue.score = size;
        if (!contentBuilder.message.isMutable()) {
            contentBuilder.makeMutableCopy();
        }
        ContactEntry attr = (ContactEntry) contentBuilder.message;
        ScoredValue builtScore = (ScoredValue) scoreBuilder.build();
        if (builtScore == null) {
            throw null;
        }
        attr.timing = builtScore;
        attr.bitField0 |= 4;
        if (!contentBuilder.message.isMutable()) {
            contentBuilder.makeMutableCopy();
        }
        ContactEntry retry = (ContactEntry) contentBuilder.message;
        retry.retryCount = 6;
        retry.bitField0 |= 8;
        MessageBuilder bindingBuilder = TextBinding.DEFAULT_INSTANCE.newBuilder();
        if (!bindingBuilder.message.isMutable()) {
            bindingBuilder.makeMutableCopy();
        }
        TextBinding binding = (TextBinding) bindingBuilder.message;
        ContactEntry built = (ContactEntry) contentBuilder.build();
        if (built == null) {
            throw null;
        }
        binding.contactEntry = built;
        binding.bitField0 |= 1;
        if (!builder.message.isMutable()) {
            builder.makeMutableCopy();
        }
        SpecProto styledStringSpec = (SpecProto) builder.message;
        TextBinding bindingMessage = (TextBinding) bindingBuilder.build();
        if (bindingMessage == null) {
            throw null;
        }
        styledStringSpec.binding = bindingMessage;
        styledStringSpec.bitField0 |= 1;
        PageRequestBuilder requestBuilder = PageRequest.DEFAULT_INSTANCE.newBuilder();
        if (!requestBuilder.message.isMutable()) {
            requestBuilder.makeMutableCopy();
        }
        PageRequest pageRequest = (PageRequest) requestBuilder.message;
        pageRequest.flags |= 1;
        pageRequest.title = attribution;
        CardType styledStringCard = CardType.STYLED_STRING_CARD;
        if (!requestBuilder.message.isMutable()) {
            requestBuilder.makeMutableCopy();
        }
        PageRequest req = (PageRequest) requestBuilder.message;
        // span holds CardType.STYLED_STRING_CARD's number with bit 2, and title uses bit 1.
        req.span = styledStringCard.number;
        req.flags |= 2;
        // The spec travels as an extension, so readers must ask for SpecProto.SPEC to find it.
        requestBuilder.setExtension(SpecProto.SPEC, (SpecProto) builder.build());
        return (PageRequest) requestBuilder.build();
    }

    public NotificationChannelHelper() {
    }
}
