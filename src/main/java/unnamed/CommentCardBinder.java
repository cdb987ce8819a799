/*
 * Renders one feed item's comment data onto a recyclable comment card. createView builds a
 * CommentCardLayout, bindView casts the item and hands it to bindComment, and unbindView resets
 * the layout's peer view. bindComment reads a ViewState extension from the item's PageRequest and
 * blanks the peer. It then fills, in order, the timestamp subtitle, an optional ScreenLayout
 * (whose compact and dense modes return early), author title, avatar and actions, the reply
 * button, the plus-one icon and the span-formatted body. The stream kind given at construction
 * decides click handling, link spans, line limits and whether a nested card is embedded.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds no per-item state: everything bindComment writes goes to the view's peer, so one binder
 * can serve many recycled views.
 */
public final class CommentCardBinder extends AbstractBaseModel {
    /**
     * Builds spannable titles and body text, and supplies the span handlers used for clickable
     * items, URLs and mentions.
     */
    private final SpannableTextFactory textFormatter;
    /**
     * Turns an anchor's sort-order entry list into card metadata for the author action row in
     * one-up streams.
     */
    private final DetailBuilder cardActionFactory;
    private final StreamKind streamType;
    /**
     * Creates, binds and recycles the nested card views embedded in one-up streams.
     */
    private final ViewRecycler cardViewManager;
    /**
     * Formats TextValue2 messages into the body strings used by the compact and dense layouts.
     */
    private final TextFormatter textResolver;
    public final TracingContext loggingContext;
    private final int maxLines;

    public CommentCardBinder(Context context, SpannableTextFactory textFormatter, DetailBuilder cardActionFactory, ViewRecycler cardViewManager,
                             TextFormatter textResolver, TracingContext loggingContext, StreamKind streamType) {
        this.textFormatter = textFormatter;
        this.cardActionFactory = cardActionFactory;
        this.streamType = streamType;
        this.cardViewManager = cardViewManager;
        this.textResolver = textResolver;
        this.loggingContext = loggingContext;
        // Read once here, so every bind uses the same limit. It is applied only when the stream
        // kind is CONSUMPTION_STREAM.
        this.maxLines = context.getResources().getInteger(2131492879);
    }

    /**
     * True for exactly two stream kinds. It decides whether the card gets a click listener, which
     * reply event is built, how clickable spans are handled and whether a nested card is embedded.
     */
    private final boolean isOneUpStream() {
        return this.streamType == StreamKind.ONE_UP_STREAM || this.streamType == StreamKind.MEDIA_ONE_UP;
    }

    /**
     * Paints the avatar background as an oval in the header crop's palette colour, then loads the
     * avatar for str using the header size's title. Any missing header, crop, palette or size
     * falls back to its DEFAULT_INSTANCE.
     */
    private static final void applyCardColor(ScreenLayout layout, CommentCardView cardView, String str) {
        ThumbnailSpec header = layout.header;
        if (header == null) {
            header = ThumbnailSpec.DEFAULT_INSTANCE;
        }
        ConfigHolder2 headerCrop = header.crop;
        if (headerCrop == null) {
            headerCrop = ConfigHolder2.DEFAULT_INSTANCE;
        }
        if (headerCrop != null) {
            Drawable shapeDrawable = new ShapeDrawable(new OvalShape());
            Palette headerConfig = headerCrop.config;
            // PorterDuff SRC makes the filter colour replace the shape's own pixels, so the whole
            // oval takes the palette colour.
            shapeDrawable.setColorFilter(StatsProtoUtil.toColorInt(headerConfig == null ? Palette.DEFAULT_INSTANCE : headerConfig), PorterDuff.Mode.SRC);
            cardView.avatarView.setBackground(shapeDrawable);
        }
        Preferences2 headerSize = header.size;
        cardView.setAvatarImage(str, (headerSize == null ? Preferences2.DEFAULT_INSTANCE : headerSize).title);
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        // The layout is built with no attribute set. Its peer (getPeer) owns every subview that
        // bindComment writes to.
        return new CommentCardLayout(viewGroup.getContext(), null);
    }

