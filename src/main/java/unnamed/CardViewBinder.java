/*
 * Binds PageRequest cards carrying a ViewState extension to CommentItemCardView rows, and behaves
 * differently for each StreamKind. bindView first resets the CommentCard to a blank state and
 * fills the timestamp subtitle. It then either renders a compact or dense ScreenLayout variant and
 * returns early, or continues with the anchor title, avatar and action logging. That generic path
 * ends with the summary text (clickable spans and styling) and, in one-up streams, a nested card
 * drawn through the ViewRecycler. unbindView resets the card again when the view is released.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public final class CardViewBinder extends AbstractBaseModel {
    private final SpannableTextFactory textFormatter;
    public final TracingContext cardActions;
    private final TextFormatter textStyler;
    /**
     * Creates, binds and recycles the nested owner-card view shown inside one-up comments.
     */
    private final ViewRecycler nestedCardFactory;
    /**
     * Line limit for summaries in the consumption stream, read once at construction from an
     * integer resource.
     */
    private final int consumptionMaxLines;
    private final StreamKind streamType;
    /**
     * Builds CardMetadata from the anchor's sort order for impression logging in one-up streams.
     */
    private final DetailBuilder actionFactory;

    public CardViewBinder(Context context, SpannableTextFactory spannableTextFactory, DetailBuilder detailBuilder, ViewRecycler viewRecycler, TextFormatter textFormatter, TracingContext cardActions, StreamKind streamKind) {
        this.textFormatter = spannableTextFactory;
        this.actionFactory = detailBuilder;
        this.streamType = streamKind;
        this.nestedCardFactory = viewRecycler;
        this.textStyler = textFormatter;
        this.cardActions = cardActions;
        this.consumptionMaxLines = context.getResources().getInteger(2131492879);
    }

    /**
     * True for ONE_UP_STREAM and MEDIA_ONE_UP; only these streams get click actions, nested cards
     * and action logging.
     */
    private boolean isOneUp() {
        return this.streamType == StreamKind.ONE_UP_STREAM || this.streamType == StreamKind.MEDIA_ONE_UP;
    }

    /**
     * Draws the header thumbnail as the avatar. The crop palette tints an oval background in
     * PorterDuff SRC mode, so the oval takes exactly that color. setAvatar then receives string2
     * and the size title, with any missing header, crop, palette or size replaced by
     * DEFAULT_INSTANCE.
     */
    private static void bindAvatar(ScreenLayout screenLayout, CommentCard commentCard, String string2) {
        ThumbnailSpec thumbnailSpec = screenLayout.header;
        if (thumbnailSpec == null) {
            thumbnailSpec = ThumbnailSpec.DEFAULT_INSTANCE;
        }
        ConfigHolder2 configHolder2 = thumbnailSpec.crop;
        if (configHolder2 == null) {
            configHolder2 = ConfigHolder2.DEFAULT_INSTANCE;
        }
        if (configHolder2 != null) {
            Drawable shapeDrawable = new ShapeDrawable(new OvalShape());
            Palette config = configHolder2.config;
            shapeDrawable.setColorFilter(StatsProtoUtil.toColorInt(config == null ? Palette.DEFAULT_INSTANCE : config), PorterDuff.Mode.SRC);
            commentCard.avatarView.setBackground(shapeDrawable);
        }
        Preferences2 size = thumbnailSpec.size;
        commentCard.setAvatar(string2, (size == null ? Preferences2.DEFAULT_INSTANCE : size).title);
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        return new CommentItemCardView(context);
    }

    /**
     * obj must be an AccountKey2 and view a CommentItemCardView, or the casts throw
     * ClassCastException; the card bound is the key's account.
     */
    @Override
    public final void bindView(View view, Object obj) {
        AccountKey2 accountKey2 = (AccountKey2) obj;
        CommentItemCardView commentCardView = (CommentItemCardView) view;
        PageRequest card = accountKey2.account;
        Descriptor viewStateExtension = ViewState.descriptor;
        card.verifyExtension(viewStateExtension);
        Object viewStateValue = card.extensions.getField(viewStateExtension.fieldDescriptor);
        if (viewStateValue == null) {
            viewStateValue = viewStateExtension.defaultValue;
        } else {
            viewStateExtension.convertValue(viewStateValue);
        }
        ViewState viewState = (ViewState) viewStateValue;
        viewState.getClass();
        CommentCard commentCard = commentCardView.getCommentCard();
        // Views are reused and each later step sets only what its data provides, so this reset
        // keeps text, listeners and visibility from leaking in from the previous card; alpha
        // starts at 0 for the same reason.
        commentCard.reset();
        commentCard.iconView.setVisibility(View.GONE);
        commentCard.cardView.requestLayout();
        commentCard.setTitle(null);
        commentCard.setSubtitle(null);
        int alpha = 0;
        commentCard.setSummary(null, 0, false);
        commentCard.cardView.setOnClickListener(null);
        commentCard.cardView.setClickable(false);
        commentCard.revealView.setVisibility(View.GONE);
        commentCard.revealView.setText(null);
        commentCard.revealView.setOnClickListener(null);
        commentCard.revealView.setTextAppearance(commentCard.context, 2132083722);
        commentCard.cardView.setVisibility(View.GONE);
        commentCard.setTextStyle(false);
        // Drawing is turned off only in the consumption stream.
        commentCard.setDrawEnabled(this.streamType != StreamKind.CONSUMPTION_STREAM);
        ProfileSummary transform = viewState.transform;
        // Bit 1 of the transform count gates the timestamp subtitle, which is formatted relative
        // when TextAppender.isRtl returns true and absolute otherwise.
        if (((transform == null ? ProfileSummary.DEFAULT_INSTANCE : transform).count & 1) != 0) {
            ProfileSummary currentTransform = viewState.transform;
            ProfileSummary timestampInfo = currentTransform == null ? ProfileSummary.DEFAULT_INSTANCE : currentTransform;
            CommentCard subtitleCard = commentCardView.getCommentCard();
            long timestamp = timestampInfo.timestamp;
            subtitleCard.setSubtitle(TextAppender.isRtl(commentCardView.getContext()) ? TimestampFormatter.formatRelative(commentCardView.getContext(), timestamp) : TimestampFormatter.formatAbsolute(commentCardView.getContext(), timestamp));
        }
        Descriptor layoutExtension = ScreenLayout.descriptor;
        viewState.verifyExtension(layoutExtension);
        // Only an explicitly set, non-default ScreenLayout selects a layout variant; otherwise
        // binding goes straight to the generic path below.
        if (viewState.extensions.hasField(layoutExtension.fieldDescriptor)) {
            Descriptor layoutExtension2 = ScreenLayout.descriptor;
            viewState.verifyExtension(layoutExtension2);
            Object layoutValue = viewState.extensions.getField(layoutExtension2.fieldDescriptor);
            if (layoutValue == null) {
                layoutValue = layoutExtension2.defaultValue;
            } else {
                layoutExtension2.convertValue(layoutValue);
            }
            ScreenLayout screenLayout = (ScreenLayout) layoutValue;
            if (!screenLayout.equals(ScreenLayout.DEFAULT_INSTANCE)) {
                // In one-up streams the click action is bound before the variant branches, because
                // the compact and dense branches return early and never reach the final
                // bindClickAction.
                if (this.isOneUp()) {
                    commentCard.bindClickAction(CommentClickedEvent2.createFromCard(card));
                }
                String containerId = card.title;
                // Compact variant: the summary comes from layout.top and the title and avatar from
                // the anchor, with reveal text added when width bit 0x20 is set. The view is made
                // visible and the method returns, skipping body text, styling and the nested card.
                if (screenLayout.compact) {
                    ContentRequest anchor = viewState.anchor;
                    if (anchor == null) {
                        anchor = ContentRequest.defaultInstance;
                    }
                    CommentCard compactCard = commentCardView.getCommentCard();
                    TextValue2 top = screenLayout.top;
                    TextValue2 topValue = top == null ? TextValue2.DEFAULT_INSTANCE : top;
                    compactCard.setSummary(this.textStyler.format(topValue), 0, false);
                    SpannableTextFactory textFormatter = this.textFormatter;
                    TextValue2 anchorText = anchor.filter;
                    ItemList2 anchorValue = (anchorText == null ? TextValue2.DEFAULT_INSTANCE : anchorText).itemList;
                    compactCard.setTitle(textFormatter.toSpannable(anchorValue == null ? ItemList2.DEFAULT_INSTANCE : anchorValue).toString());
                    bindAvatar(screenLayout, compactCard, anchor.query);
                    if ((screenLayout.width & 0x20) != 0) {
                        PairSpec secondary = screenLayout.sidebar;
                        compactCard.showRevealText(secondary == null ? PairSpec.DEFAULT_INSTANCE : secondary, screenLayout.compact, containerId);
                    }
                    commentCardView.setVisibility(View.VISIBLE);
                    return;
                }
                // Dense variant: the text style is switched on, the summary comes from
                // ViewState.bounds and the reveal view shows layout.bottom. The method returns
                // before the generic summary could overwrite that text.
                if (screenLayout.dense) {
                    TextValue2 bounds = viewState.bounds;
                    if (bounds == null) {
                        bounds = TextValue2.DEFAULT_INSTANCE;
                    }
                    ContentRequest anchor = viewState.anchor;
                    if (anchor == null) {
                        anchor = ContentRequest.defaultInstance;
                    }
                    CommentCard expandedCard = commentCardView.getCommentCard();
                    expandedCard.setTextStyle(true);
                    expandedCard.setSummary(this.textStyler.format(bounds), 0, false);
                    SpannableTextFactory textFormatter = this.textFormatter;
                    TextValue2 anchorText = anchor.filter;
                    ItemList2 anchorValue = (anchorText == null ? TextValue2.DEFAULT_INSTANCE : anchorText).itemList;
                    expandedCard.setTitle(textFormatter.toSpannable(anchorValue == null ? ItemList2.DEFAULT_INSTANCE : anchorValue).toString());
                    TextValue2 fallback = screenLayout.bottom;
                    TextValue2 fallbackValue = fallback == null ? TextValue2.DEFAULT_INSTANCE : fallback;
                    expandedCard.revealView.setText(expandedCard.textFormatter.format(fallbackValue));
                    expandedCard.revealView.setVisibility(View.VISIBLE);
                    bindAvatar(screenLayout, expandedCard, anchor.query);
                    return;
                }
                // Neither compact nor dense: width bit 1 adds reveal text, then binding continues
                // on the generic path.
                if ((screenLayout.width & 1) != 0) {
                    PairSpec secondary = screenLayout.sidebar;
                    commentCard.showRevealText(secondary == null ? PairSpec.DEFAULT_INSTANCE : secondary, screenLayout.compact, containerId);
                }
            }
        }
        // ViewState count bit 2 enables the anchor title. Within it, anchor pageSize bit 1 adds
        // the avatar, and bit 8 logs card actions, though only in one-up streams.
        if ((viewState.count & 2) != 0) {
            ContentRequest anchor = viewState.anchor;
            if (anchor == null) {
                anchor = ContentRequest.defaultInstance;
            }
            SpannableTextFactory textFormatter = this.textFormatter;
            TextValue2 anchorText = anchor.filter;
            ItemList2 anchorValue = (anchorText == null ? TextValue2.DEFAULT_INSTANCE : anchorText).itemList;
            commentCard.setTitle(textFormatter.toSpannable(anchorValue == null ? ItemList2.DEFAULT_INSTANCE : anchorValue).toString());
            if ((anchor.pageSize & 1) != 0) {
                String title = anchor.query;
                ThumbnailSpec thumbnail = anchor.source;
                Preferences2 size = (thumbnail == null ? ThumbnailSpec.DEFAULT_INSTANCE : thumbnail).size;
                commentCard.setAvatar(title, (size == null ? Preferences2.DEFAULT_INSTANCE : size).title);
            }
            if ((8 & anchor.pageSize) != 0) {
                StreamKind streamKind = this.streamType;
                if (streamKind == StreamKind.ONE_UP_STREAM || streamKind == StreamKind.MEDIA_ONE_UP) {
                    DetailBuilder actionFactory = this.actionFactory;
                    EntryList entries = anchor.sortOrder;
                    CardMetadata metadata = actionFactory.build(entries == null ? EntryList.DEFAULT_INSTANCE : entries);
                    CardActionsBuilder actionsBuilder = CardActions.newBuilder();
                    actionsBuilder.setMetadata(metadata);
                    CardActions actions = actionsBuilder.build();
                    commentCard.impressionLogger.apply(actions);
                }
            }
        }
        ScreenModel screenModel = viewState.v2ScreenModel;
        boolean enabled;
        // Summary alpha and enabled come from the border style only when ScreenModel flags bit
        // 0x20 is set, which is the bit CacheUpdatingProcessor.transform sets when restoring the
        // style; otherwise they stay 0 and false.
        if (((screenModel == null ? ScreenModel.DEFAULT_INSTANCE : screenModel).flags & 0x20) != 0) {
            ScreenModel currentScreenModel = viewState.v2ScreenModel;
            ColorSpec border = (currentScreenModel == null ? ScreenModel.DEFAULT_INSTANCE : currentScreenModel).border;
            FlagSet style = (border == null ? ColorSpec.DEFAULT_INSTANCE : border).style;
            if (style == null) {
                style = FlagSet.DEFAULT_INSTANCE;
            }
            alpha = style.alpha;
            enabled = style.enabled;
        } else {
            enabled = false;
        }
        Descriptor priorityExtension = PriorityHandler.descriptor;
        viewState.verifyExtension(priorityExtension);
        Object priorityValue = viewState.extensions.getField(priorityExtension.fieldDescriptor);
        if (priorityValue == null) {
            priorityValue = priorityExtension.defaultValue;
        } else {
            priorityExtension.convertValue(priorityValue);
        }
        PriorityHandler priorityHandler = (PriorityHandler) priorityValue;
        ItemList2 text;
        // An active PriorityHandler supplies the body text; otherwise the bounds item list is
        // used, defaulting to ItemList2.DEFAULT_INSTANCE.
        if (priorityHandler != null && priorityHandler.active) {
            text = priorityHandler.handler;
            if (text == null) {
                text = ItemList2.DEFAULT_INSTANCE;
            }
        } else {
            TextValue2 bounds = viewState.bounds;
            text = (bounds == null ? TextValue2.DEFAULT_INSTANCE : bounds).itemList;
            if (text == null) {
                text = ItemList2.DEFAULT_INSTANCE;
            }
        }
        // One click listener is shared by the clickable, URL and mention handlers, and the
        // long-click listener wraps it.
        SpanClickListener clickListener = new SpanClickListener(this, commentCardView, 1);
        LinkOptionsListener longClickListener = new LinkOptionsListener(commentCardView, clickListener, 1);
        SpanApplier clickableHandler = this.textFormatter.getClickableHandler(clickListener, longClickListener);
        SpanApplier urlHandler = this.textFormatter.getUrlHandler(clickListener);
        SpanApplier mentionHandler = this.textFormatter.getMentionHandler(clickListener);
        // In one-up streams the clickable handler is wrapped only when ViewState bit 0x80 is set.
        // Other streams always get a SpanFormatter that colours the entries.
        if (this.isOneUp()) {
            if ((viewState.count & 0x80) != 0) {
                clickableHandler = this.textFormatter.wrapHandler(clickableHandler);
            }
        } else {
            clickableHandler = new SpanFormatter(commentCardView, 0);
        }
        CharSequence summary = this.textFormatter.buildSpannable(text, clickableHandler, mentionHandler, urlHandler);
        // In the consumption stream the summary is capped at consumptionMaxLines twice, on the
        // view with END ellipsizing and in the text itself via ClickableEllipsizingTextPeer.
        if (this.streamType == StreamKind.CONSUMPTION_STREAM) {
            int maxLines = this.consumptionMaxLines;
            commentCard.summaryView.setMaxLines(maxLines);
            commentCard.summaryView.setEllipsize(TextUtils.TruncateAt.END);
            commentCard.cardView.requestLayout();
            summary = ClickableEllipsizingTextPeer.ellipsize(summary, this.consumptionMaxLines);
        }
        commentCard.setSummary(summary, alpha, enabled);
        // One-up streams with count bit 0x80 nest the owner card: an unknown card type removes any
        // extra view, and any other type creates and binds a new one. In both cases the view
        // swapped out goes back to nestedCardFactory for recycling.
        if (this.isOneUp()) {
            if ((viewState.count & 0x80) != 0) {
                PageRequest owner = viewState.owner;
                if (owner == null) {
                    owner = PageRequest.defaultInstance;
                }
                owner.getClass();
                // A null result from forNumber is handled the same as CARD_TYPE_UNKNOWN.
                CardType cardType = CardType.forNumber(owner.span);
                if ((cardType == null ? CardType.CARD_TYPE_UNKNOWN : cardType) == CardType.CARD_TYPE_UNKNOWN) {
                    View previousView = commentCardView.getCommentCard().swapExtraView(null);
                    if (previousView != null) {
                        this.nestedCardFactory.recycleView(previousView);
                    }
                } else {
                    View nestedView = this.nestedCardFactory.createView(owner, commentCardView);
                    View previousView = commentCardView.getCommentCard().swapExtraView(nestedView);
                    if (previousView != null) {
                        this.nestedCardFactory.recycleView(previousView);
                    }
                    ViewRecycler nestedCardFactory = this.nestedCardFactory;
                    // The nested card is bound through an AccountKey2 whose account is the owner,
                    // the same shape bindView reads from obj.
                    FeedItemBuilder keyBuilder = AccountKey2.emptyBuilder();
                    keyBuilder.account = owner;
                    nestedCardFactory.bindView(nestedView, keyBuilder.build());
                }
            }
            commentCard.bindClickAction(CommentClickedEvent2.createFromCard(card));
        }
    }

    @Override
    public final void unbindView(View view) {
        // Resets the CommentCard with the same call bindView starts with, so the released view
        // holds no bound content.
        CommentItemCardView commentCardView = (CommentItemCardView)view;
        commentCardView.getCommentCard().reset();
    }
}
