/*
 * Turns the header data for a collection page into on-screen header state and share data.
 * onNewData does all the work in one pass. It reads a SearchRequest extension from the first card
 * and writes the title and share payload into the owning peer and its SharePresenter. It then sets
 * the toolbar and status bar colors and binds a header row onto the EntityHeaderView through
 * PeerBackgroundFactory. The filter status of the request decides which header layout is bound.
 * Last, it dispatches an empty result under thirteen keys derived from the card title. Errors are
 * only logged, and pending and refresh notifications change nothing.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.StateSet;

import com.google.android.apps.plus.entity.header.EntityHeaderView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every view and helper it writes to is final and set once in the constructor, so each onNewData
 * call rebinds the same header, toolbar, peer and activity window.
 */
final class CollexionHeaderCallbacks implements ResultObserver, RefreshCallbacks {
    /**
     * Left package-visible; onNewData writes the peer's title and reads its context and
     * headerState through this field.
     */
    final CollexionStreamFragmentPeer peer;
    private final FragmentActivity activity;
    /**
     * Binds the header row; its gaiaId decides whether only the plain menu row is bound, and its
     * mirrored flag is written here before any binding.
     */
    private final PeerBackgroundFactory headerViewModel;
    /**
     * Receives one dispatch per derived key at the end of each successful onNewData.
     */
    private final ActionableToast stateFilter;
    private final EntityHeaderView headerView;
    private final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Failures of the header subscription are logged at severe level with the cause and are not
     * rethrown, so the header keeps whatever it last showed.
     */
    @Override
    public final void onError(Throwable th) {
        Logger2 logger2 = CollexionStreamFragmentPeer.LOG;
        Utils.logWithCause(logger2.atSevere(), "Collection Header onError",
                "com/google/android/apps/plus/collexions/stream/CollexionStreamFragmentPeer$CollexionHeaderDataSubscriptionCallbacks",
                "onError", '\u0171', "CollexionStreamFragmentPeer.java", th);
    }

    public CollexionHeaderCallbacks(CollexionStreamFragmentPeer collexionStreamFragmentPeer, FragmentActivity activity2, PeerBackgroundFactory peerBackgroundFactory, ActionableToast actionableToast, EntityHeaderView entityHeaderView, CollapsingToolbarLayout collapsingToolbarLayout) {
        this.peer = collexionStreamFragmentPeer;
        this.activity = activity2;
        this.headerViewModel = peerBackgroundFactory;
        this.stateFilter = actionableToast;
        this.headerView = entityHeaderView;
        this.collapsingToolbar = collapsingToolbarLayout;
    }

    /**
     * Nothing is shown while loading; the header changes only when new data arrives.
     */
    @Override
    public final void onPending() {
    }

    @Override
    public final void onRefreshComplete() {
    }

