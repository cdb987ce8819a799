/*
 * Fills a collexion card from a feed entry: bind reads the FeedResponse extension of the bound
 * PageRequest and the ChannelInfo2 extension inside it, then pushes colors, icon, title, subtitle,
 * tags, description, image, spoken text and a follow action into the view's CardBuilder peer. The
 * first item of the response bundle supplies the tag and, unless the owner override applies, the
 * description and part of the spoken text. hasOwnerOverride picks between the collexion's own text
 * and the extra detail, and it is consulted for both the visible description and the content
 * description.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class CollexionCardBinder implements ViewBinder {
    private final ModuleProtoBuilder actionHandler;
    private final CardFilter cardTypeChecker;
    private final Context context;
    private final TextFormatter entityFormatter;
    private final Resources resources;
    private final int secondaryColor;
    private final int primaryColor;

    public CollexionCardBinder(Context context, TextFormatter entityFormatter, CardFilter cardTypeChecker, ModuleProtoBuilder actionHandler) {
        this.context = context;
        this.resources = context.getResources();
        this.entityFormatter = entityFormatter;
        this.cardTypeChecker = cardTypeChecker;
        this.actionHandler = actionHandler;
        // Both theme colors are resolved once here and reused on every bind rather than looked up
        // per card.
        this.primaryColor = this.resources.getColor(R.color.iris_dark_theme_primary_default);
        this.secondaryColor = this.resources.getColor(R.color.iris_dark_theme_secondary_default);
    }

    /**
     * Returns item 0 of the response bundle, using the default bundle when none is set; index 0 is
     * read unconditionally, so the bundle must hold at least one item.
     */
    private static final ContentRequest getFirstEntity(FeedResponse full) {
        ItemBundle crawl = full.bundle != null ? full.bundle : ItemBundle.defaultInstance;
        return (ContentRequest) crawl.items.get(0);
    }

    /**
     * True only when the ChannelInfo2 extension is marked active and the response carries an extra
     * detail that differs from the default instance; an unset extra counts as the default, so it
     * yields false.
     */
    private static final boolean hasOwnerOverride(FeedResponse full) {
        Descriptor infoExtension = ChannelInfo2.infoExtension;
        full.verifyExtension(infoExtension);
        Object infoValue = full.extensions.getField(infoExtension.descriptor);
        if (infoValue == null) {
            infoValue = infoExtension.defaultValue;
        } else {
            infoExtension.fromStoredValue(infoValue);
        }
        if (((ChannelInfo2) infoValue).active) {
            MediaItemDetail extra = full.extra;
            if (!(extra == null ? MediaItemDetail.DEFAULT_INSTANCE : extra).equals(MediaItemDetail.DEFAULT_INSTANCE)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bind(CardView2 cardView, AccountKey2 accountAndPosition) {
        String value;
        PageRequest account = accountAndPosition.account;
        Descriptor feedExtension = FeedResponse.descriptor;
        // Extension read pattern: a missing field falls back to the extension's default value,
        // otherwise the stored value goes through fromStoredValue before the cast.
        account.verifyExtension(feedExtension);
        Object feedValue = account.extensions.getField(feedExtension.descriptor);
        if (feedValue == null) {
            feedValue = feedExtension.defaultValue;
        } else {
            feedExtension.fromStoredValue(feedValue);
        }
        FeedResponse full = (FeedResponse) feedValue;
        Range2 options = accountAndPosition.options;
        ContentRequest feed = full.request != null ? full.request : ContentRequest.defaultInstance;
        Preconditions.checkTrue(EntityType.fromValue(feed.offset) == EntityType.COLLEXION_ENTITY);
        CardBuilder cardBuilder = cardView.getPeer();
        Descriptor infoExtension = ChannelInfo2.infoExtension;
        full.verifyExtension(infoExtension);
        Object infoValue = full.extensions.getField(infoExtension.descriptor);
        if (infoValue == null) {
            infoValue = infoExtension.defaultValue;
        } else {
            infoExtension.fromStoredValue(infoValue);
        }
        ChannelInfo2 info = (ChannelInfo2) infoValue;
        // The channel palette colors both the accent and the background; an unset palette is
        // converted from Palette.DEFAULT_INSTANCE.
        int color = StatsProtoUtil.toColorInt(info.channel != null ? info.channel : Palette.DEFAULT_INSTANCE);
        cardBuilder.setAccentColor(color);
        cardBuilder.setIcon(R.drawable.quantum_ic_person_vd_theme_24);
        cardBuilder.setBackgroundColor(color);
        ThumbnailSpec source = feed.source;
        Preferences2 preferences = (source == null ? ThumbnailSpec.DEFAULT_INSTANCE : source).size;
        if (preferences == null) {
            preferences = Preferences2.DEFAULT_INSTANCE;
        }
        // The title is flagged when Utils.levelIndex maps the preferences level to 3.
        cardBuilder.setTitle(preferences.title, Utils.levelIndex(preferences.level) == 3);
        cardBuilder.setPrimaryColor(this.primaryColor);
        String resolveText = this.entityFormatter.format(feed.filter != null ? feed.filter : TextValue2.DEFAULT_INSTANCE);
        cardBuilder.setSubtitle(resolveText);
        cardBuilder.setMutedColor(this.secondaryColor);
        ContentRequest entity = getFirstEntity(full);
        String[] tags = new String[1];
        ThumbnailSpec entitySource = entity.source;
        Preferences2 entityImage = (entitySource == null ? ThumbnailSpec.DEFAULT_INSTANCE : entitySource).size;
        // The single tag is the title from the first bundle item's thumbnail size preferences.
        tags[0] = (entityImage == null ? Preferences2.DEFAULT_INSTANCE : entityImage).title;
        cardBuilder.setTags(tags);
        // With no options, or options that fail the container-card filter, the owner override
        // picks the extra's thumbnail text and otherwise the first item's filter text; container
        // cards always use the first item's text. Example: options null, info active, extra
        // non-default, so the description is the extra's thumbnail text.
        if (options == null || !this.cardTypeChecker.matchesFilter(options, StreamKind.CONTAINER_CARD)) {
            boolean ownerOverride = hasOwnerOverride(full);
            MediaItemDetail imageExtension = full.extra != null ? full.extra : MediaItemDetail.DEFAULT_INSTANCE;
            TextFormatter textFormatter = this.entityFormatter;
            TextValue2 text;
            if (ownerOverride) {
                text = imageExtension.thumbnail != null ? imageExtension.thumbnail : TextValue2.DEFAULT_INSTANCE;
            } else {
                text = entity.filter != null ? entity.filter : TextValue2.DEFAULT_INSTANCE;
            }
            value = textFormatter.format(text);
        } else {
            TextFormatter textFormatter2 = this.entityFormatter;
            TextValue2 text = entity.filter != null ? entity.filter : TextValue2.DEFAULT_INSTANCE;
            value = textFormatter2.format(text);
        }
        cardBuilder.setDescription(value);
        cardBuilder.setHighlightColor(this.resources.getColor(R.color.iris_dark_theme_highlighted_default));
        MediaItemDetail imageDesc = full.extra != null ? full.extra : MediaItemDetail.DEFAULT_INSTANCE;
        // Bit 1 of the detail's width field gates the image. With width 17 (binary 10001) the
        // image is set, and further down bit 16 also selects the caption for the spoken text.
        if ((imageDesc.width & 1) != 0) {
            ThumbnailSpec dimensions = imageDesc.dimensions;
            Preferences2 image = (dimensions == null ? ThumbnailSpec.DEFAULT_INSTANCE : dimensions).size;
            cardBuilder.setImage(image == null ? Preferences2.DEFAULT_INSTANCE : image);
        }
        cardBuilder.accentColor = this.resources.getColor(R.color.iris_dark_theme_highlighted_default);
        Resources res = this.context.getResources();
        // Spoken text is built in order: the name prefix string with the collexion's filter text,
        // then the first item's text unless the owner override applies, then either the caption or
        // the formatted thumbnail text.
        StringBuilder sb = new StringBuilder();
        ContentRequest nameRequest = full.request != null ? full.request : ContentRequest.defaultInstance;
        TextFormatter textFormatter3 = this.entityFormatter;
        TextValue2 range = nameRequest.filter != null ? nameRequest.filter : TextValue2.DEFAULT_INSTANCE;
        TextAppender.append(sb, res.getString(R.string.photos_streamgen_card_collexion_accessibility_name_prefix, textFormatter3.format(range)));
        if (!hasOwnerOverride(full)) {
            entity = getFirstEntity(full);
            TextFormatter textFormatter4 = this.entityFormatter;
            range = entity.filter != null ? entity.filter : TextValue2.DEFAULT_INSTANCE;
            TextAppender.append(sb, textFormatter4.format(range));
        }
        imageDesc = full.extra != null ? full.extra : MediaItemDetail.DEFAULT_INSTANCE;
        if ((imageDesc.width & 16) != 0) {
            TextAppender.append(sb, imageDesc.caption);
        } else {
            CharSequence[] charSequenceArr = new CharSequence[1];
            TextFormatter textFormatter5 = this.entityFormatter;
            range = imageDesc.thumbnail != null ? imageDesc.thumbnail : TextValue2.DEFAULT_INSTANCE;
            charSequenceArr[0] = textFormatter5.format(range);
            TextAppender.append(sb, charSequenceArr);
        }
        cardView.setContentDescription(sb.toString());
        cardBuilder.setSecondaryColor(this.secondaryColor);
        cardBuilder.setExpandable(true);
        String actionLabel = null;
        // A follow action is offered only when the channel info is inactive and
        // SquareUtils.mapMembershipType returns neither 0 nor 1; the label, summary and click
        // event are then set together, otherwise the label stays null.
        if (!info.active) {
            switch (SquareUtils.mapMembershipType(info)) {
                case 0:
                case 1:
                    break;
                default:
                    actionLabel = this.resources.getString(R.string.photos_streamgen_card_collexion_follow);
                    String str = feed.query;
                    TextFormatter textFormatter6 = this.entityFormatter;
                    TextValue2 filter = feed.filter != null ? feed.filter : TextValue2.DEFAULT_INSTANCE;
                    // The summary combines the query, the collexion's filter text and a text pair
                    // built from the subtitle resolved earlier.
                    cardBuilder.setSummary(CardDescriptionFormatter.format(str, textFormatter6.format(filter), ModuleProtoBuilder.buildTextPair(this.context, resolveText)));
                    cardBuilder.setClickEvent(new ClickEvent(FieldIds.COLLEXION_FOLLOW, feed.query));
                    break;
            }
        }
        cardBuilder.setActionLabel(actionLabel);
        cardBuilder.prepare();
        cardBuilder.setActionOptions(ActionOptionsEvent.create(full.tag != null ? full.tag : EntryList.DEFAULT_INSTANCE));
        // cardType is checked after prepare() has run; type 3 adds a dismiss event and its log
        // event, both keyed by the collexion query.
        if (cardBuilder.cardType == 3) {
            cardBuilder.setDismissEvent(new DismissRecommendedCollexionEvent(feed.query));
            cardBuilder.setLogEvent(new ClickEvent(FieldIds.RECOMMENDED_COLLEXION_DISMISS, feed.query));
        }
    }
}