    @Override
    public final void bindView(View view, Object obj) {
        // A ClassCastException is thrown here if the item is not an AccountKey2.
        AccountKey2 accountKey = (AccountKey2) obj;
        bindComment(view, accountKey);
    }

    @Override
    public final void unbindView(View view) {
        CommentCardLayout commentCardComponent = (CommentCardLayout) view;
        // Resets the peer so a reused view carries nothing from the item it showed before.
        commentCardComponent.getPeer().reset();
    }

    /**
     * Binds one feed item. The compact and dense layouts return before the author, reply, plus-one
     * and body sections, and the one-up branch returns after the nested card and click listener.
     */
    public final void bindComment(View view, AccountKey2 feedItem) {
        CommentCardLayout commentCardComponent = (CommentCardLayout) view;
        PageRequest feedRequest = feedItem.account;
        Descriptor descriptor = ViewState.descriptor;
        feedRequest.verifyExtension(descriptor);
        // A stored extension value is used as it is after being passed through fromStored. When it
        // is absent, the descriptor's default value is used instead.
        Object monitoredObj = feedRequest.extensions.get(descriptor.key);
        Object obj;
        if (monitoredObj == null) {
            obj = descriptor.defaultValue;
        } else {
            descriptor.fromStored(monitoredObj);
            obj = monitoredObj;
        }
        ViewState viewState = (ViewState) obj;
        // Calling getClass on a null reference throws NullPointerException, so a null ViewState
        // fails here rather than deep inside the binding.
        viewState.getClass();
        CommentCardView fullCommentView = commentCardComponent.getPeer();
        // Views are recycled, and each later section only sets what its data provides. Clearing
        // every part first stops a previous item's title, footer, action button, icon or highlight
        // from showing through.
        fullCommentView.reset();
        fullCommentView.setTitle(null);
        fullCommentView.setSubtitle(null);
        fullCommentView.setBodyText(null);
        fullCommentView.card.setOnClickListener(null);
        fullCommentView.card.setClickable(false);
        fullCommentView.footerView.setVisibility(View.GONE);
        fullCommentView.footerView.setText(null);
        fullCommentView.footerView.setOnClickListener(null);
        // Puts the footer back to a fixed text-appearance style resource, because the dense layout
        // is the only branch that fills the footer.
        fullCommentView.footerView.setTextAppearance(fullCommentView.context, 2132083722);
        fullCommentView.card.setVisibility(View.GONE);
        fullCommentView.setHighlighted(false);
        fullCommentView.actionButton.setVisibility(View.GONE);
        fullCommentView.actionButton.setOnClickListener(null);
        fullCommentView.actionButton.setClickable(false);
        fullCommentView.iconView.setVisibility(View.GONE);
        fullCommentView.iconView.setOnClickListener(null);
        fullCommentView.iconView.setClickable(false);
        fullCommentView.setActionText("");
        fullCommentView.setActionDescription("");
        ProfileSummary transform = viewState.transform;
        // Bit 1 of count marks that a timestamp is present. For example, count 3 gives 3 & 1 = 1,
        // so the subtitle is set, while count 2 gives 0 and leaves it null.
        if (((transform == null ? ProfileSummary.DEFAULT_INSTANCE : transform).count & 1) != 0) {
            ProfileSummary summary = viewState.transform;
            if (summary == null) {
                summary = ProfileSummary.DEFAULT_INSTANCE;
            }
            CommentCardView subtitleView = commentCardComponent.getPeer();
            long timestamp = summary.timestamp;
            // Uses the compact timestamp format when TextAppender.useCompactFormat says so.
            // Otherwise it uses the labelled format, which takes three string resource ids.
            subtitleView.setSubtitle(TextAppender.useCompactFormat(commentCardComponent.getContext())
                    ? TimestampFormatter.format(commentCardComponent.getContext(), timestamp)
                    : TimestampFormatter.formatWithLabels(commentCardComponent.getContext(), timestamp, 2131886188, 2131886186, 2131886184));
        }
        Descriptor descriptor2 = ScreenLayout.descriptor;
        viewState.verifyExtension(descriptor2);
        // The layout extension is read only when it is actually present; an absent one skips
        // straight to the standard sections.
        if (viewState.extensions.contains(descriptor2.key)) {
            Descriptor layoutDescriptor = ScreenLayout.descriptor;
            viewState.verifyExtension(layoutDescriptor);
            Object layoutObj = viewState.extensions.get(layoutDescriptor.key);
            Object obj2;
            if (layoutObj == null) {
                obj2 = layoutDescriptor.defaultValue;
            } else {
                layoutDescriptor.fromStored(layoutObj);
                obj2 = layoutObj;
            }
            ScreenLayout layout = (ScreenLayout) obj2;
            // A layout equal to the default instance is treated as if there were none, and falls
            // through to the standard path.
            if (!layout.equals(ScreenLayout.DEFAULT_INSTANCE)) {
                if (isOneUpStream()) {
                    fullCommentView.bindClickListener(CommentClickedEvent2.createFromCard(feedRequest));
                }
                // The feed request's title is passed to each reveal toggle below.
                String charSequence = feedRequest.title;
                // Compact mode: the body comes from layout.top, the title from the anchor filter's
                // item list, and the avatar is tinted. A reveal toggle is added when width bit 32
                // is set, the component is made visible, and the method returns.
                if (layout.compact) {
                    ContentRequest anchor = viewState.anchor;
                    if (anchor == null) {
                        anchor = ContentRequest.defaultInstance;
                    }
                    CommentCardView compactView = commentCardComponent.getPeer();
                    TextValue2 top = layout.top;
                    compactView.setBodyText(this.textResolver.format(top == null ? TextValue2.DEFAULT_INSTANCE : top));
                    SpannableTextFactory spannableTextFactory = this.textFormatter;
                    TextValue2 filter = anchor.filter;
                    ItemList2 b2 = (filter == null ? TextValue2.DEFAULT_INSTANCE : filter).itemList;
                    compactView.setTitle(spannableTextFactory.toSpannable(b2 == null ? ItemList2.DEFAULT_INSTANCE : b2).toString());
                    applyCardColor(layout, compactView, anchor.query);
                    // For example, width 33 gives 33 & 32 = 32, so the toggle is bound, while
                    // width 1 gives 0 and skips it.
                    if ((layout.width & 32) != 0) {
                        PairSpec sidebar = layout.sidebar;
                        compactView.bindRevealToggle(sidebar == null ? PairSpec.DEFAULT_INSTANCE : sidebar, layout.compact, charSequence);
                    }
                    commentCardComponent.setVisibility(View.VISIBLE);
                    return;
                }
                // Dense mode highlights the card and uses viewState.bounds as the body. It shows a
                // footer built from layout.bottom and tints the avatar, then returns without
                // touching the component's visibility.
                if (layout.dense) {
                    TextValue2 bounds = viewState.bounds;
                    if (bounds == null) {
                        bounds = TextValue2.DEFAULT_INSTANCE;
                    }
                    ContentRequest anchor = viewState.anchor;
                    if (anchor == null) {
                        anchor = ContentRequest.defaultInstance;
                    }
                    CommentCardView denseView = commentCardComponent.getPeer();
                    denseView.setHighlighted(true);
                    denseView.setBodyText(this.textResolver.format(bounds));
                    SpannableTextFactory spannableTextFactory2 = this.textFormatter;
                    TextValue2 filter = anchor.filter;
                    ItemList2 b3 = (filter == null ? TextValue2.DEFAULT_INSTANCE : filter).itemList;
                    denseView.setTitle(spannableTextFactory2.toSpannable(b3 == null ? ItemList2.DEFAULT_INSTANCE : b3).toString());
                    TextValue2 bottom = layout.bottom;
                    TextValue2 footerText = bottom == null ? TextValue2.DEFAULT_INSTANCE : bottom;
                    denseView.footerView.setText(denseView.textFormatter.format(footerText));
                    denseView.footerView.setVisibility(View.VISIBLE);
                    applyCardColor(layout, denseView, anchor.query);
                    return;
                }
                // In neither compact nor dense mode, width bit 1 adds the reveal toggle, and
                // binding continues with the standard sections.
                if ((layout.width & 1) != 0) {
                    PairSpec sidebar = layout.sidebar;
                    fullCommentView.bindRevealToggle(sidebar == null ? PairSpec.DEFAULT_INSTANCE : sidebar, layout.compact, charSequence);
                }
            }
        }
        // Count bit 2 marks that an author anchor is present. Its filter's item list becomes the
        // title, and its pageSize bits choose the avatar and action extras.
        if ((viewState.count & 2) != 0) {
            ContentRequest anchor = viewState.anchor;
            if (anchor == null) {
                anchor = ContentRequest.defaultInstance;
            }
            SpannableTextFactory spannableTextFactory3 = this.textFormatter;
            TextValue2 filterString3 = anchor.filter;
            ItemList2 b6 = (filterString3 == null ? TextValue2.DEFAULT_INSTANCE : filterString3).itemList;
            fullCommentView.setTitle(spannableTextFactory3.toSpannable(b6 == null ? ItemList2.DEFAULT_INSTANCE : b6).toString());
            // pageSize bit 1 loads the avatar from the anchor's query using its source size's
            // title. It uses no palette tint, unlike applyCardColor.
            if ((anchor.pageSize & 1) != 0) {
                String query = anchor.query;
                ThumbnailSpec source = anchor.source;
                if (source == null) {
                    source = ThumbnailSpec.DEFAULT_INSTANCE;
                }
                Preferences2 size = source.size;
                if (size == null) {
                    size = Preferences2.DEFAULT_INSTANCE;
                }
                fullCommentView.setAvatarImage(query, size.title);
            }
            // pageSize bit 8 adds the action row, but only in one-up streams. For example,
            // pageSize 9 sets both the avatar (9 & 1) and the actions (9 & 8).
            if ((8 & anchor.pageSize) != 0 && (this.streamType == StreamKind.ONE_UP_STREAM || this.streamType == StreamKind.MEDIA_ONE_UP)) {
                DetailBuilder detailBuilder = this.cardActionFactory;
                EntryList entryList = anchor.sortOrder;
                CardMetadata cardMetadata = detailBuilder.buildMetadata(entryList == null ? EntryList.DEFAULT_INSTANCE : entryList);
                CardActionsBuilder cardActions = CardActions.newBuilder();
                cardActions.setMetadata(cardMetadata);
                CardActions actions = cardActions.build();
                fullCommentView.cardRenderer.apply(actions);
            }
        }
        // Settings and info fall back to defaults so later reads need no null checks. The info
        // title serves as the post id for the reply path and travels with the plus-one event.
        ScreenModel settings = viewState.settings;
        if (settings == null) {
            settings = ScreenModel.DEFAULT_INSTANCE;
        }
        ItemDetail infoData = settings.info;
        if (infoData == null) {
            infoData = ItemDetail.DEFAULT_INSTANCE;
        }
        // The reply button appears only when flags bit 16 is set and the secondary toggle is
        // enabled.
        if ((settings.flags & 16) != 0) {
            ToggleState4 secondary = settings.secondary;
            if ((secondary == null ? ToggleState4.DEFAULT_INSTANCE : secondary).enabled) {
                ContentRequest replyAnchor = viewState.anchor;
                if (replyAnchor == null) {
                    replyAnchor = ContentRequest.defaultInstance;
                }
                String postId = infoData.title;
                Event commentReplyEvent;
                // One-up streams send the anchor directly in a CommentReplyEvent. Elsewhere, an
                // EntryList holding one CardMetadata entry is assembled and wrapped in an
                // ActionOptionsEvent.
                if (isOneUpStream()) {
                    commentReplyEvent = new CommentReplyEvent(replyAnchor);
                } else {
                    // Fallback action: open the post's comment page with the reply box prefilled for this author.
                    MessageBuilder bingList = EntryList.DEFAULT_INSTANCE.newBuilder();
                    MessageBuilder openCommentBoxSpec = CardMetadata.DEFAULT_INSTANCE.newBuilder();
                    MessageBuilder spec = NamedEntry.DEFAULT_INSTANCE.newBuilder();
                    // The post id is combined with the "post/" and "/viewAllComments" pieces to
                    // form the entry's name.
                    String path = Utils.surround(postId, "post/", "/viewAllComments");
                    // Each write to a builder's instance is preceded by this mutability check and
                    // copyOnWrite, so a shared immutable message is never written to directly.
                    if (!spec.instance.isMutable()) {
                        spec.copyOnWrite();
                    }
                    NamedEntry pathEntry = (NamedEntry) spec.instance;
                    // flags records which fields are set: bit 2 for name and bit 1 for index, so
                    // after both writes flags holds 3.
                    pathEntry.flags |= 2;
                    pathEntry.name = path;
                    if (!spec.instance.isMutable()) {
                        spec.copyOnWrite();
                    }
                    NamedEntry indexEntry = (NamedEntry) spec.instance;
                    indexEntry.index = 2;
                    indexEntry.flags |= 1;
                    MessageBuilder openCommentBoxSpec2 = LabelSpec.DEFAULT_INSTANCE.newBuilder();
                    if (!openCommentBoxSpec2.instance.isMutable()) {
                        openCommentBoxSpec2.copyOnWrite();
                    }
                    LabelSpec openCommentBoxLabel = (LabelSpec) openCommentBoxSpec2.instance;
                    openCommentBoxLabel.flags |= 1;
                    // The entry gets three label children: openCommentBox set to true, the
                    // author's formatted name, and the author id taken from the anchor's query. In
                    // every LabelSpec, bit 1 marks the label and bit 2 marks the setting.
                    openCommentBoxLabel.label = "openCommentBox";
                    MessageBuilder openCommentBoxSpecBuilder = SettingValue.DEFAULT_INSTANCE.newBuilder();
                    if (!openCommentBoxSpecBuilder.instance.isMutable()) {
                        openCommentBoxSpecBuilder.copyOnWrite();
                    }
                    SettingValue openCommentBoxValue = (SettingValue) openCommentBoxSpecBuilder.instance;
                    openCommentBoxValue.flags |= 2;
                    // In SettingValue, bit 2 marks enabled, while the name and id children below
                    // use bit 16 to mark title.
                    openCommentBoxValue.enabled = true;
                    if (!openCommentBoxSpec2.instance.isMutable()) {
                        openCommentBoxSpec2.copyOnWrite();
                    }
                    LabelSpec openCommentBoxTarget = (LabelSpec) openCommentBoxSpec2.instance;
                    SettingValue openCommentBoxSetting = (SettingValue) openCommentBoxSpecBuilder.build();
                    // Fails fast with NullPointerException if the built setting were null, before
                    // it is stored in the label.
                    openCommentBoxSetting.getClass();
                    openCommentBoxTarget.setting = openCommentBoxSetting;
                    openCommentBoxTarget.flags |= 2;
                    spec.addChild(openCommentBoxSpec2);
                    MessageBuilder authorNameSpec = LabelSpec.DEFAULT_INSTANCE.newBuilder();
                    if (!authorNameSpec.instance.isMutable()) {
                        authorNameSpec.copyOnWrite();
                    }
                    LabelSpec authorNameLabel = (LabelSpec) authorNameSpec.instance;
                    authorNameLabel.flags |= 1;
                    authorNameLabel.label = "comment_reply_author_name";
                    MessageBuilder authorNameValueBuilder = SettingValue.DEFAULT_INSTANCE.newBuilder();
                    TextFormatter authorFormatter = fullCommentView.textFormatter;
                    TextValue2 authorFilter = replyAnchor.filter;
                    String authorName = authorFormatter.format(authorFilter == null ? TextValue2.DEFAULT_INSTANCE : authorFilter);
                    if (!authorNameValueBuilder.instance.isMutable()) {
                        authorNameValueBuilder.copyOnWrite();
                    }
                    SettingValue authorNameValue = (SettingValue) authorNameValueBuilder.instance;
                    // A null formatted author name throws here, before it is written into the
                    // setting's title.
                    authorName.getClass();
                    authorNameValue.flags |= 16;
                    authorNameValue.title = authorName;
                    if (!authorNameSpec.instance.isMutable()) {
                        authorNameSpec.copyOnWrite();
                    }
                    LabelSpec authorNameTarget = (LabelSpec) authorNameSpec.instance;
                    SettingValue authorNameSetting = (SettingValue) authorNameValueBuilder.build();
                    authorNameSetting.getClass();
                    authorNameTarget.setting = authorNameSetting;
                    authorNameTarget.flags |= 2;
                    spec.addChild(authorNameSpec);
                    MessageBuilder authorIdSpec = LabelSpec.DEFAULT_INSTANCE.newBuilder();
                    if (!authorIdSpec.instance.isMutable()) {
                        authorIdSpec.copyOnWrite();
                    }
                    LabelSpec authorIdLabel = (LabelSpec) authorIdSpec.instance;
                    authorIdLabel.flags |= 1;
                    authorIdLabel.label = "comment_reply_author_id";
                    MessageBuilder authorIdValueBuilder = SettingValue.DEFAULT_INSTANCE.newBuilder();
                    String authorId = replyAnchor.query;
                    if (!authorIdValueBuilder.instance.isMutable()) {
                        authorIdValueBuilder.copyOnWrite();
                    }
                    SettingValue authorIdValue = (SettingValue) authorIdValueBuilder.instance;
                    // The anchor's query must not be null; it fails here rather than being stored
                    // as the author id.
                    authorId.getClass();
                    authorIdValue.flags |= 16;
                    authorIdValue.title = authorId;
                    if (!authorIdSpec.instance.isMutable()) {
                        authorIdSpec.copyOnWrite();
                    }
                    LabelSpec authorIdTarget = (LabelSpec) authorIdSpec.instance;
                    SettingValue authorIdSetting = (SettingValue) authorIdValueBuilder.build();
                    authorIdSetting.getClass();
                    authorIdTarget.setting = authorIdSetting;
                    authorIdTarget.flags |= 2;
                    spec.addChild(authorIdSpec);
                    NamedEntry namedEntry = (NamedEntry) spec.build();
                    if (!openCommentBoxSpec.instance.isMutable()) {
                        openCommentBoxSpec.copyOnWrite();
                    }
                    CardMetadata styleMetadata = (CardMetadata) openCommentBoxSpec.instance;
                    namedEntry.getClass();
                    // The finished entry goes into the card metadata with presence bit 4. The two
                    // codes below add bits 1 and 2, so presentFields ends at 7.
                    styleMetadata.entry = namedEntry;
                    styleMetadata.presentFields |= 4;
                    if (!openCommentBoxSpec.instance.isMutable()) {
                        openCommentBoxSpec.copyOnWrite();
                    }
                    CardMetadata heightMetadata = (CardMetadata) openCommentBoxSpec.instance;
                    heightMetadata.primaryCode = 1;
                    heightMetadata.presentFields |= 1;
                    if (!openCommentBoxSpec.instance.isMutable()) {
                        openCommentBoxSpec.copyOnWrite();
                    }
                    CardMetadata columnsMetadata = (CardMetadata) openCommentBoxSpec.instance;
                    columnsMetadata.secondaryCode = 1;
                    columnsMetadata.presentFields |= 2;
                    bingList.addItem(openCommentBoxSpec);
                    commentReplyEvent = ActionOptionsEvent.create((EntryList) bingList.build());
                }
                // The button is tagged with the reply action type and given a click listener from
                // avatarHelper, wrapped by the event logger under a fixed message, and then made
                // visible.
                ViewUtils2.attachTag(fullCommentView.actionButton, new ActionSpec(ConstantsGroupX.REPLY_BUTTON));
                fullCommentView.actionButton.setOnClickListener(fullCommentView.eventLogger.wrapClickListener(fullCommentView.avatarHelper.create(commentReplyEvent), "Comment reply button clicked."));
                fullCommentView.actionButton.setVisibility(View.VISIBLE);
            }
        }
        // Flags bit 32 enables the plus-one section. fields.beta gives the count, and the icon
        // shows when the border spec is visible or the style is enabled.
        if ((settings.flags & 32) != 0) {
            ColorSpec spec = settings.border;
            if (spec == null) {
                spec = ColorSpec.DEFAULT_INSTANCE;
            }
            FlagSet fields = spec.style;
            if (fields == null) {
                fields = FlagSet.DEFAULT_INSTANCE;
            }
            Resources resources = commentCardComponent.getResources();
            CommentCardView plusOneView = commentCardComponent.getPeer();
            int quantity = fields.beta;
            // getQuantityString picks the plural form that matches quantity and formats the number
            // into it. For example, 1 and 5 can yield different wordings.
            String quantityString = resources.getQuantityString(2131886101, quantity, Integer.valueOf(quantity));
            boolean z = fields.enabled;
            boolean z2 = spec.visible || z;
            // The plural string always becomes the accessibility description, whether or not the
            // icon is shown.
            plusOneView.setActionDescription(quantityString);
            if (z2) {
                Resources iconResources = plusOneView.context.getResources();
                Drawable drawable;
                String charSequence3;
                IconType type;
                // The enabled state picks the active drawable and string. Otherwise the inactive
                // drawable is tinted and paired with its own string, and each choice carries a
                // matching ActionSpec tag type.
                if (fields.enabled) {
                    drawable = DrawableLoader.getDrawable(plusOneView.context, 2131231797);
                    charSequence3 = iconResources.getString(2132017849);
                    type = ConstantsGroupX.PLUS_ONE_ACTIVE;
                } else {
                    drawable = DrawableLoader.getDrawable(plusOneView.context, 2131231796);
                    // mutate() gives this drawable its own state before setTint, so the tint does
                    // not reach other users of the same loaded drawable.
                    drawable.mutate().setTint(ColorResolver.getColor(plusOneView.context, 2131101151));
                    charSequence3 = iconResources.getString(2132017839);
                    type = ConstantsGroupX.PLUS_ONE_INACTIVE;
                }
                plusOneView.iconView.setImageDrawable(drawable);
                plusOneView.iconView.setContentDescription(charSequence3);
                ViewUtils2.attachTag(plusOneView.iconView, new ActionSpec(type));
                plusOneView.iconView.setOnClickListener(plusOneView.eventLogger.wrapClickListener(plusOneView.avatarHelper.create(new CommentPlusOneEvent(fields, infoData)), "MaterialCommentCardViewBinder click to send CommentPlusOneEvent."));
                // Reads the theme's borderless selectable background for the ripple. The
                // TypedArray must be recycled after its drawable is taken.
                TypedArray array = plusOneView.context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackgroundBorderless});
                plusOneView.iconView.setBackground(array.getDrawable(0));
                array.recycle();
                plusOneView.iconView.setVisibility(View.VISIBLE);
                // With the icon shown, the action text is just the number, for example "5";
                // without it, the full plural string is used instead.
                plusOneView.setActionText(Integer.toString(quantity));
            } else {
                plusOneView.setActionText(quantityString);
            }
        }
        // An active PriorityHandler supplies the body's item list. Otherwise it comes from
        // viewState.bounds, and either source falls back to an empty default list.
        Descriptor handlerDescriptor = PriorityHandler.descriptor;
        viewState.verifyExtension(handlerDescriptor);
        Object handlerObj = viewState.extensions.get(handlerDescriptor.key);
        Object loggingEvent;
        if (handlerObj == null) {
            loggingEvent = handlerDescriptor.defaultValue;
        } else {
            handlerDescriptor.fromStored(handlerObj);
            loggingEvent = handlerObj;
        }
        PriorityHandler handler = (PriorityHandler) loggingEvent;
        ItemList2 itemList;
        if (handler == null || !handler.active) {
            TextValue2 bounds = viewState.bounds;
            itemList = (bounds == null ? TextValue2.DEFAULT_INSTANCE : bounds).itemList;
            if (itemList == null) {
                itemList = ItemList2.DEFAULT_INSTANCE;
            }
        } else {
            itemList = handler.handler;
            if (itemList == null) {
                itemList = ItemList2.DEFAULT_INSTANCE;
            }
        }
        // One SpanClickListener backs all three span handlers. The clickable-item handler
        // additionally gets a LinkOptionsListener tied to this component.
        SpanClickListener spanClickListener = new SpanClickListener(this, commentCardComponent, 0);
        LinkOptionsListener colors = new LinkOptionsListener(commentCardComponent, spanClickListener, 0);
        SpanApplier itemSpans = this.textFormatter.getClickableHandler(spanClickListener, colors);
        SpanApplier bodySpans = this.textFormatter.getUrlHandler(spanClickListener);
        SpanApplier headlineSpans = this.textFormatter.getMentionHandler(spanClickListener);
        // In one-up streams the clickable handler is wrapped when count bit 128 is set. In other
        // streams it is replaced by a SpanFormatter bound to the component.
        if (isOneUpStream()) {
            if ((viewState.count & 128) != 0) {
                itemSpans = this.textFormatter.wrapHandler(itemSpans);
            }
        } else {
            itemSpans = new SpanFormatter(commentCardComponent, 0);
        }
        // Builds the body by rendering the item list with the clickable, mention and URL handlers.
        CharSequence text = this.textFormatter.buildSpannable(itemList, itemSpans, headlineSpans, bodySpans);
        // In consumption streams, both the view's line limit and the text itself are cut to
        // maxLines, so the ellipsis is part of the text.
        if (this.streamType == StreamKind.CONSUMPTION_STREAM) {
            fullCommentView.setBodyMaxLines(this.maxLines);
            text = ClickableEllipsizingTextPeer.ellipsize(text, this.maxLines);
        }
        fullCommentView.setBodyText(text);
        if (isOneUpStream()) {
            // Count bit 128 embeds a nested card built from viewState.owner. An unrecognised span
            // number makes forNumber return null, which is treated as CARD_TYPE_UNKNOWN and clears
            // the nested content.
            if ((viewState.count & 128) != 0) {
                PageRequest owner = viewState.owner;
                if (owner == null) {
                    owner = PageRequest.defaultInstance;
                }
                owner.getClass();
                CardType type2 = CardType.forNumber(owner.span);
                if ((type2 == null ? CardType.CARD_TYPE_UNKNOWN : type2) == CardType.CARD_TYPE_UNKNOWN) {
                    // replaceContent returns the view it displaced; handing that to the recycler
                    // lets it be reused instead of dropped.
                    View oldContent = commentCardComponent.getPeer().replaceContent(null);
                    if (oldContent != null) {
                        this.cardViewManager.recycleView(oldContent);
                    }
                } else {
                    // The new card is created with this component as parent, swapped in, and then
                    // bound with an AccountKey2 that wraps only the owner request.
                    View cardView = this.cardViewManager.createView(owner, commentCardComponent);
                    View oldContent = commentCardComponent.getPeer().replaceContent(cardView);
                    if (oldContent != null) {
                        this.cardViewManager.recycleView(oldContent);
                    }
                    ViewRecycler viewRecycler = this.cardViewManager;
                    FeedItemBuilder emptyBuilder = AccountKey2.emptyBuilder();
                    emptyBuilder.account = owner;
                    viewRecycler.bindView(cardView, emptyBuilder.build());
                }
            }
            // One-up cards that get this far end with a click listener that reports the item's
            // PageRequest; other streams return without one.
            fullCommentView.bindClickListener(CommentClickedEvent2.createFromCard(feedRequest));
            return;
        }
    }
}
