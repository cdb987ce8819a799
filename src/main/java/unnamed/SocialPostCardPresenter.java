/*
 * Turns a stream item into a populated post card view. createView builds a SocialPostCardView and
 * links its inner card content back to this presenter, and bindView hands each item to bind. bind
 * first resets every subview to a blank state and reads the ScreenConfig extension from the item.
 * It then fills the moderation area and label, stores the item in accountKey and calls bindCard,
 * which fills the text, embedded card, counters, comment preview and avatar row. Most sections
 * depend on presence bits in ScreenConfig.id and on the StreamKind fixed at construction. bindCard
 * rewrites accountKey to bind the embedded card, so bind must set that field before calling it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.apps.plus.cards.socialpost.SocialPostCardView;
import com.google.android.libraries.toolkit.mediaview.avatar.AvatarView;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves many recycled views, so nearly all per-item state lives in the views; the
 * only mutable field here is accountKey, which each bind overwrites and which bindCard may replace
 * with a modified copy.
 */
public final class SocialPostCardPresenter extends AbstractBaseModel implements CardBinder3 {
    public final TracingContext tracingContext;
    /**
     * Fixed for this presenter's lifetime. bindCard compares it with ONE_UP_STREAM and
     * MEDIA_ONE_UP to choose line limits, the embedded card, the action row, the comment preview
     * and the avatar row. bind switches on its ordinal to decide whether card actions are enabled.
     */
    private final StreamKind streamKind;
    private final CardDetailsFormatter cardDetailsFormatter;
    /**
     * Builds and binds the card views, and bindCard also uses it to create and bind the embedded
     * view for an attachment page.
     */
    public final ViewRecycler viewRecycler;

    /**
     * Read once from an integer resource. bindCard applies this limit when bit 0x40 of
     * ScreenConfig.id is set and expandedMaxLines otherwise, but only outside the two one-up
     * streams.
     */
    private final int collapsedMaxLines;
    private final int expandedMaxLines;
    
    private final VisibilityRowController moderationListener;
    private final CommentCountController squarePeer;
    private final TextFormatter textFormatter;
    
    private final MapMatcher mapMatcher;
    private final MemberModerationPeer memberModerationPeer;
    private final DetailBuilder detailBuilder;
    private final ImageRequestFactory imageRequestFactory;
    private final PostActionControllers dialogPeer;
    private final Context context;
    private final AvatarRowController peerHolder;
    
    /**
     * Holds the item used to bind the embedded card: bind sets it to the bound item, and bindCard
     * replaces it with a new copy holding the attachment page and, when needed, a container-card
     * scope.
     */
    private AccountKey2 accountKey;


    public SocialPostCardPresenter(
            WrappedContext contextProvider,
            MapMatcher mapMatcher,
            MemberModerationPeer moderationPeer,
            DetailBuilder detailCardBuilder,
            ImageRequestFactory imageRequestFactory,
            PostActionControllers dialogPeer,
            CardDetailsFormatter cardDetailsFormatter,
            VisibilityRowController moderationListener,
            CommentCountController squarePeer,
            AvatarRowController peerHolder,
            TextFormatter textFormatter,
            ViewRecycler viewRecycler,
            TracingContext tracingContext,
            StreamKind streamKind) {
        
        // Every collaborator is stored as given, and the two line limits are read from resources
        // only here, so a presenter keeps the values it saw at construction.
        context = contextProvider;
        this.mapMatcher = mapMatcher;
        memberModerationPeer = moderationPeer;
        detailBuilder = detailCardBuilder;
        this.imageRequestFactory = imageRequestFactory;
        this.dialogPeer = dialogPeer;
        this.cardDetailsFormatter = cardDetailsFormatter;
        this.moderationListener = moderationListener;
        this.squarePeer = squarePeer;
        this.peerHolder = peerHolder;
        this.textFormatter = textFormatter;
        this.viewRecycler = viewRecycler;
        this.tracingContext = tracingContext;
        this.streamKind = streamKind;

        Resources resources = contextProvider.getResources();
        collapsedMaxLines = resources.getInteger(2131493105);
        expandedMaxLines = resources.getInteger(2131493104);
    }

