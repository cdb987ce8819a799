/*
 * Binds square invite data onto recycled invite card views. createView makes a fresh card view for
 * a recycler list. bindView reads the square entry extension from the item's account card, follows
 * its owner card into a feed response, and fills the peer's name, count, avatar, cover, subtitle
 * and click listeners from it. It then decides whether the invite can still be accepted, builds
 * one of two info card messages from that decision, and binds or hides the logo button to match.
 * unbindView resets the peer, clearing its texts, images and listeners.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.toolkit.mediaview.MediaView;

public final class SquareInviteBinder extends AbstractBaseModel {
    private final SquareInviteDependencies dependencies;

    public SquareInviteBinder(SquareInviteDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final View createView(ViewGroup parent) {
        // Cards are made only for a recycler view parent; any other parent fails the argument
        // check.
        Checks.checkArgument(parent instanceof RecyclerView);
        return new SquareInviteView(parent.getContext());
    }

    @Override
    public final void bindView(View view, Object key) {
        AbstractProto accountCard = ((AccountKey2) key).account;
        Descriptor descriptor = ActivityEntry.descriptor;
        accountCard.verifyContainingType(descriptor);
        // A missing square extension falls back to the descriptor's default value. A present one
        // is type-checked before the cast below.
        Object squareExtension = accountCard.extensions.findExtension(descriptor.key);
        if (squareExtension == null) {
            squareExtension = descriptor.defaultValue;
        } else {
            descriptor.verifyType(squareExtension);
        }
        ActivityEntry squareData = (ActivityEntry) squareExtension;
        squareData.getClass();
        SquareInviteView inviteView = (SquareInviteView) view;
        SquareInviteDependencies deps = this.dependencies;
        InviteCardPeer peer = inviteView.getPeer();
        // Reset first, so fields this method sets only conditionally, such as the cover, subtitle
        // and extra click action, do not keep values from an earlier item.
        peer.reset();
        // A missing owner falls back to the default card, so the feed response lookup below still
        // runs on a non-null card.
        PageRequest unextendedStreamCard = squareData.owner == null ? PageRequest.defaultInstance : squareData.owner;
        Descriptor descriptor2 = FeedResponse.descriptor;
        unextendedStreamCard.verifyContainingType(descriptor2);
        Object streamExtension = unextendedStreamCard.extensions.findExtension(descriptor2.key);
        if (streamExtension == null) {
            streamExtension = descriptor2.defaultValue;
        } else {
            descriptor2.verifyType(streamExtension);
        }
        FeedResponse originalStreamCard = (FeedResponse) streamExtension;
        ContentRequest query = originalStreamCard.request == null ? ContentRequest.defaultInstance : originalStreamCard.request;
        EntityType matchCount = EntityType.fromValue(query.offset);
        // The request's offset is read as an entity type. An unrecognized value maps to
        // PLUS_ENTITY_UNKNOWN and fails this state check, so only square entities are bound.
        Checks.checkState((matchCount == null ? EntityType.PLUS_ENTITY_UNKNOWN : matchCount) == EntityType.SQUARE_ENTITY);
        Object textFormatter = deps.textFormatter;
        String name = ((TextFormatter) textFormatter).format(query.filter == null ? TextValue2.DEFAULT_INSTANCE : query.filter);
        peer.nameView.setText(name);
        // Run after each text change so the description, built from name, subtitle and count,
        // stays current.
        peer.updateContentDescription();
        // The count line is a formatted string resource with the entry's title as its only
        // argument.
        String membership = peer.context.getString(2132020246, squareData.title);
        peer.memberCountView.setText(membership);
        peer.updateContentDescription();
        Preferences2 coverSize = (query.source == null ? ThumbnailSpec.DEFAULT_INSTANCE : query.source).size;
        String cover = (coverSize == null ? Preferences2.DEFAULT_INSTANCE : coverSize).title;
        // An empty or null image title clears the avatar. Otherwise the image is loaded and shown
        // with the peer's shared matrix updater.
        if (!TextUtils.isEmpty(cover)) {
            DrawableImageSource image = peer.imageLoader.load(cover, new ImageRequestBuilder(), ImageDefaults.DEFAULT);
            peer.avatarView.setMedia(image);
            peer.avatarView.setMatrixUpdater(peer.transition);
        } else {
            peer.avatarView.clear();
        }
        MediaItemDetail success = originalStreamCard.extra == null ? MediaItemDetail.DEFAULT_INSTANCE : originalStreamCard.extra;
        // Bit 4 of count gates the extra details. Within it, bit 1 of width supplies the cover and
        // bit 16 supplies the caption subtitle. For example, width 17 sets both, while width 16
        // gives the caption and hides the cover. With bit 4 clear, both stay as reset left them: a
        // hidden cover and a null subtitle.
        if ((originalStreamCard.count & 4) != 0) {
            ThumbnailSpec thumbnail = (success.width & 1) != 0 ? success.dimensions == null ? ThumbnailSpec.DEFAULT_INSTANCE : success.dimensions : null;
            peer.bindCover(thumbnail);
            peer.setSubtitle((success.width & 16) != 0 ? success.caption : null);
        }
        EntryList entryList = originalStreamCard.tag == null ? EntryList.DEFAULT_INSTANCE : originalStreamCard.tag;
        ActionOptionsEvent clickEvent = ActionOptionsEvent.create(entryList);
        // A click anywhere on the card posts the action built from the tag list, wrapped by the
        // tracing context under a label.
        peer.view.setOnClickListener(peer.eventLogger.wrapClickListener(Checks.checkNotNull(clickEvent), "Square invite clicked"));
        // Bit 16 of count adds a second click action, built from the meta message's height read as
        // an icon type.
        if ((originalStreamCard.count & 16) != 0) {
            ReportMessage2 meta = originalStreamCard.meta == null ? ReportMessage2.DEFAULT_INSTANCE : originalStreamCard.meta;
            ViewUtils2.bindClickAction(inviteView, new ActionSpec(new IconType(meta.height)));
        }
        Descriptor descriptor3 = GeometryMessage.extension;
        originalStreamCard.verifyContainingType(descriptor3);
        Object geometryExtension = originalStreamCard.extensions.findExtension(descriptor3.key);
        if (geometryExtension == null) {
            geometryExtension = descriptor3.defaultValue;
        } else {
            descriptor3.verifyType(geometryExtension);
        }
        GeometryMessage geometry = (GeometryMessage) geometryExtension;
        // Accept is possible when the geometry extension lacks bit 16 of x, or when its pivot
        // reports unset. For example, x = 0 gives true without reading the pivot, while x = 16
        // with a set pivot gives false.
        boolean hasPivot = (geometry.x & 16) != 0;
        boolean showInviteButtons = !hasPivot || NotificationChannelHelper.isUnset(geometry.pivot == null ? SyncState2.DEFAULT_INSTANCE : geometry.pivot);
        String query2 = query.query;
        if (showInviteButtons) {
            RoleSpecBuilder builder2 = RoleSpec.builder();
            builder2.setKey(query2);
            // Accept uses level 5 and decline below uses level 6, both keyed by the request's
            // query.
            builder2.setLevel(5);
            RoleSpec role = builder2.build();
            peer.acceptButton.setOnClickListener(peer.eventLogger.wrapClickListener(Checks.checkNotNull(role), "Square invite accept clicked"));
        }
        // When accept is not possible, the accept button keeps the null listener set by reset, is
        // hidden, and the card gets the highlighted background instead.
        peer.setAcceptVisible(showInviteButtons);
        peer.setHighlighted(!showInviteButtons);
        // Two report builders each get depth 1 under bit 2 of width and an icon code in height
        // under bit 1. They are built into messages only in the branch where accept is not
        // possible.
        MessageBuilder2 builder3 = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
        // Each write is preceded by this mutability check so the builder's instance is writable
        // before fields are set.
        if (!builder3.instance.isMutable()) {
            builder3.makeMutable();
        }
        ReportMessage2 reportMessage2 = (ReportMessage2) builder3.instance;
        reportMessage2.depth = 1;
        reportMessage2.width |= 2;
        int depth = SquareLabels.ICON_PRIMARY.code;
        if (!builder3.instance.isMutable()) {
            builder3.makeMutable();
        }
        ReportMessage2 reportMessage3 = (ReportMessage2) builder3.instance;
        reportMessage3.width |= 1;
        reportMessage3.height = depth;
        MessageBuilder2 builder4 = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
        if (!builder4.instance.isMutable()) {
            builder4.makeMutable();
        }
        ReportMessage2 reportMessage4 = (ReportMessage2) builder4.instance;
        reportMessage4.depth = 1;
        reportMessage4.width |= 2;
        int width = SquareLabels.ICON_SECONDARY.code;
        if (!builder4.instance.isMutable()) {
            builder4.makeMutable();
        }
        ReportMessage2 reportMessage5 = (ReportMessage2) builder4.instance;
        reportMessage5.width |= 1;
        reportMessage5.height = width;
        // Two string resources. The first becomes the published card's title and the second the
        // text of the help entry.
        String INVITE_TO_SQUARE_CARD_ID = deps.context.getString(2132018059);
        String INVITE_TO_SQUARE_CARD_URL = deps.context.getString(2132018467);
        Document3 card;
        // When accept is possible the card is an unpublished document with only revision bit 1
        // set, and the logo button is hidden further down.
        if (showInviteButtons) {
            MessageBuilder unpublishedBuilder = Document3.DEFAULT_INSTANCE.newBuilder();
            if (!unpublishedBuilder.instance.isMutable()) {
                unpublishedBuilder.makeMutable();
            }
            Document3 unpublishedCard = (Document3) unpublishedBuilder.instance;
            unpublishedCard.revision |= 1;
            unpublishedCard.published = false;
            card = (Document3) unpublishedBuilder.build();
        } else {
            // Otherwise a published document is built. An item list becomes the header of page
            // metadata that also holds the left and right report messages. The document gets the
            // tertiary icon as author, the first string as title and that metadata as body.
            MessageBuilder2 builder5 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.newBuilder();
            if (!builder5.instance.isMutable()) {
                builder5.makeMutable();
            }
            ItemEntry2 itemEntry2 = (ItemEntry2) builder5.instance;
            itemEntry2.kind = 2;
            itemEntry2.bitField0 |= 1;
            if (!builder5.instance.isMutable()) {
                builder5.makeMutable();
            }
            ItemEntry2 itemEntry22 = (ItemEntry2) builder5.instance;
            INVITE_TO_SQUARE_CARD_URL.getClass();
            itemEntry22.bitField0 |= 2;
            itemEntry22.text = INVITE_TO_SQUARE_CARD_URL;
            MessageBuilder itemLabelBuilder = ItemLabel2.DEFAULT_INSTANCE.newBuilder();
            String url = MediaHelper.getHelpUrl2(deps.context, "wgcommunity").toString();
            if (!itemLabelBuilder.instance.isMutable()) {
                itemLabelBuilder.makeMutable();
            }
            ItemLabel2 itemLabel = (ItemLabel2) itemLabelBuilder.instance;
            url.getClass();
            itemLabel.bitField0 |= 1;
            itemLabel.text = url;
            if (!builder5.instance.isMutable()) {
                builder5.makeMutable();
            }
            ItemEntry2 itemEntry23 = (ItemEntry2) builder5.instance;
            ItemLabel2 itemLabel2 = (ItemLabel2) itemLabelBuilder.build();
            itemLabel2.getClass();
            itemEntry23.itemLabel = itemLabel2;
            itemEntry23.bitField0 |= 8;
            MessageBuilder builder6 = TextValue2.DEFAULT_INSTANCE.newBuilder();
            MessageBuilder builder7 = ItemList2.DEFAULT_INSTANCE.newBuilder();
            MessageBuilder2 builder8 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.newBuilder();
            Object accountName = deps.accountName;
            if (!builder8.instance.isMutable()) {
                builder8.makeMutable();
            }
            ItemEntry2 itemEntry24 = (ItemEntry2) builder8.instance;
            accountName.getClass();
            itemEntry24.bitField0 |= 2;
            itemEntry24.text = (String) accountName;
            // The list order is the account name, two kind-1 entries, then the kind-2 help entry
            // built above, which is added last.
            builder7.addItem(builder8);
            MessageBuilder2 builder9 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.newBuilder();
            if (!builder9.instance.isMutable()) {
                builder9.makeMutable();
            }
            ItemEntry2 itemEntry25 = (ItemEntry2) builder9.instance;
            itemEntry25.kind = 1;
            itemEntry25.bitField0 |= 1;
            builder7.addItem(builder9);
            MessageBuilder2 builder10 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.newBuilder();
            if (!builder10.instance.isMutable()) {
                builder10.makeMutable();
            }
            ItemEntry2 itemEntry26 = (ItemEntry2) builder10.instance;
            itemEntry26.kind = 1;
            itemEntry26.bitField0 |= 1;
            builder7.addItem(builder10);
            builder7.addItem(builder5);
            if (!builder6.instance.isMutable()) {
                builder6.makeMutable();
            }
            TextValue2 textValue2 = (TextValue2) builder6.instance;
            ItemList2 itemList2 = (ItemList2) builder7.build();
            itemList2.getClass();
            textValue2.itemList = itemList2;
            textValue2.bitField0 |= 1;
            TextValue2 enabledButtonDescription = (TextValue2) builder6.build();
            MessageBuilder builder11 = Document3.DEFAULT_INSTANCE.newBuilder();
            if (!builder11.instance.isMutable()) {
                builder11.makeMutable();
            }
            Document3 document3 = (Document3) builder11.instance;
            document3.revision |= 1;
            document3.published = true;
            ThumbnailSpec resourceIcon = deps.rpcStatus.getIcon(SquareLabels.ICON_TERTIARY);
            if (!builder11.instance.isMutable()) {
                builder11.makeMutable();
            }
            Document3 enabledCard = (Document3) builder11.instance;
            resourceIcon.getClass();
            enabledCard.author = resourceIcon;
            // The revision bits record which fields are set: 1 for published, 2 for author, 8 for
            // title and 4 for body.
            enabledCard.revision |= 2;
            if (!builder11.instance.isMutable()) {
                builder11.makeMutable();
            }
            enabledCard = (Document3) builder11.instance;
            INVITE_TO_SQUARE_CARD_ID.getClass();
            enabledCard.revision |= 8;
            enabledCard.title = INVITE_TO_SQUARE_CARD_ID;
            MessageBuilder pageMetadataBuilder = PageMetadata.defaultInstance.newBuilder();
            if (!pageMetadataBuilder.instance.isMutable()) {
                pageMetadataBuilder.makeMutable();
            }
            PageMetadata pageMetadata = (PageMetadata) pageMetadataBuilder.instance;
            enabledButtonDescription.getClass();
            pageMetadata.header = enabledButtonDescription;
            pageMetadata.bitField0 |= 1;
            if (!pageMetadataBuilder.instance.isMutable()) {
                pageMetadataBuilder.makeMutable();
            }
            PageMetadata pageMetadata2 = (PageMetadata) pageMetadataBuilder.instance;
            ReportMessage2 reportMessage22 = (ReportMessage2) builder3.build();
            reportMessage22.getClass();
            pageMetadata2.left = reportMessage22;
            pageMetadata2.bitField0 |= 2;
            if (!pageMetadataBuilder.instance.isMutable()) {
                pageMetadataBuilder.makeMutable();
            }
            PageMetadata pageMetadata3 = (PageMetadata) pageMetadataBuilder.instance;
            ReportMessage2 reportMessage32 = (ReportMessage2) builder4.build();
            reportMessage32.getClass();
            pageMetadata3.right = reportMessage32;
            pageMetadata3.bitField0 |= 4;
            if (!builder11.instance.isMutable()) {
                builder11.makeMutable();
            }
            Document3 document32 = (Document3) builder11.instance;
            PageMetadata pageMetadata4 = (PageMetadata) pageMetadataBuilder.build();
            pageMetadata4.getClass();
            document32.body = pageMetadata4;
            document32.revision |= 4;
            card = (Document3) builder11.build();
        }
        // Published is true only in the branch where accept is not possible, so the info button is
        // bound then and hidden otherwise.
        if (card.published) {
            Object restrictionPeer = deps.restrictionPeer;
            MediaView logoView = peer.logoView;
            ((DomainRestrictionPeer) restrictionPeer).bindInfoButton(logoView, card);
        } else {
            DomainRestrictionPeer.hideButton(peer.logoView);
        }
        // Decline is wired whatever the accept state, with level 6 on the same query key.
        RoleSpecBuilder builder12 = RoleSpec.builder();
        builder12.setKey(query2);
        builder12.setLevel(6);
        RoleSpec role2 = builder12.build();
        peer.declineButton.setOnClickListener(peer.eventLogger.wrapClickListener(Checks.checkNotNull(role2), "Square invite decline clicked"));
    }

    /**
     * Resets the peer when the card is recycled, so listeners and images from this item are
     * dropped.
     */
    @Override
    public final void unbindView(View view) {
        ((SquareInviteView) view).getPeer().reset();
    }
}