    /**
     * Expects an Optional2 wrapping RelationalStreamData. An absent value, null cards or an empty
     * card list leaves the header, the peer and the share presenter untouched and skips the key
     * dispatch.
     */
    @Override
    public final void onNewData(Object obj) {
        Optional2 optional2 = (Optional2) obj;
        // Throws NullPointerException on a null argument before any state changes.
        optional2.getClass();
        if (optional2.isPresent() && ((RelationalStreamData) optional2.get()).cards != null && !((RelationalStreamData) optional2.get()).cards.isEmpty()) {
            // Only the first card is read; later cards have no effect on the header.
            PageRequest pageRequest = (PageRequest) ((RelationalStreamData) optional2.get()).cards.get(0);
            Descriptor descriptor = SearchRequest.requestExtension;
            pageRequest.ensureInitialized(descriptor);
            // Reads the SearchRequest extension by the descriptor's key; when the card has none,
            // the descriptor's default value is used, so the field reads below still work.
            Object obj2 = pageRequest.extensions.get(descriptor.key);
            if (obj2 == null) {
                obj2 = descriptor.defaultValue;
            } else {
                // A value found on the card is passed to cache before it is cast.
                descriptor.cache(obj2);
            }
            SearchRequest searchRequest = (SearchRequest) obj2;
            CollexionStreamFragmentPeer collexionStreamFragmentPeer = this.peer;
            ContentRequest contentRequest = searchRequest.start;
            // Each nested message read in this method falls back to its default instance when
            // null, so missing parts yield empty text rather than a crash.
            if (contentRequest == null) {
                contentRequest = ContentRequest.defaultInstance;
            }
            TextValue2 textValue2 = contentRequest.filter;
            if (textValue2 == null) {
                textValue2 = TextValue2.DEFAULT_INSTANCE;
            }
            // The title is the start request's filter text; it is stored on the peer and copied
            // into the share presenter's accountName.
            collexionStreamFragmentPeer.title = StatsProtoUtil.spannableFromMessage(textValue2).toString();
            SharePresenter sharePresenter = this.peer.headerState;
            sharePresenter.accountName = collexionStreamFragmentPeer.title;
            Context context = collexionStreamFragmentPeer.context;
            TextValue2 textValue22 = searchRequest.originD;
            // reshareEnabled is true only when the origin text exactly equals one fixed string
            // resource; any other origin text, including empty, gives false.
            sharePresenter.reshareEnabled = context.getString(2132017806).equals(StatsProtoUtil.spannableFromMessage(textValue22 != null ? textValue22 : TextValue2.DEFAULT_INSTANCE).toString());
            Context context2 = this.peer.context;
            Palette palette = searchRequest.channel;
            // colorInt comes from the channel palette and later feeds the theme colors of the
            // share payload.
            int colorInt = StatsProtoUtil.toColorInt(palette != null ? palette : Palette.DEFAULT_INSTANCE);
            TextValue2 textValue23 = searchRequest.originD;
            String obj3 = StatsProtoUtil.spannableFromMessage(textValue23 != null ? textValue23 : TextValue2.DEFAULT_INSTANCE).toString();
            // Placeholder texts are not shown as a subtitle
            if (TextUtils.isEmpty(obj3) || obj3.equals(context2.getString(2132017806)) || obj3.equals(context2.getString(2132017805))
                    || obj3.equals(context2.getString(2132017804))) {
                obj3 = "";
            }
            ContentRequest contentRequest2 = searchRequest.start;
            if (contentRequest2 == null) {
                contentRequest2 = ContentRequest.defaultInstance;
            }
            ContentRequest contentRequest3 = searchRequest.end;
            if (contentRequest3 == null) {
                contentRequest3 = ContentRequest.defaultInstance;
            }
            // Values from the start request feed the collection state: the query as id, the filter
            // text as name and the thumbnail title as owner image. Values from the end request
            // feed DeviceInfo.
            String str2 = contentRequest2.query;
            TextValue2 textValue24 = contentRequest2.filter;
            // obj4 is the same start filter text already used for the title.
            String obj4 = StatsProtoUtil.spannableFromMessage(textValue24 == null ? TextValue2.DEFAULT_INSTANCE : textValue24).toString();
            ThumbnailSpec thumbnailSpec = contentRequest2.source;
            if (thumbnailSpec == null) {
                thumbnailSpec = ThumbnailSpec.DEFAULT_INSTANCE;
            }
            Preferences2 preferences2 = thumbnailSpec.size;
            if (preferences2 == null) {
                preferences2 = Preferences2.DEFAULT_INSTANCE;
            }
            String str3 = preferences2.title;
            String str4 = contentRequest3.query;
            TextValue2 textValue25 = contentRequest3.filter;
            String obj5 = StatsProtoUtil.spannableFromMessage(textValue25 == null ? TextValue2.DEFAULT_INSTANCE : textValue25).toString();
            ThumbnailSpec thumbnailSpec2 = contentRequest3.source;
            if (thumbnailSpec2 == null) {
                thumbnailSpec2 = ThumbnailSpec.DEFAULT_INSTANCE;
            }
            Preferences2 preferences22 = thumbnailSpec2.size;
            if (preferences22 == null) {
                preferences22 = Preferences2.DEFAULT_INSTANCE;
            }
            String str5 = preferences22.title;
            // Each getClass call throws NullPointerException for a null value, so a missing string
            // stops the method here, before any builder is touched and before the share item or
            // header is changed.
            str2.getClass();
            obj4.getClass();
            str3.getClass();
            str4.getClass();
            obj5.getClass();
            str5.getClass();
            obj3.getClass();
            // DeviceInfo carries the end request's query and filter text, plus an image attribute
            // built from its thumbnail title when that title is non-empty.
            MessageBuilder newBuilder = DeviceInfo.DEFAULT_INSTANCE.newBuilder();
            // Each direct write to a builder's message is preceded by this mutability check, and
            // bitField gets the bit paired with the field written next.
            if (!newBuilder.message.isMutable()) {
                newBuilder.makeMutable();
            }
            DeviceInfo deviceInfo = (DeviceInfo) newBuilder.message;
            deviceInfo.bitField |= 512;
            deviceInfo.osVersion = str4;
            if (!newBuilder.message.isMutable()) {
                newBuilder.makeMutable();
            }
            DeviceInfo deviceInfo2 = (DeviceInfo) newBuilder.message;
            deviceInfo2.bitField = 4 | deviceInfo2.bitField;
            deviceInfo2.model = obj5;
            // An empty thumbnail title leaves the location attribute unset instead of storing an
            // empty address.
            if (!TextUtils.isEmpty(str5)) {
                MessageBuilder newBuilder2 = Address.DEFAULT_INSTANCE.newBuilder();
                if (!newBuilder2.message.isMutable()) {
                    newBuilder2.makeMutable();
                }
                Address address = (Address) newBuilder2.message;
                address.bitField |= 1;
                address.street = str5;
                Address address2 = (Address) newBuilder2.build();
                MessageBuilder2 newBuilderForType = (MessageBuilder2) Attribute.DEFAULT_INSTANCE.newBuilder();
                newBuilderForType.addType(ObjectType.IMAGE_OBJECT_V2);
                newBuilderForType.setExtension(Address.DESCRIPTOR, address2);
                if (!newBuilder.message.isMutable()) {
                    newBuilder.makeMutable();
                }
                DeviceInfo deviceInfo3 = (DeviceInfo) newBuilder.message;
                Attribute locationAttribute = (Attribute) newBuilderForType.build();
                locationAttribute.getClass();
                deviceInfo3.location = locationAttribute;
                deviceInfo3.bitField |= 8192;
            }
            // CollexionState is built from the start request; the same query string fills both id
            // and alternateId.
            MessageBuilder newBuilder3 = CollexionState.DEFAULT_INSTANCE.newBuilder();
            if (!newBuilder3.message.isMutable()) {
                newBuilder3.makeMutable();
            }
            CollexionState collexionState = (CollexionState) newBuilder3.message;
            collexionState.bitField |= 262144;
            collexionState.id = str2;
            if (!newBuilder3.message.isMutable()) {
                newBuilder3.makeMutable();
            }
            CollexionState collexionState2 = (CollexionState) newBuilder3.message;
            collexionState2.bitField |= 134217728;
            collexionState2.alternateId = str2;
            if (!newBuilder3.message.isMutable()) {
                newBuilder3.makeMutable();
            }
            CollexionState collexionState3 = (CollexionState) newBuilder3.message;
            collexionState3.bitField |= 4;
            collexionState3.name = obj4;
            // Unlike the location attribute, the owner attribute is always set, even when the
            // start thumbnail title is empty.
            MessageBuilder2 newBuilderForType2 = (MessageBuilder2) Attribute.DEFAULT_INSTANCE.newBuilder();
            newBuilderForType2.addType(ObjectType.IMAGE_OBJECT_V2);
            Descriptor descriptor2 = Address.DESCRIPTOR;
            MessageBuilder newBuilder4 = Address.DEFAULT_INSTANCE.newBuilder();
            if (!newBuilder4.message.isMutable()) {
                newBuilder4.makeMutable();
            }
            Address address3 = (Address) newBuilder4.message;
            address3.bitField |= 1;
            address3.street = str3;
            newBuilderForType2.setExtension(descriptor2, (Address) newBuilder4.build());
            if (!newBuilder3.message.isMutable()) {
                newBuilder3.makeMutable();
            }
            CollexionState collexionState4 = (CollexionState) newBuilder3.message;
            Attribute avatarAttribute = (Attribute) newBuilderForType2.build();
            avatarAttribute.getClass();
            collexionState4.owner = avatarAttribute;
            collexionState4.bitField |= 2097152;
            // The share URL is a fixed prefix with the collection id appended, so an empty id
            // yields the bare prefix.
            String str = "https://plus.google.com/collection/".concat(str2);
            if (!newBuilder3.message.isMutable()) {
                newBuilder3.makeMutable();
            }
            CollexionState collexionState5 = (CollexionState) newBuilder3.message;
            collexionState5.bitField |= 1;
            collexionState5.url = str;
            MessageBuilder newBuilder5 = ThemeInfo.DEFAULT_INSTANCE.newBuilder();
            MessageBuilder newBuilder6 = ThemeColors.DEFAULT_INSTANCE.newBuilder();
            // Color.red, Color.green and Color.blue read single channels of the packed int and
            // drop alpha; for colorInt 0xFF336699 they give 51, 102 and 153.
            int red = Color.red(colorInt);
            if (!newBuilder6.message.isMutable()) {
                newBuilder6.makeMutable();
            }
            ThemeColors colorValue = (ThemeColors) newBuilder6.message;
            colorValue.bitField |= 1;
            colorValue.red = red;
            int green = Color.green(colorInt);
            if (!newBuilder6.message.isMutable()) {
                newBuilder6.makeMutable();
            }
            ThemeColors colorValue2 = (ThemeColors) newBuilder6.message;
            colorValue2.bitField |= 2;
            colorValue2.green = green;
            int blue = Color.blue(colorInt);
            if (!newBuilder6.message.isMutable()) {
                newBuilder6.makeMutable();
            }
            ThemeColors colorValue3 = (ThemeColors) newBuilder6.message;
            colorValue3.bitField |= 4;
            colorValue3.blue = blue;
            if (!newBuilder5.message.isMutable()) {
                newBuilder5.makeMutable();
            }
            ThemeInfo colorHolder = (ThemeInfo) newBuilder5.message;
            ThemeColors colorValue4 = (ThemeColors) newBuilder6.build();
            colorValue4.getClass();
            colorHolder.colors = colorValue4;
            colorHolder.bitField0 |= 2;
            if (!newBuilder3.message.isMutable()) {
                newBuilder3.makeMutable();
            }
            CollexionState collexionState6 = (CollexionState) newBuilder3.message;
            ThemeInfo colorHolder2 = (ThemeInfo) newBuilder5.build();
            colorHolder2.getClass();
            collexionState6.theme = colorHolder2;
            collexionState6.bitField |= 16;
            MessageBuilder2 newBuilderForType3 = (MessageBuilder2) Attribute.DEFAULT_INSTANCE.newBuilder();
            newBuilderForType3.addType(ObjectType.PERSON_V2);
            // A PERSON_V2 attribute carries the finished DeviceInfo into the collection state's
            // attribute list.
            newBuilderForType3.setExtension(DeviceInfo.DESCRIPTOR, (DeviceInfo) newBuilder.build());
            if (!newBuilder3.message.isMutable()) {
                newBuilder3.makeMutable();
            }
            CollexionState collexionState7 = (CollexionState) newBuilder3.message;
            Attribute attribute = (Attribute) newBuilderForType3.build();
            attribute.getClass();
            // When attributes reports itself not mutable, it is replaced through
            // GeneratedMessage.mutableCopy before the add; each call appends exactly one
            // attribute.
            ProtoList protoList = collexionState7.attributes;
            if (!protoList.isMutable()) {
                collexionState7.attributes = GeneratedMessage.mutableCopy(protoList);
            }
            collexionState7.attributes.add(attribute);
            // The subtitle is set only for non-empty text, so origins blanked above produce no
            // subtitle field at all.
            if (!TextUtils.isEmpty(obj3)) {
                MessageBuilder newBuilder7 = TextContainer.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder newBuilder8 = TextElement.DEFAULT_INSTANCE.newBuilder();
                if (!newBuilder8.message.isMutable()) {
                    newBuilder8.makeMutable();
                }
                TextElement textElement = (TextElement) newBuilder8.message;
                textElement.bitField |= 1;
                textElement.text = obj3;
                if (!newBuilder7.message.isMutable()) {
                    newBuilder7.makeMutable();
                }
                TextContainer textContainer = (TextContainer) newBuilder7.message;
                TextElement textElement2 = (TextElement) newBuilder8.build();
                textElement2.getClass();
                textContainer.text = textElement2;
                textContainer.bitField |= 1;
                if (!newBuilder3.message.isMutable()) {
                    newBuilder3.makeMutable();
                }
                CollexionState collexionState8 = (CollexionState) newBuilder3.message;
                TextContainer textContainer2 = (TextContainer) newBuilder7.build();
                textContainer2.getClass();
                collexionState8.subtitle = textContainer2;
                collexionState8.bitField |= 67108864;
            }
            MessageBuilder2 newBuilderForType4 = (MessageBuilder2) Attribute.DEFAULT_INSTANCE.newBuilder();
            newBuilderForType4.addType(ObjectType.COLLEXION_V2);
            // The finished CollexionState is wrapped in a COLLEXION_V2 attribute and becomes the
            // share presenter's embedded item, replacing any earlier one.
            newBuilderForType4.setExtension(CollexionState.extension, (CollexionState) newBuilder3.build());
            sharePresenter.embedItem = (Attribute) newBuilderForType4.build();
            Palette palette2 = searchRequest.channel;
            // The palette color sets the collapsed toolbar scrim directly, and a darkened version
            // of it colors the status bar.
            int colorInt2 = StatsProtoUtil.toColorInt(palette2 == null ? Palette.DEFAULT_INSTANCE : palette2);
            this.collapsingToolbar.setContentScrimColor(colorInt2);
            this.activity.getWindow().setStatusBarColor(Utils.darkenColor(colorInt2));
            PeerBackgroundFactory peerBackgroundFactory = this.headerViewModel;
            EntityHeaderView entityHeaderView = this.headerView;
            ContentRequest contentRequest4 = searchRequest.end;
            if (contentRequest4 == null) {
                contentRequest4 = ContentRequest.defaultInstance;
            }
            // When the end request's query equals the factory's gaiaId, only the plain menu row is
            // bound and the filter status is never consulted.
            boolean equals = TextUtils.equals(contentRequest4.query, peerBackgroundFactory.gaiaId);
            MessageEnvelope messageEnvelope = searchRequest.filter;
            if (messageEnvelope == null) {
                messageEnvelope = MessageEnvelope.DEFAULT_INSTANCE;
            }
            // mirrored is refreshed from the view's layout direction before any binding, because
            // the status 3 branch reads it to choose which corners to round.
            peerBackgroundFactory.mirrored = ViewCompatHelper.isRtl(entityHeaderView);
            // The same binding is shared by every branch below.
            EntityHeaderViewPeer binding = entityHeaderView.getBinding();
            if (equals) {
                Palette palette3 = searchRequest.channel;
                peerBackgroundFactory.bindMenuRow(binding, searchRequest, StatsProtoUtil.toColorInt(palette3 == null ? Palette.DEFAULT_INSTANCE : palette3));
            } else if (messageEnvelope.status == 4) {
                MessageEnvelope messageEnvelope2 = searchRequest.filter;
                if (messageEnvelope2 == null) {
                    messageEnvelope2 = MessageEnvelope.DEFAULT_INSTANCE;
                }
                // The filter is read again here; its status is 4 in this branch, so the payload is
                // the one cast.
                DisplayOptions2 displayOptions2 = (DisplayOptions2) (messageEnvelope2.status == 4 ? messageEnvelope2.payload : DisplayOptions2.DEFAULT_INSTANCE);
                Palette palette4 = searchRequest.channel;
                int colorInt3 = StatsProtoUtil.toColorInt(palette4 == null ? Palette.DEFAULT_INSTANCE : palette4);
                peerBackgroundFactory.bindMenuRow(binding, searchRequest, colorInt3);
                Resources resources = peerBackgroundFactory.context.getResources();
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Color.argb(66, 0, 0, 0) is black at alpha 66 of 255, about 26 percent opacity.
                gradientDrawable.setColor(Color.argb(66, 0, 0, 0));
                gradientDrawable.setShape(0);
                gradientDrawable.setCornerRadius(resources.getDimensionPixelSize(2131165764));
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setColor(peerBackgroundFactory.pressedBackgroundColor);
                gradientDrawable2.setShape(0);
                gradientDrawable2.setCornerRadius(resources.getDimensionPixelSize(2131165764));
                GradientDrawable gradientDrawable3 = new GradientDrawable();
                gradientDrawable3.setColor(peerBackgroundFactory.strokeColor);
                gradientDrawable3.setShape(0);
                gradientDrawable3.setCornerRadius(resources.getDimensionPixelSize(2131165764));
                // StateListDrawable uses the first entry whose state set matches, so the wildcard
                // entry must be added last or it would hide the earlier states.
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{-16842910}, gradientDrawable);
                stateListDrawable.addState(new int[]{16842919}, gradientDrawable2);
                stateListDrawable.addState(new int[]{16842908}, gradientDrawable2);
                stateListDrawable.addState(StateSet.WILD_CARD, gradientDrawable3);
                // The same state list serves as both content and mask of the tinted ripple.
                binding.setBackgroundDrawable(DrawableUtils.withTintedRipple(stateListDrawable, peerBackgroundFactory.selectedBackgroundColor, stateListDrawable));
                TextValue2 textValue26 = displayOptions2.origin;
                if (textValue26 == null) {
                    textValue26 = TextValue2.DEFAULT_INSTANCE;
                }
                binding.setTitle(StatsProtoUtil.spannableFromMessage(textValue26));
                binding.setDescription(displayOptions2.description);
                binding.setAccentColor(colorInt3);
                ImageRequestFactory imageRequestFactory = peerBackgroundFactory.callbacks;
                ReportMessage2 reportMessage2 = displayOptions2.details;
                binding.setClickAction(imageRequestFactory.create(reportMessage2 == null ? ReportMessage2.DEFAULT_INSTANCE : reportMessage2));
            } else {
                // Status 2, and any status other than 2, 3 or 4, only binds the menu row.
                int i = messageEnvelope.status;
                if (i == 2) {
                    Palette palette5 = searchRequest.channel;
                    peerBackgroundFactory.bindMenuRow(binding, searchRequest, StatsProtoUtil.toColorInt(palette5 == null ? Palette.DEFAULT_INSTANCE : palette5));
                } else if (i == 3) {
                    Palette palette6 = searchRequest.channel;
                    peerBackgroundFactory.bindMenuRow(binding, searchRequest, StatsProtoUtil.toColorInt(palette6 == null ? Palette.DEFAULT_INSTANCE : palette6));
                    MessageEnvelope messageEnvelope3 = searchRequest.filter;
                    if (messageEnvelope3 == null) {
                        messageEnvelope3 = MessageEnvelope.DEFAULT_INSTANCE;
                    }
                    DisplayOptions2 displayOptions22 = (DisplayOptions2) (messageEnvelope3.status == 3 ? messageEnvelope3.payload : DisplayOptions2.DEFAULT_INSTANCE);
                    ContentRequest contentRequest5 = searchRequest.start;
                    if (contentRequest5 == null) {
                        contentRequest5 = ContentRequest.defaultInstance;
                    }
                    String str6 = contentRequest5.query;
                    Descriptor descriptor3 = IndexedEntry.descriptor;
                    displayOptions22.ensureInitialized(descriptor3);
                    // The IndexedEntry extension falls back to its default in the same way as the
                    // SearchRequest lookup above.
                    Object obj6 = displayOptions22.extensions.get(descriptor3.key);
                    if (obj6 == null) {
                        obj6 = descriptor3.defaultValue;
                    } else {
                        descriptor3.cache(obj6);
                    }
                    IndexedEntry indexedEntry = (IndexedEntry) obj6;
                    Resources resources2 = peerBackgroundFactory.context.getResources();
                    GradientDrawable createDefaultDrawable = peerBackgroundFactory.createDefaultDrawable();
                    float f = (float) resources2.getDimensionPixelSize(2131165764);
                    // Corner radii come as x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left. With f = 8 the normal array rounds only the left corners, and
                    // the mirrored one only the right.
                    float[] fArr = peerBackgroundFactory.mirrored ? new float[]{0.0f, 0.0f, f, f, f, f, 0.0f, 0.0f} : new float[]{f, f, 0.0f, 0.0f, 0.0f, 0.0f, f, f};
                    createDefaultDrawable.setCornerRadii(fArr);
                    GradientDrawable createTransparentDrawable = peerBackgroundFactory.createTransparentDrawable();
                    createTransparentDrawable.setCornerRadii(fArr);
                    StateListDrawable stateListDrawable2 = new StateListDrawable();
                    stateListDrawable2.addState(new int[]{16842919}, createDefaultDrawable);
                    stateListDrawable2.addState(new int[]{16842908}, createDefaultDrawable);
                    stateListDrawable2.addState(StateSet.WILD_CARD, createTransparentDrawable);
                    binding.setBackgroundDrawable(DrawableUtils.withTintedRipple(stateListDrawable2, ColorResolver.getColor(peerBackgroundFactory.context, 2131102486), stateListDrawable2));
                    TextValue2 textValue27 = displayOptions22.origin;
                    if (textValue27 == null) {
                        textValue27 = TextValue2.DEFAULT_INSTANCE;
                    }
                    binding.setTitle(StatsProtoUtil.spannableFromMessage(textValue27));
                    binding.setDescription(displayOptions22.description);
                    // -1 is the packed int 0xFFFFFFFF, opaque white.
                    binding.setAccentColor(-1);
                    ImageRequestFactory imageRequestFactory2 = peerBackgroundFactory.callbacks;
                    ReportMessage2 reportMessage22 = displayOptions22.details;
                    binding.setClickAction(imageRequestFactory2.create(reportMessage22 == null ? ReportMessage2.DEFAULT_INSTANCE : reportMessage22));
                    TextValue2 textValue28 = contentRequest5.filter;
                    String obj7 = StatsProtoUtil.spannableFromMessage(textValue28 == null ? TextValue2.DEFAULT_INSTANCE : textValue28).toString();
                    TextPair codeRange = indexedEntry.entry;
                    // The card description joins the start query, the start filter text and the
                    // indexed entry's text pair, which falls back to its default when null.
                    binding.setCardDescription(CardDescriptionFormatter.format(str6, obj7, codeRange == null ? TextPair.DEFAULT_INSTANCE : codeRange));
                    // Bit 19 (524288) of flags selects the extras-driven button; without it, the
                    // sorter kind decides.
                    if ((searchRequest.flags & 524288) != 0) {
                        RequestConfig requestConfig = searchRequest.extras;
                        RequestConfig requestConfig2 = requestConfig == null ? RequestConfig.DEFAULT_INSTANCE : requestConfig;
                        ThumbnailSpec thumbnailSpec3 = requestConfig2.request;
                        ThumbnailSpec thumbnailSpec4 = thumbnailSpec3 == null ? ThumbnailSpec.DEFAULT_INSTANCE : thumbnailSpec3;
                        Preferences2 preferences23 = thumbnailSpec4.size;
                        Preferences2 preferences24 = preferences23 == null ? Preferences2.DEFAULT_INSTANCE : preferences23;
                        String str7 = preferences24.title;
                        Resources resources3 = peerBackgroundFactory.context.getResources();
                        // The icon is chosen by whether the thumbnail title contains the resource
                        // entry name of the first drawable, then of the second; if neither
                        // matches, a third drawable is used.
                        Drawable resolve = str7.contains(resources3.getResourceEntryName(2131231994)) ? DrawableLoader.getDrawable(peerBackgroundFactory.context, 2131231994) : str7.contains(resources3.getResourceEntryName(2131231993)) ? DrawableLoader.getDrawable(peerBackgroundFactory.context, 2131231993) : DrawableLoader.getDrawable(peerBackgroundFactory.context, 2131231992);
                        binding.headerView.getBinding().image.setImageDrawable(resolve);
                        binding.setSummary(preferences24.summary);
                        binding.setSelectedBackground(peerBackgroundFactory.buildBackgroundDrawable());
                        ProtoList protoList2 = requestConfig2.data;
                        ReportMessage2 reportMessage23 = requestConfig2.options;
                        // The click event carries the extras data list and their options, with
                        // options falling back to their default.
                        binding.setClickEvent(new CollexionSubscriptionButtonClickedEvent(protoList2, reportMessage23 == null ? ReportMessage2.DEFAULT_INSTANCE : reportMessage23));
                        binding.show();
                        // The icon click is set only when bit 0 of the thumbnail's version is set;
                        // otherwise the icon has no click handler.
                        if ((thumbnailSpec4.version & 1) != 0) {
                            ImageRequestFactory imageRequestFactory3 = peerBackgroundFactory.callbacks;
                            ReportMessage2 reportMessage24 = thumbnailSpec4.image;
                            binding.setIconClick(imageRequestFactory3.create(reportMessage24 == null ? ReportMessage2.DEFAULT_INSTANCE : reportMessage24));
                        }
                    } else {
                        PayloadEnvelope payloadEnvelope = searchRequest.sorter;
                        if (payloadEnvelope == null) {
                            payloadEnvelope = PayloadEnvelope.DEFAULT_INSTANCE;
                        }
                        // Sorter kinds 2 and 3 differ only in the icon resource and the number
                        // passed to ItemIdentity; any other kind leaves the button part unbound.
                        if (payloadEnvelope.kind == 2) {
                            DisplayOptions2 displayOptions23 = (DisplayOptions2) payloadEnvelope.value;
                            ImageRequestFactory imageRequestFactory4 = peerBackgroundFactory.callbacks;
                            ReportMessage2 reportMessage25 = displayOptions23.details;
                            binding.setIconClick(imageRequestFactory4.create(reportMessage25 == null ? ReportMessage2.DEFAULT_INSTANCE : reportMessage25));
                            binding.show();
                            binding.setIconRes(2131231992);
                            binding.setSummary(displayOptions23.description);
                            binding.setSelectedBackground(peerBackgroundFactory.buildBackgroundDrawable());
                            binding.setClickEvent(ItemIdentity.create(str6, 2));
                        } else if (payloadEnvelope.kind == 3) {
                            DisplayOptions2 displayOptions24 = (DisplayOptions2) payloadEnvelope.value;
                            ImageRequestFactory imageRequestFactory5 = peerBackgroundFactory.callbacks;
                            ReportMessage2 reportMessage26 = displayOptions24.details;
                            binding.setIconClick(imageRequestFactory5.create(reportMessage26 == null ? ReportMessage2.DEFAULT_INSTANCE : reportMessage26));
                            binding.show();
                            binding.setSummary(displayOptions24.description);
                            binding.setIconRes(2131231993);
                            binding.setSelectedBackground(peerBackgroundFactory.buildBackgroundDrawable());
                            binding.setClickEvent(ItemIdentity.create(str6, 3));
                        }
                    }
                } else {
                    Palette palette7 = searchRequest.channel;
                    peerBackgroundFactory.bindMenuRow(binding, searchRequest, StatsProtoUtil.toColorInt(palette7 == null ? Palette.DEFAULT_INSTANCE : palette7));
                }
            }
            // One already-completed null future is shared by every dispatch.
            ResultFuture immediateFuture = FutureUtils2.immediateFuture(null);
            // Keys are built from the first card's title after dropPrefix; all thirteen are
            // dispatched, in this order.
            String trimPrefix = ModuleProtoBuilder.dropPrefix(pageRequest.title);
            for (String str8 : new String[]{CommonUtils.buildEditKey(trimPrefix), CommonUtils.buildFollowersKey(trimPrefix), CommonUtils.buildCopyLinkKey(trimPrefix), CommonUtils.buildReportAbuseKey(trimPrefix), CommonUtils.buildDeleteKey(trimPrefix), CommonUtils.buildPrimaryActionKey(trimPrefix), CommonUtils.buildShareKey(trimPrefix), CommonUtils.buildCanPostKey(trimPrefix), SocialIntentHelper.getClxPrimaryColorKey(trimPrefix), CommonUtils.buildDomainRestrictedKey(trimPrefix), CommonUtils.buildSubscribeActionKey(trimPrefix), CommonUtils.buildTaglineKey(trimPrefix), CommonUtils.buildEntityKey(trimPrefix, EntityType.COLLEXION_ENTITY)}) {
                this.stateFilter.dispatch(immediateFuture, str8);
            }
        }
    }

    /**
     * Refresh failures are logged in the same way as onError and otherwise ignored.
     */
    @Override
    public final void onRefreshError(Throwable th) {
        Logger2 logger2 = CollexionStreamFragmentPeer.LOG;
        Utils.logWithCause(logger2.atSevere(), "Collection Header onRefreshError",
                "com/google/android/apps/plus/collexions/stream/CollexionStreamFragmentPeer$CollexionHeaderDataSubscriptionCallbacks",
                "onRefreshError", '\u0180', "CollexionStreamFragmentPeer.java", th);
    }

    @Override
    public final void onRefreshStart() {
    }
}