    // Binds the post's text, embedded card, counters and actions into the card views.
    private final void bindCard(PostCardBodyView holder, ScreenConfig screenConfig) {
        // A missing timeline falls back to the default instance, so every later read of article
        // fields works on a non-null message. article.text becomes the peer's postId, which the
        // tooltip keys at the end of this method are built from.
        ArticleContent article = screenConfig.timeline;
        if (article == null) {
            article = ArticleContent.DEFAULT_INSTANCE;
        }
        holder.getContent().postId = article.text;

        // The header is bound when bit 0x1 or bit 0x2000 is set. For example, id 0x2001 or 0x2000
        // binds it, while id 0x4 hides it with GONE.
        int presenceBits = screenConfig.id;
        if ((presenceBits & 1) != 0 || (presenceBits & 0x2000) != 0) {
            holder.getContent().header.getPeer().bindPost(screenConfig, true);
        } else {
            holder.getContent().header.setVisibility(View.GONE);
        }

        // Bit 0x40000 binds header media independently of the branch above, so bindMedia still
        // runs on a header that was just hidden.
        if ((screenConfig.id & 0x40000) != 0) {
            PostCardBodyPeer contentView = holder.getContent();
            ThumbnailSpec thumbnail = screenConfig.header;
            contentView.header.getPeer()
                    .bindMedia(thumbnail == null ? ThumbnailSpec.DEFAULT_INSTANCE : thumbnail);
        }

        // This listener is wrapped by the link handler below, which handles clicks on spans in the
        // body, footer, subtitle and original body.
        SpanClickListener spanClickListener = new SpanClickListener(this, holder, 2);
        // textValue2 is an alternate body text. It is built only when ScreenConfig carries the
        // ResponseEnvelope extension and the article's link code maps to text type 3. Type 0 and
        // any other type leave it null, as does a missing extension.
        Descriptor listExtension = ResponseEnvelope.EXTENSION;
        screenConfig.verifyExtension(listExtension);
        TextValue2 textValue2;
        if (screenConfig.extensions.hasField(listExtension.descriptor)) {
            SyncStatus linkInfo = article.timeline;
            int linkType = Utils.getTextType((linkInfo == null ? SyncStatus.DEFAULT_INSTANCE : linkInfo).code);
            if (linkType == 0) {
                textValue2 = null;
            } else if (linkType == 3) {
                Descriptor cardListExtension = ResponseEnvelope.EXTENSION;
                screenConfig.verifyExtension(cardListExtension);
                // An absent extension value falls back to the descriptor default; a present value
                // goes through convert before the cast, the same read pattern used for every
                // extension below.
                Object value = screenConfig.extensions.getField(cardListExtension.descriptor);
                if (value == null) {
                    value = cardListExtension.defaultValue;
                } else {
                    cardListExtension.convert(value);
                }
                ResponseEnvelope cardList = (ResponseEnvelope) value;
                // Builds a TextValue2 that holds the envelope's item list, or the default list
                // when absent, and has type 1. The builder sets presence bits 1 and 2 for those
                // two fields, and copyOnWrite runs before each write so the builder works on its
                // own mutable instance.
                TextValueBuilder builder = (TextValueBuilder) TextValue2.DEFAULT_INSTANCE.newBuilder();
                ItemList2 segments = cardList.itemList;
                if (segments == null) {
                    segments = ItemList2.DEFAULT_INSTANCE;
                }
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                TextValue2 segmentsText = (TextValue2) builder.instance;
                // getClass throws NullPointerException on null, so this acts as a null check on
                // segments before it is stored.
                segments.getClass();
                segmentsText.itemList = segments;
                segmentsText.bitField0 |= 1;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                TextValue2 formatText = (TextValue2) builder.instance;
                formatText.type = 1;
                formatText.bitField0 |= 2;
                textValue2 = (TextValue2) builder.build();
            } else {
                textValue2 = null;
            }
        } else {
            textValue2 = null;
        }
                                
        // The post id becomes part of the ElementTag for the body, so the tag attached to the link
        // handler identifies this post's body.
        String key = article.text;
        
        LinkClickHandler linkHandler = new LinkClickHandler(
                holder.getContent().bodyView, new ElementTag(ConstantsGroupX.POST_BODY, key), spanClickListener);
        
        LinkOptionsListener linkOptionsListener = new LinkOptionsListener(holder, linkHandler, 2);
        
        // Integer.MAX_VALUE means no limit. The one-up streams skip the block below and keep it,
        // so their body and original body are ellipsized with no line cap.
        int actualMaxLines = Integer.MAX_VALUE;

        // The limit is written both to the peer's stored field and to the TextView, for the body
        // and for the original body alike, so the stored value matches what is shown. bind resets
        // both stored fields to Integer.MAX_VALUE.
        if (streamKind != StreamKind.ONE_UP_STREAM &&
                streamKind != StreamKind.MEDIA_ONE_UP) {
                    
            if ((screenConfig.id & 0x40) != 0) {
                actualMaxLines = collapsedMaxLines;
            } else {
                actualMaxLines = expandedMaxLines; 
            }

            PostCardBodyPeer cardContent = holder.getContent();

            cardContent.bodyMaxLines = actualMaxLines;
            cardContent.bodyView.setMaxLines(actualMaxLines);

            PostCardBodyPeer cardContent_2 = holder.getContent();
            
            cardContent_2.originalMaxLines = actualMaxLines;
            cardContent_2.originalBodyView.setMaxLines(actualMaxLines);
        }
        
        TextValue2 titleTextValue = screenConfig.banner;
        
        if (titleTextValue == null) {
            titleTextValue = TextValue2.DEFAULT_INSTANCE;
        }
        
        // The body comes from screenConfig.banner. If that formats to non-empty text and an
        // alternate textValue2 exists, the alternate replaces it. If the banner is empty, the
        // alternate is not used here but becomes the original body in the bit-4 block below.
        CharSequence titleSequence = 
                textFormatter.formatExpandable(titleTextValue, linkHandler, linkOptionsListener);
                
        if (!TextUtils.isEmpty(titleSequence) && textValue2 != null) {
            titleSequence = 
                    textFormatter.formatExpandable(textValue2, linkHandler, linkOptionsListener);    
        }

        // The body is ellipsized with the same line count that was applied to the views, e.g.
        // expandedMaxLines in a normal stream when bit 0x40 is clear.
        holder.getContent().setBody(
                ClickableEllipsizingTextPeer.ellipsize(titleSequence, actualMaxLines));
        
        PostCardBodyPeer cardContent_5 = holder.getContent();
        TextValue2 subtitleTextValue = screenConfig.region;
        
        if (subtitleTextValue == null) {
            subtitleTextValue = TextValue2.DEFAULT_INSTANCE;
        }
        
        // An empty subtitle clears the text as well as hiding the view, so a recycled card never
        // keeps a previous post's subtitle.
        CharSequence qSequence = textFormatter.formatLinked(subtitleTextValue, linkHandler);
                
        if (!TextUtils.isEmpty(qSequence)) {
            cardContent_5.subtitleView.setText(qSequence);
            cardContent_5.subtitleView.setVisibility(View.VISIBLE);
        } else {
            cardContent_5.subtitleView.setText("");
            cardContent_5.subtitleView.setVisibility(View.GONE);
        }
       
        // Bit 4 fills three fields from screenConfig.article bounds: the title from min, the
        // footer from preferred and the original body from max, or from the alternate text when
        // the body came out empty.
        if ((screenConfig.id & 4) != 0) {
            CharSequence charSequence;
            // Only the one-up stream formats the title with clickable spans, through its own
            // SpanClickListener built with 3. Other streams format plain text with no click
            // handling.
            if (streamKind == StreamKind.ONE_UP_STREAM) {
                BoundsSpec bounds = screenConfig.article;
                TextValue2 textValueB2 = (bounds == null ? BoundsSpec.DEFAULT_INSTANCE : bounds).min;
                
                if (textValueB2 == null) {
                    textValueB2 = TextValue2.DEFAULT_INSTANCE;
                }
                
                charSequence = textFormatter.formatLinked(textValueB2, new SpanClickListener(this, holder, 3));
            } else {
                BoundsSpec bounds = screenConfig.article;
                TextValue2 B2TextValue = (bounds == null ? BoundsSpec.DEFAULT_INSTANCE : bounds).min;
                
                if (B2TextValue == null) {
                    B2TextValue = TextValue2.DEFAULT_INSTANCE;
                }
                
                charSequence = textFormatter.format(B2TextValue);
            }
            
            holder.getContent().setTitle(charSequence);  

            PostCardBodyPeer cardContentView_4 = holder.getContent();
            BoundsSpec footerBounds = screenConfig.article;
            TextValue2 B2FooterTextValue = (footerBounds == null ? BoundsSpec.DEFAULT_INSTANCE : footerBounds).preferred;
            
            if (B2FooterTextValue == null) {
                B2FooterTextValue = TextValue2.DEFAULT_INSTANCE;
            }
                
            cardContentView_4.setFooter(textFormatter.formatLinked(B2FooterTextValue, linkHandler));
            
            TextValue2 B2TextValue2;
            
            // This is the inverse of the replacement test above. When the banner body was empty
            // and textValue2 exists, the alternate text goes here instead of article.max.
            if (!TextUtils.isEmpty(titleSequence) || textValue2 == null) {
                BoundsSpec bodyBounds = screenConfig.article;
                B2TextValue2 = (bodyBounds == null ? BoundsSpec.DEFAULT_INSTANCE : bodyBounds).max;
               
                if (B2TextValue2 == null) {
                    B2TextValue2 = TextValue2.DEFAULT_INSTANCE;
                }
            } else {
                B2TextValue2 = textValue2;
            }
            
            holder.getContent().setOriginalBody(
                    ClickableEllipsizingTextPeer.ellipsize(
                        textFormatter.formatLinked(B2TextValue2, linkHandler),
                        actualMaxLines));
        }

        // Expanded cards with an attachment show the embedded card, except in the media one-up.
        if ((screenConfig.id & 0x40) != 0 && streamKind != 
                StreamKind.MEDIA_ONE_UP) {
                    
            // The attachment page falls back to the default instance. For an invite card type, the
            // page is swapped for the owner page inside its ActivityEntry extension, which also
            // falls back to the default.
            PageRequest page = screenConfig.span;
            if (page == null) {
                page = PageRequest.DEFAULT_INSTANCE;
            }
    
            CardType cardType_6 = CardType.forNumber(page.span); 
            
            if ((cardType_6 == null ? CardType.CARD_TYPE_UNKNOWN : cardType_6) == CardType.PLUS_ENTITY_INVITE_CARD) {
                Descriptor descriptor_8 = ActivityEntry.descriptor;
                page.verifyExtension(descriptor_8);
                Object o = page.extensions.getField(descriptor_8.descriptor);
                if (o == null) {
                    o = descriptor_8.defaultValue;
                } else {
                    descriptor_8.convert(o);
                }
                page = ((ActivityEntry) o).owner;
                if (page == null) {
                    page = PageRequest.DEFAULT_INSTANCE;
                }
            }
            
            if (page != null) {
                // accountKey was set to the bound item by bind before this call. Here it is
                // replaced by a copy whose account is the attachment page, so the embedded card is
                // bound with an item describing the attachment rather than the post.
                FeedItemBuilder feedItemBuilder = accountKey.toBuilder();
                feedItemBuilder.account = page;
                accountKey = feedItemBuilder.build();
                
                PostCardBodyPeer contentView = holder.getContent();
                // The recycler picks the view for the page. The card type passed with it falls
                // back to CARD_TYPE_UNKNOWN when the page's span number has no match.
                View view = viewRecycler.createView(page, holder);
                
                CardType cardType = CardType.forNumber(page.span);
                
                contentView.setEmbeddedCard(view, cardType == null ? CardType.CARD_TYPE_UNKNOWN : cardType);
                
                View embeddedView = holder.getContent().embeddedView;
                // getClass acts as a null check on the embedded view that setEmbeddedCard just
                // installed.
                embeddedView.getClass();
                
                Descriptor descriptor_6 = FeedResponse.descriptor;
                page.verifyExtension(descriptor_6);
                
                // A page with a FeedResponse extension adds a scope to accountKey.options. It is a
                // Range2 with end set to the PLUS_DATA_SCOPE number and step 2, carrying a
                // ThreadSummary whose stream kinds list CONTAINER_CARD. bind reads this
                // ThreadSummary back from token.options.
                if (page.extensions.hasField(descriptor_6.descriptor)) {
                    FeedItemBuilder scopeBuilder = accountKey.toBuilder();
                    
                    MessageBuilder2 messageBuilder_5 =
                            (MessageBuilder2) Range2.DEFAULT_INSTANCE.newBuilder();
                    DataScope dataScope = DataScope.PLUS_DATA_SCOPE;
                    
                    if (!messageBuilder_5.instance.isMutable()) {
                        messageBuilder_5.copyOnWrite();
                    }
                    
                    Range2 range2 = (Range2) messageBuilder_5.instance;
                    range2.end = dataScope.number;
                    
                    if (!messageBuilder_5.instance.isMutable()) {
                        messageBuilder_5.copyOnWrite();
                    }
                    
                    Range2 range2_2 = (Range2) messageBuilder_5.instance;
                    range2_2.step = 2;
                    
                    Descriptor descriptor = ThreadSummary.descriptor;
                    MessageBuilder messageBuilder_6 = ThreadSummary.defaultInstance.newBuilder();
                    messageBuilder_6.addStreamKind(StreamKind.CONTAINER_CARD);
                    messageBuilder_5.setExtension(descriptor, (ThreadSummary) messageBuilder_6.build());
                    
                    // This overwrites any options the bound item carried, and it applies only to
                    // the copy sent to the embedded card.
                    scopeBuilder.options = (Range2) messageBuilder_5.build();
                    accountKey = scopeBuilder.build();
                }
                
                Descriptor descriptor_5 = HomeFeed.descriptor;
                page.verifyExtension(descriptor_5);
                
                // The embedded view is tagged as EMBEDDED_CARD only when bit 0x100 of the HomeFeed
                // flags is clear. For example, flags 0x001 tag it and flags 0x101 do not.
                if (page.extensions.hasField(descriptor_5.descriptor)) {
                    Descriptor homeFeedExtension = HomeFeed.descriptor;
                    page.verifyExtension(homeFeedExtension);
                    
                    Object o = page.extensions.getField(homeFeedExtension.descriptor);
                    if (o == null) {
                        o = homeFeedExtension.defaultValue;
                    } else {
                        homeFeedExtension.convert(o);
                    }
                    
                    if ((((HomeFeed) o).flags & 0x100) == 0) {
                        ViewUtils2.setElement(embeddedView, new ActionSpec(ConstantsGroupX.EMBEDDED_CARD));
                    }
                }
                
                // Binding comes after both accountKey updates, so the embedded card receives the
                // attachment page and, for FeedResponse pages, the container scope.
                viewRecycler.bindView(embeddedView, accountKey);
                
                Descriptor descriptor_7 = FeedResponse.descriptor;
                page.verifyExtension(descriptor_7);
                
                // For FeedResponse pages the embedded view is cast to CardView. When the request's
                // entity is SQUARE_ENTITY, it is also cast to CardItemView and its card builder is
                // restyled.
                if (page.extensions.hasField(descriptor_7.descriptor)) {
                    Descriptor feedResponseExtension = FeedResponse.descriptor;
                    page.verifyExtension(feedResponseExtension);
                    
                    Object o = page.extensions.getField(feedResponseExtension.descriptor);
                    if (o == null) {
                        o = feedResponseExtension.defaultValue;
                    } else {
                        feedResponseExtension.convert(o);
                    }
                    
                    ContentRequest contentRequest = ((FeedResponse) o).request;
                    
                    EntityType entityType = EntityType.fromValue(
                            (contentRequest == null ? ContentRequest.defaultInstance : contentRequest).offset);
                    
                    if ((entityType == null ? EntityType.PLUS_ENTITY_UNKNOWN : entityType) == EntityType.SQUARE_ENTITY) {
                        // The square style makes the card compact, sets fixed background and
                        // accent colours, a text appearance, a description and a badge from
                        // resources, removes the icon and makes the builder's own name the only
                        // tag.
                        CardBuilder cardBuilder =
                                ((CardItemView) embeddedView).getPeer().card.getPeer();
                        cardBuilder.compact = true;
                        Context context = cardBuilder.rootView.getContext();
                                
                        cardBuilder.setBackgroundColor(ColorResolver.getColor(context, 2131102180));
                        cardBuilder.setTextAppearance(2132083798);
                        cardBuilder.setAccentColor(ColorResolver.getColor(context, 2131102183));
                        cardBuilder.setDescription(context.getString(2132017887));
                        cardBuilder.setTagNames(new String[]{cardBuilder.name});
                        cardBuilder.setIcon(null);
                        cardBuilder.setBadge(context.getString(2132017881));
                    }
                    
                    CardView cardView = (CardView) embeddedView;
                    // The outline is refreshed and then clipping to it is turned off, so the
                    // embedded card's content draws outside its outline.
                    cardView.invalidateOutline();
                    cardView.setClipToOutline(false);
                }
            }
        } else if (holder.getContent().embeddedView != null) {
            // In every other case, an embedded card left over from a previous bind of this
            // recycled view is removed, with UNKNOWN as its type.
            holder.getContent().setEmbeddedCard(null, CardType.CARD_TYPE_UNKNOWN);
        }

        // The action row covers the plus-one button, the reshare button, the counters and the
        // visibility row. None of it is filled in the media one-up, where the states reset by bind
        // remain.
        if (streamKind != StreamKind.MEDIA_ONE_UP) {
            PostActionControllers dialogPeer_2 = dialogPeer;
            PlusOneContainer plusOneContainer = holder.getContent().plusOneContainer;
            
            StreamKind _streamKind = streamKind;
            StreamKind oneUp = StreamKind.ONE_UP_STREAM;
            
            article.getClass();
                        
            plusOneContainer.setVisibility(View.VISIBLE);
            
            PlusOneLayout plusOneLayout = plusOneContainer.getContent();
            
            PlusOneImageView plusOneButtonView = plusOneLayout.plusOneImage;
            
            Banner2 tBanner = article.banner;
            if (tBanner == null) {
                tBanner = Banner2.DEFAULT_INSTANCE;
            }
            
            BorderSpec bs = article.url;
            if (bs == null) {
                bs = BorderSpec.DEFAULT_INSTANCE;
            }
        
            PlusOneButtonController plusOneButtonController = holder.getContent().getPlusOneButton();
            
            // The plus-one button is configured only when BorderSpec.enabled is set. canPlusOne
            // overrides visibility only when presence bit 4 marks it as set, otherwise visible is
            // left as it was. updateClickListener runs last so the listener reflects the new
            // fields.
            if (bs.enabled) {
                FlagSet state = bs.color;
                FlagSet size = state == null ? FlagSet.DEFAULT_INSTANCE : state;
                
                plusOneButtonController.plusOneUrl = tBanner.postId;  
                plusOneButtonController.setChecked(size.enabled);
            
                if ((bs.presenceBits & 4) != 0) {
                    plusOneButtonController.visible = bs.canPlusOne;
                }

                plusOneButtonController.updateClickListener();
            }
            
            ActionButtonController eventsLoader = dialogPeer_2.reshareController;
            ImageView plusOneImageView = plusOneLayout.reshareButton;
            
            RouteConfig requestMsg = article.window;
            if (requestMsg == null) {
                requestMsg = RouteConfig.DEFAULT_INSTANCE;
            }
            
            if (requestMsg != null) {
                ProtoFlagRecord flagMsg = requestMsg.deadline;
                
                // The reshare button is wired and shown only when window.deadline is enabled. Its
                // click sends an ActionOptionsEvent built from window.action through the tracing
                // wrapper. Otherwise the button stays hidden and unclickable, as bind left it.
                if ((flagMsg == null ? ProtoFlagRecord.DEFAULT_INSTANCE : flagMsg).enabled) {
                    ActionButtonController allAccountsLoader = eventsLoader;
                    // tracer and clickHandlers are held as Object and cast at their point of use
                    // to TracingContext and ClickHandlerFactory.
                    Object a = allAccountsLoader.tracer;
                    Object b = allAccountsLoader.clickHandlers;
                                        
                    EntryList entryList = requestMsg.action;
                    ActionOptionsEvent actionOptions_ = 
                            ActionOptionsEvent.create(entryList == null ? EntryList.DEFAULT_INSTANCE : entryList);
                                                
                    View.OnClickListener listener = ((ClickHandlerFactory) b).create(actionOptions_);

                    plusOneImageView.setOnClickListener(
                        ((TracingContext) a).wrapClickListener(
                            listener,
                            "MaterialReshareButtonController click to send ActionsOptionsEvent."));
                    
                    ViewUtils2.setElement(
                        plusOneImageView, 
                        new ActionSpec(ConstantsGroupX.RESHARE_BUTTON));
                                
                    plusOneImageView.setVisibility(View.VISIBLE);
                }
            } 
            
            Object interactionController = dialogPeer_2.interactionController;
            ShadowView shadowView = plusOneLayout.shadow;
            
            BorderSpec plusOneInfo = article.url;
            BorderSpec plusOneSpec = plusOneInfo == null ? BorderSpec.DEFAULT_INSTANCE : plusOneInfo;
            
            RouteConfig reshareInfo = article.window;
            RouteConfig reshareConfig = reshareInfo == null ? RouteConfig.DEFAULT_INSTANCE : reshareInfo;
            
            // The plus-one count comes from url.color.beta and the reshare count from
            // window.endpoint.end. Missing messages fall back to default instances at each step.
            OptionsController optionsController = shadowView.getContent();
            FlagSet size = plusOneSpec.color;
            optionsController.setPlusOneCount((size == null ? FlagSet.DEFAULT_INSTANCE : size).beta);
            
            OptionsController optionsController_2 = shadowView.getContent();
            ProtoRangeRecord range = reshareConfig.endpoint;
            optionsController_2.setReshareCount((range == null ? ProtoRangeRecord.DEFAULT_INSTANCE : range).end);

            // Only the one-up stream gives the counter area a click listener, which sends a
            // NoOpSource event. Elsewhere the null listener set by bind stays in place.
            if (_streamKind == oneUp) {
                Object clickFactory = ((ActionButtonController) interactionController).tracer;

                View.OnClickListener listener = CommonUtils.toEventSender(new NoOpSource());
                
                shadowView.setOnClickListener(
                    ((TracingContext) clickFactory).wrapClickListener(
                        listener,
                        "Interaction button click"));
            }
            
            shadowView.setVisibility(View.VISIBLE);
            
            VisibilityRowController moderationListener_2 = moderationListener;
            ButtonRowView buttonRowView = holder.getContent().buttonRow;
            ButtonRowPeer buttonRowPeer = buttonRowView.getPeer();
            
            // The row is reset before the checks, so a post whose selection fails them shows no
            // leftover text or listeners from an earlier bind.
            buttonRowPeer.reset();
            if (article != null) {
                Object a = moderationListener_2.scopeChecker;
                
                Selection2 selection = article.frame;
                if (selection == null) {
                    selection = Selection2.DEFAULT_INSTANCE;
                }
                            
                Object b = ((ItemLookup) a).filter;
                            
                Range2 scope = selection.range;
                Range2 range_2 = scope == null ? Range2.DEFAULT_INSTANCE : scope;
                        
                // The selection is kept only if the filter matches its range with a null stream
                // kind. The row then shows only when mask bit 4 is set and selected is true.
                if (true != ((CardFilter) b).matchesFilter(range_2, null)) {
                    selection = null;
                }
                
                if (selection != null && (selection.mask & 4) != 0 && selection.selected) {
                    buttonRowView.setVisibility(View.VISIBLE);
                    Object formatter = moderationListener_2.formatter;
                    TextValue2 label = selection.anchor;
                    TextValue2 labelText = label == null ? TextValue2.DEFAULT_INSTANCE : label;
                                        
                    buttonRowPeer.setPrimaryText(((TextFormatter) formatter).format(labelText)); 

                    BorderSpec _border = article.url;
                    FlagSet _size = (_border == null ? BorderSpec.DEFAULT_INSTANCE : _border).color;
                    int plusOneCount = (_size == null ? FlagSet.DEFAULT_INSTANCE : _size).beta;
                            
                    TextStyle ts = article.gauge;
                    ProtoRangeRecord rangeRec = (ts == null ? TextStyle.DEFAULT_INSTANCE : ts).dimension;
                    int commentCount = (rangeRec == null ? ProtoRangeRecord.DEFAULT_INSTANCE : rangeRec).end;
                            
                    RouteConfig _routeConfig = article.window;
                    ProtoRangeRecord rangeRec_ = 
                            (_routeConfig == null ? RouteConfig.DEFAULT_INSTANCE : _routeConfig).endpoint;
                    int reshareCount = (rangeRec_ == null ? ProtoRangeRecord.DEFAULT_INSTANCE : rangeRec_).end;
                            
                    // The action buttons are hidden (8 is View.GONE) only when all three counts
                    // are zero or below. For example, 0 comments, 2 plus-ones and 0 reshares keeps
                    // them visible (0 is View.VISIBLE).
                    buttonRowPeer.setActionsVisibility(
                            commentCount <= 0 && plusOneCount <= 0 && reshareCount <= 0 ? 8 : 0);
                            
                    Object titleFormatter = moderationListener_2.formatter;
                    TextValue2 title = selection.startItem;
                    TextValue2 titleText = title == null ? TextValue2.DEFAULT_INSTANCE : title;
                    String visibilityTitle = ((TextFormatter) titleFormatter).format(titleText);
                                            
                    String visibilitySubtitle;
                    // The subtitle is formatted only when mask bit 0x20 marks endItem as present;
                    // otherwise the event receives null.
                    if ((selection.mask & 0x20) != 0) {
                        Object subtitleFormatter = moderationListener_2.formatter;
                        TextValue2 subtitle = selection.endItem;
                        TextValue2 subtitleText = subtitle == null ? TextValue2.DEFAULT_INSTANCE : subtitle;
                        visibilitySubtitle = ((TextFormatter) subtitleFormatter).format(subtitleText);
                    } else {
                        visibilitySubtitle = null;
                    }
                            
                    Button _button = buttonRowPeer.primaryButton;
                    Object tracer = moderationListener_2.tracer;
                    boolean isPublic = selection.multiple;
                            
                    View.OnClickListener visibilityListener = CommonUtils.toEventSender(
                            new VisibilityButtonClickEvent(visibilityTitle, visibilitySubtitle, isPublic));
                                        
                    _button.setOnClickListener(
                        ((TracingContext) tracer).wrapClickListener(
                            visibilityListener,
                            "Visibility button click"));
                            
                    Button interactionButton = buttonRowPeer.secondaryButton;
                    Object interactionTracer = moderationListener_2.tracer;
                            
                    View.OnClickListener interactionListener = CommonUtils.toEventSender(new EmptyRowMarker());
                                                
                    interactionButton.setOnClickListener(
                        ((TracingContext) interactionTracer).wrapClickListener(
                            interactionListener,
                            "Interaction button click"));
                }
            }
            
            // The callout tooltip is considered only when article id bit 8 is set and url is
            // enabled. canPlusOne must then be unset (presence bit 4 clear) or true. It is created
            // only when no callout tooltip exists yet, and shown only if tooltips.shouldShow
            // accepts it.
            ArticleContent articleInfo = screenConfig.timeline;
            if (articleInfo == null) {
                articleInfo = ArticleContent.DEFAULT_INSTANCE;
            }
        
            if ((articleInfo.id & 8) != 0) {
                BorderSpec tooltipSpec = articleInfo.url;
                
                if ((tooltipSpec == null ? BorderSpec.DEFAULT_INSTANCE : tooltipSpec).enabled) {
                    if (tooltipSpec == null) {
                        tooltipSpec = BorderSpec.DEFAULT_INSTANCE;
                    }
        
                    if ((tooltipSpec.presenceBits & 4) == 0 
                            || tooltipSpec.canPlusOne) {
                        PostCardBodyPeer cardContent =
                                holder.getContent();

                        if (cardContent.calloutTooltip == null) {
                            TooltipModel tooltipModel = cardContent.createCalloutTooltip();
                            if (cardContent.tooltips.shouldShow(tooltipModel)) {
                                cardContent.showCalloutTooltip(tooltipModel);
                            }
                        }
                    }
                }
            }
        }

        // The comment count is handled under article id bit 0x800. The view is cleared and hidden
        // first, so any branch below that fails its checks leaves it blank and hidden.
        if ((article.id & 0x800) != 0) {
            CommentCountController squarePeer_2 = squarePeer;
            TextView cardComments = holder.getContent().commentCountView;
            
            PageRequest2 summary = article.badge;
            if (summary == null) {
                summary = PageRequest2.DEFAULT_INSTANCE;
            }

            TextStyle textStyle = article.gauge;
            TextStyle tStyle = textStyle == null ? TextStyle.DEFAULT_INSTANCE : textStyle;

            cardComments.setVisibility(View.GONE);
            cardComments.setText("");
            cardComments.setOnClickListener(null);
            cardComments.setClickable(false);
            cardComments.setBackground(null);

            Context context2 = cardComments.getContext();
            Resources res = cardComments.getResources();

            ProtoRangeRecord _cntRr = tStyle.dimension;
            int count_ = (_cntRr == null ? ProtoRangeRecord.DEFAULT_INSTANCE : _cntRr).end;

            ColorDrawable colorDr = 
                new ColorDrawable(
                    ColorResolver.getColor(context2, 2131101149));

            // The comment controller's own stream kind decides the display. In the one-up stream
            // the count is always shown as plain text on a colour background. Elsewhere it needs
            // summary.includeAll and a filter match on pageInfo for that stream kind.
            if (squarePeer_2.streamKind == StreamKind.ONE_UP_STREAM) {
                // getQuantityString picks the plural form from the count and also passes the count
                // as the format argument, e.g. count 1 and count 5 may use different strings.
                cardComments.setText(res.getQuantityString(
                        2131886087, count_,
                        Integer.valueOf(count_)));
                cardComments.setTextColor(ColorResolver.getColor(context2,
                        2131101151));
                cardComments.setBackground(colorDr);

                cardComments.setVisibility(View.VISIBLE);
            } else if (summary.includeAll) {
                Object filter = squarePeer_2.scopeFilter;

                Range2 r = summary.pageInfo;
                Range2 range = (r == null) ? Range2.DEFAULT_INSTANCE : r;

                StreamKind _skind = squarePeer_2.streamKind;

                if (((CardFilter) filter).matchesFilter(range, _skind)) {
                    cardComments.setText(res.getQuantityString(
                            2131886214, count_,
                            Integer.valueOf(count_)));

                    cardComments.setTextColor(ColorResolver
                            .getColor(context2, 2131100939));

                    CardMetadata cardMetadata = summary.filter;
                    if (cardMetadata == null) {
                        cardMetadata = CardMetadata.DEFAULT_INSTANCE;
                    }

                    if (cardMetadata != null) {
                        Object tracer = squarePeer_2.tracer;
                        Object clickHandlers = squarePeer_2.clickHandlers;
                        MessageBuilder msgBuild = EntryList.DEFAULT_INSTANCE.newBuilder();

                        // The click sends an ActionOptionsEvent whose EntryList holds the single
                        // CardMetadata entry, wrapped by the controller's tracer.
                        msgBuild.addEntry(cardMetadata);

                        ActionOptionsEvent event = ActionOptionsEvent.create((EntryList) msgBuild.build());

                        View.OnClickListener tOnClick = ((ClickHandlerFactory) clickHandlers).create(event);

                        cardComments.setOnClickListener(((TracingContext) tracer)
                                .wrapClickListener(tOnClick, "AllCommentsViewController click to send ActionOptionsEvent."));

                    } else {
                        cardComments.setOnClickListener(null);
                    }

                    TypedArray typedArray = cardComments.getContext()
                            .obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackground });

                    // The RippleDrawable uses the colour drawable as its content and has no mask.
                    // The clickable count therefore keeps the same background colour as the one-up
                    // branch and adds a ripple on press.
                    cardComments.setBackground(new RippleDrawable(
                            ColorStateList.valueOf(ColorResolver.getColor(context2, 2131102385)), colorDr, null));

                    typedArray.recycle();

                    cardComments.setVisibility(View.VISIBLE);
                }
            }
        }

        // The comments preview runs only outside both one-up streams, when bit 0x20 is set and
        // TextAppender is not enabled for this context.
        if ((streamKind != StreamKind.ONE_UP_STREAM)
                && (streamKind != StreamKind.MEDIA_ONE_UP)
                && ((screenConfig.id & 0x20) != 0)
                && !TextAppender.isEnabled(context)) {

            ExtraOptions extraOptions = screenConfig.comments;
            List commentItems = (extraOptions == null ? ExtraOptions.DEFAULT_INSTANCE : extraOptions).extras;
            
            int extraOptionsSize = commentItems.size();
                    
            if (extraOptionsSize > 0) {
                List guardList = new ArrayList<>(3);

                // Keeps at most the last three comments.
                for (int index = Math.max(0, extraOptionsSize - 3); index < extraOptionsSize; index++) {
                    // The scan starts at max(0, size - 3), so 5 extras scan indices 2, 3 and 4.
                    // Only entries whose span maps to COMMENT are kept, so types [comment, other,
                    // comment] in that window keep two.
                    PageRequest item = (PageRequest) commentItems.get(index);
                    
                    CardType cType = CardType.forNumber(item.span);
                                    
                    if (cType == null) {
                        cType = CardType.CARD_TYPE_UNKNOWN;
                    }
                    
                    if (cType == CardType.COMMENT) {
                        guardList.add(item);
                    }
                    
                    if (guardList.size() >= 3) {
                        break;
                    }
                }
                
                // With no comments the preview is cleared and hidden. Otherwise it shows the first
                // kept item and starts rotating through them, but only when the container is
                // attached. bind stops rotation on every reset.
                PollController _obj = holder.getContent().commentsPreview.getContent();
                
                if (guardList.size() <= 0) {
                    _obj.itemCount = 0;
                    _obj.items = null;
                    _obj.container.setVisibility(View.GONE);
                } else {
                    _obj.items = guardList;
                    _obj.index = 0;
                    _obj.itemCount = guardList.size();
                    
                    _obj.bindItem((PageRequest) guardList.get(_obj.index)); 
                    
                    _obj.container.requestLayout(); 
                    _obj.container.setVisibility(View.VISIBLE);
                    
                    if (ViewUtils2.isAttached(_obj.container)) {
                        _obj.startRotation();
                    }
                }
            }
        }
        
        // Bit 0x80 sets the details text from scale.primary and a details action built from
        // scale.secondary. A null action from the builder clears any previous one, and without the
        // bit the details are cleared.
        if ((screenConfig.id & 0x80) != 0) {
            ViewportMessage details = screenConfig.scale;
            TextValue2 detailsText = (details == null ? ViewportMessage.DEFAULT_INSTANCE : details).primary;
            
            CharSequence charSequence_ = 
                    textFormatter.format(detailsText == null ? TextValue2.DEFAULT_INSTANCE : detailsText);
            
            holder.getContent().setDetails(charSequence_);
            
            DetailBuilder detailBuilder_2 = detailBuilder;
            ViewportMessage vm = screenConfig.scale;
            
            EntryList entryList = (vm == null ? ViewportMessage.DEFAULT_INSTANCE : vm).secondary;
                    
            CardMetadata cardMetadata = 
                    detailBuilder_2.build(entryList == null ? EntryList.DEFAULT_INSTANCE : entryList);
            
            if (cardMetadata != null) {
                holder.getContent().setDetailsAction(cardMetadata);
            } else {
                holder.getContent().setDetailsAction(null);
            }
            
        } else {
            holder.getContent().setDetails(null);
        } 
        
        // The avatar row appears only outside both one-up streams and only when gauge.size is
        // enabled; otherwise it is hidden after its reset.
        if ((streamKind != StreamKind.ONE_UP_STREAM)
                && (streamKind != 
                StreamKind.MEDIA_ONE_UP)) {
            AvatarRowController peerHolder_2 = peerHolder;
            AvatarRowView avatarRowView = holder.getContent().avatarRow;
            
            Banner2 tempBanner = article.banner;
            if (tempBanner == null) {
                tempBanner = Banner2.DEFAULT_INSTANCE;
            }
                        
            TextStyle _textStyle = article.gauge;
            if (_textStyle == null) {
                _textStyle = TextStyle.DEFAULT_INSTANCE;
            }
                        
            avatarRowView.getContent().reset();
                            
            ProtoFlagRecord avatarFlagRecord = _textStyle.size;
            
            if (!(avatarFlagRecord == null ? ProtoFlagRecord.DEFAULT_INSTANCE : avatarFlagRecord).enabled) {
                avatarRowView.setVisibility(View.GONE);
            } else {
                avatarRowView.getContent().setTitle(avatarRowView.getResources()
                        .getString(2132017891));
               
                CurrentAccount account = peerHolder_2.account;
                
                AvatarView avatarView = avatarRowView.getContent().avatarView;
                avatarView.a();
                
                CurrentAccount currentAccount = account;
                
                // The avatar comes from the presenter's current account, not from the post. With
                // no avatar the view is hidden and the row still shows its title and click action.
                if (currentAccount.avatar == null) {
                    avatarView.setVisibility(View.GONE);
                } else {
                    avatarView.setVisibility(View.VISIBLE);
                    avatarView.b(currentAccount.avatar);
                }
                
                // Clicking the row runs an EntryList with one entry, an open-comment-box action
                // built from the post's banner and gauge.
                MessageBuilder msgBuilder = EntryList.DEFAULT_INSTANCE.newBuilder();
                msgBuilder.addEntry(SquareUtils2.buildOpenCommentBoxAction(tempBanner, _textStyle));
                EntryList entryList = (EntryList) msgBuilder.build();
                
                avatarRowView.getContent().setClickAction(entryList);
                ViewUtils2.setElement(avatarRowView, new ActionSpec(ConstantsGroupX.AVATAR_ROW));
                avatarRowView.setVisibility(View.VISIBLE);
            }
        }
        
        PostCardBodyPeer cardContentView_9 =
                holder.getContent();
        
        // Tooltip keys are the post id plus a fixed suffix, e.g. postId "p1" gives
        // "p1_plusone_callout_tooltip". String.valueOf turns a null id into "null". When a tooltip
        // was already shown and none is attached, the peer's show method is called with null.
        if (cardContentView_9.calloutTooltip == null
                && cardContentView_9.tooltips.wasShown(
                        String.valueOf(cardContentView_9.postId).concat("_plusone_callout_tooltip"))) {
            cardContentView_9.showCalloutTooltip(null);
        }
        
        if (cardContentView_9.plusOneTooltip == null
                && cardContentView_9.tooltips.wasShown(
                        String.valueOf(cardContentView_9.postId).concat("_plusone_tooltip"))) {
            cardContentView_9.showPlusOneTooltip(null);
        }
    }

    @Override
    public final View createView(ViewGroup parentView) {
        SocialPostCardView cardView_ = new SocialPostCardView(context);
        cardView_.getContent().card.getContent().presenter = this;
        return cardView_;
    }

    @Override
    public final void bindView(View view, Object item) {
        // The cast means every item given to this binder must be an AccountKey2.
        bind(view, (AccountKey2) item);
    }

    /**
     * Binds one stream item into a view made by createView. The item's account page must carry a
     * ScreenConfig extension, or its default is used instead.
     */
    public final void bind(View view, AccountKey2 token) {
        SocialPostCardView cardView = (SocialPostCardView) view;
        SocialPostCardViewPeer socialPostCardViewPeer = 
                cardView.getContent();
        // Views are recycled, and bindCard only writes the sections its bits select. The blanks
        // set here are what the skipped sections show, so any new field written in bindCard needs
        // a matching reset here.
        socialPostCardViewPeer.reset();
        PostCardBodyPeer cardContentView = socialPostCardViewPeer.card.getContent();
        cardContentView.reset();
        cardContentView.setBody(null);
        cardContentView.setTitle(null);
        cardContentView.setOriginalBody(null);
        cardContentView.setFooter(null);
        cardContentView.postId = "";
        cardContentView.attributionView.setText("");
        cardContentView.attributionView.setOnClickListener(null);
        AuthorNameView headerPeer = cardContentView.header.getPeer();
        headerPeer.setAuthorName(null);
        headerPeer.reset();
        headerPeer.setTime(null, null);
        headerPeer.setAuthorLine(null, null);
        CompoundDrawables.setDrawables(headerPeer.authorLineView, null, null, null, null);
        headerPeer.setEditedLabel(null);
        headerPeer.setSource(null);
        headerPeer.setLocation(null);
        headerPeer.bindMedia(null);
        headerPeer.setBadge(null);
        headerPeer.setHeaderVisible(false);
        headerPeer.setMenu(null);
        PollController pollController = cardContentView.commentsPreview.getContent();
        // Rotation stops before the items are dropped, and bindCard restarts it only when it binds
        // new comments to an attached container.
        pollController.stopRotation();
        pollController.itemCount = 0;
        pollController.index = 0;
        pollController.items = null;
        pollController.container.setVisibility(View.GONE);
        cardContentView.buttonRow.getPeer().reset();
        PlusOneLayout plusOneLayout = cardContentView.plusOneContainer.getContent();
        plusOneLayout.summaryView.setVisibility(View.GONE);
        PlusOneButtonController plusOneButtonController = cardContentView.getPlusOneButton();
        plusOneButtonController.setChecked(false);
        plusOneButtonController.imageView.setVisibility(View.GONE);
        plusOneButtonController.imageView.setOnClickListener(null);
        plusOneButtonController.imageView.setClickable(false);
        plusOneLayout.reshareButton.setVisibility(View.GONE);
        plusOneLayout.reshareButton.setOnClickListener(null);
        plusOneLayout.reshareButton.setClickable(false);
        OptionsController optionsController = plusOneLayout.shadow.getContent();
        optionsController.setPlusOneCount(0);
        optionsController.setReshareCount(0);
        optionsController.view.setOnClickListener(null);
        optionsController.view.setClickable(false);
        optionsController.reset();
        cardContentView.avatarRow.getContent().reset();
        TextView commentCountView = cardContentView.commentCountView;
        commentCountView.setText("");
        commentCountView.setOnClickListener(null);
        commentCountView.setClickable(false);
        cardContentView.originalMaxLines = Integer.MAX_VALUE;
        cardContentView.bodyMaxLines = Integer.MAX_VALUE;
        cardContentView.pendingAction = null;
        // Detaching the tooltips and nulling the references lets the null checks in bindCard
        // create or restore them for the new post.
        TooltipView2 tooltipView2 = cardContentView.plusOneTooltip;
        if (tooltipView2 != null) {
            cardContentView.tooltipParent.removeView(tooltipView2);
            cardContentView.plusOneTooltip = null;
        }
        TooltipView2 calloutTooltip = cardContentView.calloutTooltip;
        if (calloutTooltip != null) {
            cardContentView.tooltipParent.removeView(calloutTooltip);
            cardContentView.calloutTooltip = null;
        }
        socialPostCardViewPeer.cardView.invalidateOutline();
        socialPostCardViewPeer.cardView.setOnClickListener(null);
        socialPostCardViewPeer.cardView.setForeground(null);
        socialPostCardViewPeer.labelView.setText("");
        socialPostCardViewPeer.labelView.setVisibility(View.GONE);
        socialPostCardViewPeer.expanded = false;
        socialPostCardViewPeer.truncated = false;
        socialPostCardViewPeer.interactive = true;
        socialPostCardViewPeer.postId = null;
        
        // The ScreenConfig comes from token.account's extension, with the descriptor default when
        // absent. getClass below then acts as a null check on the result.
        PageRequest cardMessage = token.account;
        Descriptor msgDesc = ScreenConfig.descriptor;
        cardMessage.verifyExtension(msgDesc);
        Object cardItemMessage = cardMessage.extensions.getField(msgDesc.descriptor);
        if (cardItemMessage == null) {
            cardItemMessage = msgDesc.defaultValue;
        } else {
            msgDesc.convert(cardItemMessage);
        }

        ScreenConfig screenConfig = (ScreenConfig) cardItemMessage;
        screenConfig.getClass();

        MapMatcher mapMatcher_2 = this.mapMatcher;
        CardRoot cardIM = screenConfig.pivot;

        // The moderation container is bound only when the map matcher finds content for the pivot.
        // Otherwise it is left as the peer reset made it.
        CardContent cardContent_ = mapMatcher_2.findMatch(cardIM == null ? CardRoot.DEFAULT_INSTANCE : cardIM);

        if (cardContent_ != null) {
            memberModerationPeer.bindView(socialPostCardViewPeer.moderationContainer, cardContent_);
        }

        TextView labelView = socialPostCardViewPeer.labelView;
        TextValue2 k_ = screenConfig.gauge;
        if (k_ == null) {
            k_ = TextValue2.DEFAULT_INSTANCE;
        }

        StreamKind oneUp = streamKind;

        // The label shows only in the one-up stream and only with non-empty formatted text. Every
        // other case clears and hides it.
        if (k_ != null && oneUp == StreamKind.ONE_UP_STREAM) {
            CharSequence labelText = textFormatter.format(k_);

            if (!TextUtils.isEmpty(labelText)) {
                labelView.setText(labelText);
                labelView.setVisibility(View.VISIBLE);
            } else {
                labelView.setText("");
                labelView.setVisibility(View.GONE);
            }
        } else {
            labelView.setText("");
            labelView.setVisibility(View.GONE);
        }

        // accountKey must hold the token before bindCard runs, because bindCard builds its copies
        // from it. After the call it may hold the attachment copy instead.
        accountKey = token;
        bindCard(cardView.getContent().card, screenConfig);

        // Options are read from the original token, not from the accountKey copy made for the
        // embedded card.
        Range2 scopeMessage = token.options;

        if (scopeMessage != null) {
            Descriptor descriptor17 = ThreadSummary.descriptor;
            scopeMessage.verifyExtension(descriptor17);

            Object obj = scopeMessage.extensions.getField(descriptor17.descriptor);

            if (obj == null) {
                obj = descriptor17.defaultValue;
            } else {
                descriptor17.convert(obj);
            }

            ThreadSummary threadSummary = (ThreadSummary) obj;
                     
            // ConvertingList maps the stored numbers to StreamKind values. When
            // SQUARE_BULK_MODERATION_STREAM is present, the plus-one container and comments
            // preview are hidden, overriding what bindCard showed.
            if (new ConvertingList(threadSummary.items, ThreadSummary.converter)
                    .contains(StreamKind.SQUARE_BULK_MODERATION_STREAM)) {
                PostCardBodyPeer contentView3 = socialPostCardViewPeer.card.getContent();
                contentView3.plusOneContainer.setVisibility(View.GONE);
                contentView3.commentsPreview.setVisibility(View.GONE);
            }
        }

        // Bit 0x4000 makes the whole card clickable with the route's action. The selectable
        // foreground is added only when actionResolver builds a non-null action from the same
        // list.
        if ((screenConfig.id & 0x4000) != 0) {
            EntryList entryList = screenConfig.route;
            if (entryList == null) {
                entryList = EntryList.DEFAULT_INSTANCE;
            }

            socialPostCardViewPeer.cardView.setOnClickListener(socialPostCardViewPeer.tracer.wrap(
                    socialPostCardViewPeer.clickHandlers.create(ActionOptionsEvent.create(entryList)),
                    "Social post card click to launch one up"));

            if (socialPostCardViewPeer.actionResolver.build(entryList) != null) {
                TypedArray typedArray = socialPostCardViewPeer.context
                        .obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackground });

                socialPostCardViewPeer.cardView.setForeground(typedArray.getDrawable(0));

                typedArray.recycle();
            }
        }

        ArticleContent article = screenConfig.timeline;
        if (article == null) {
            article = ArticleContent.DEFAULT_INSTANCE;
        }
        
        ItemMessage2 _itemMessage = article.sensor;
        if (_itemMessage == null) {
            _itemMessage = ItemMessage2.DEFAULT_INSTANCE;
        }

        // Only an active sensor sets postId and interactive on the outer peer. Otherwise they keep
        // the reset values null and true.
        if (_itemMessage.active) {
            String id = article.text;
            ProtoFlagRecord flagRecord = _itemMessage.config;
            boolean boolFlag = (flagRecord == null ? ProtoFlagRecord.DEFAULT_INSTANCE : flagRecord).enabled;
                            
            socialPostCardViewPeer.postId = id;
            socialPostCardViewPeer.interactive = boolFlag;
        }

        if (TextAppender.isEnabled(this.context)) {
            // Actions are enabled only when TextAppender is enabled and the stream's ordinal is in
            // the listed set. Only that path also stores the card's account page on the peer.
            switch (this.streamKind.ordinal()) {
                case 1:
                case 2:
                case 3:
                case 10:
                case 12:
                case 17:
                case 31:
                case 32:
                    socialPostCardViewPeer.cardData = token.account;
                    socialPostCardViewPeer.setActionsEnabled(true);
                    break;
                default:
                    socialPostCardViewPeer.setActionsEnabled(false);
                    break;
            }
        } else {
            socialPostCardViewPeer.setActionsEnabled(false);
        }

        view.setContentDescription(cardDetailsFormatter.getLabel(token.account));

        // Bit 0x800 tags the inner card view with an ActionSpec made from settings and returns
        // early. Without it the element is cleared on the outer view passed to bind.
        if ((screenConfig.id & 0x800) != 0) {
            ImageRequestFactory requestFactory = imageRequestFactory;
            
            ReportMessage2 reportMessage = screenConfig.settings;
            
            ActionSpec actionSpec = requestFactory.create(
                    reportMessage == null ? ReportMessage2.DEFAULT_INSTANCE : reportMessage);

            ViewUtils2.setElement(socialPostCardViewPeer.cardView, actionSpec);
            return;
        }
        ViewUtils2.clearElement(view);
    }

}
