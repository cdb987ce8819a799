/*
 * Holds seven untyped fields that each constructor fills with unrelated objects, so that one class
 * serves several jobs: a floating message popup, a registry of proto-backed data stores keyed by
 * URI, an experiment-config fetch with an optional timeout, a set of per-key RPC configs, package
 * requests and stored-card lookups, rounded button backgrounds, and binding a square header and a
 * status card. Each method casts the fields to the types one particular constructor stores, so a
 * method works only on an instance built by a constructor that put those types in the fields it
 * reads. Most results are futures chained through trace-wrapped functions on the stored executor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.util.Linkify;
import android.util.StateSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;
import com.google.common.collect.Iterables;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CardBinder {
    /**
     * What each field holds depends entirely on which constructor built the instance, so read the
     * constructor before trusting a field's name; every use casts the field back to the type that
     * constructor stored.
     */
    public final Object params;
    public final Object rects;
    public final Object executor;
    public final Object position;
    public final Object context;
    public final Object view;
    public final Object titleView;

    /**
     * Builds a popup: the inflated layout goes in view, the context in context, and params is
     * filled with window layout parameters for adding that view through the window manager. rects,
     * executor and position receive a Rect and two int[2] buffers here.
     */
    public CardBinder(Context context) {
        this.params = new WindowManager.LayoutParams();
        this.rects = new Rect();
        this.executor = new int[2];
        this.position = new int[2];
        this.context = context;
        Context context2 = context;
        // Inflating with a null root leaves the view without a parent until the window manager
        // attaches it, and isShowing relies on exactly that parent test.
        this.view = LayoutInflater.from(context2).inflate(2131623964, null);
        // The message view is cached in titleView, so callers can set its text without another
        // lookup.
        this.titleView = (TextView) ((View) this.view).findViewById(R.id.message_view);
        ((WindowManager.LayoutParams) this.params).setTitle(getClass().getSimpleName());
        ((WindowManager.LayoutParams) this.params).packageName = context2.getPackageName();
        ((WindowManager.LayoutParams) this.params).type = 1002;
        ((WindowManager.LayoutParams) this.params).width = -2;
        ((WindowManager.LayoutParams) this.params).height = -2;
        ((WindowManager.LayoutParams) this.params).format = -3;
        ((WindowManager.LayoutParams) this.params).windowAnimations = 2132082698;
        ((WindowManager.LayoutParams) this.params).flags = 24;
    }

    /**
     * Builds the data-store registry that getOrCreateStore uses. context maps each URI to its
     * store, rects maps each URI to the config that created it, titleView maps variant IDs to
     * factories, and position holds the transform applied to each store's URI.
     */
    public CardBinder(Executor executor, FileStorage storage, Sentinel settings, Map variantFactories) {
        this.context = new HashMap<>();
        this.rects = new HashMap<>();
        // getClass on a null argument throws NullPointerException, so a null executor or storage
        // fails here instead of at first use.
        executor.getClass();
        this.executor = executor;
        storage.getClass();
        this.view = storage;
        this.params = settings;
        this.titleView = variantFactories;
        // A registry with no variant factories could never create a store, so an empty map is
        // rejected up front.
        Checks.checkArgument(!variantFactories.isEmpty());
        this.position = StoreTransforms.DEFAULT;
    }

    /**
     * Builds the experiment fetcher. fetchExperiments reads view as the PhenotypeClient, executor
     * as the provider of the timeout flag, and titleView as the scheduler that enforces the
     * timeout. Only timeoutFlag and phenotypeClient skip the null checks.
     */
    public CardBinder(Optional2 timeoutFlag, Provider2 flagProvider, ScheduledExecutorService scheduler, LazyHandle firstDependency, LazyHandle secondDependency, Map flagMap, PhenotypeClient phenotypeClient) {
        flagProvider.getClass();
        scheduler.getClass();
        firstDependency.getClass();
        secondDependency.getClass();
        flagMap.getClass();
        this.context = timeoutFlag;
        this.executor = flagProvider;
        this.titleView = scheduler;
        this.position = firstDependency;
        this.params = secondDependency;
        this.rects = flagMap;
        this.view = phenotypeClient;
    }

    /**
     * Takes the same values as the constructor above in a different parameter order and puts them
     * in the same fields, except that executor holds a ValueProvider here instead of a Provider2.
     */
    public CardBinder(ValueProvider flagProvider, ScheduledExecutorService scheduler, Map flagMap, PhenotypeClient phenotypeClient, Optional2 timeoutFlag, LazyHandle firstDependency, LazyHandle secondDependency) {
        flagProvider.getClass();
        scheduler.getClass();
        flagMap.getClass();
        firstDependency.getClass();
        secondDependency.getClass();
        this.executor = flagProvider;
        this.titleView = scheduler;
        this.rects = flagMap;
        this.view = phenotypeClient;
        this.context = timeoutFlag;
        this.position = firstDependency;
        this.params = secondDependency;
    }

    /**
     * Inflates the attribution card layout straight into cardLayout, then caches its headline,
     * subhead and description text views in rects, view and context, and its media view in
     * position.
     */
    public CardBinder(AttributionCardLayout cardLayout, ViewRecycler actionHandler, MediaViewBinder mediaConfigurator, ThemedContext themedContext) {
        this.executor = new CenterScaleTransform();
        this.params = cardLayout;
        // attachToRoot is true, so the inflated children become part of cardLayout, which is why
        // the findViewById calls below run on cardLayout itself.
        LayoutInflater.from(themedContext).inflate(2131624216, cardLayout, true);
        this.rects = (TextView) cardLayout.findViewById(R.id.attribution_card_headline);
        this.view = (TextView) cardLayout.findViewById(R.id.attribution_card_subhead);
        this.context = (TextView) cardLayout.findViewById(R.id.attribution_card_description);
        this.position = (com.google.android.libraries.toolkit.mediaview.MediaView) cardLayout.findViewById(R.id.attribution_card_media);
        mediaConfigurator.bindMediaView((com.google.android.libraries.toolkit.mediaview.MediaView) this.position);
        ((com.google.android.libraries.toolkit.mediaview.MediaView) this.position).fadeIn = true;
        this.titleView = actionHandler;
    }

    public CardBinder(String str) {
        // Each call gets a request carrying the given key plus its request parser and response prototype:
        // the square's settings, its membership flags, members, media tag, location, room (invitees)
        // and the viewer's member state, the messages that SquareCardProvider reads in this order.
        RpcConfigBuilder configBuilder = RpcConfigs.newBuilder();
        // Each of the seven blocks below follows the same steps: start a builder from the request
        // type's default instance, write the key directly into it, build it, then pair it with
        // that type's parser and a response default to get an RPC config.
        MessageBuilder requestBuilder = CallToActionRequest.DEFAULT_INSTANCE.createBuilder();
        // Fields are written directly on builder.instance, so a builder still sharing an immutable
        // message gets its own copy first. Otherwise the write would land on an instance that must
        // not change.
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        CallToActionRequest callToActionRequest = (CallToActionRequest) requestBuilder.instance;
        // Rejects a null key with NullPointerException before anything is stored. Each block
        // repeats this check on the same string.
        str.getClass();
        // Presence bit 1 is set together with the key, so the built request records the key field
        // as present.
        callToActionRequest.presenceBits |= 1;
        callToActionRequest.key = str;
        configBuilder.setRequest((CallToActionRequest) requestBuilder.build());
        configBuilder.setRequestParser(CallToActionRequest.PARSER);
        configBuilder.setResponseDefault(ProfileMessage.DEFAULT_INSTANCE);
        // The seven configs end up in view, context, rects, executor, titleView, position and
        // params, in that order. Code that reads them must use this mapping, not the field names.
        this.view = configBuilder.build();
        RpcConfigBuilder configBuilder2 = RpcConfigs.newBuilder();
        MessageBuilder requestBuilder2 = HighlightRequest.DEFAULT_INSTANCE.createBuilder();
        if (!requestBuilder2.instance.isMutable()) {
            requestBuilder2.copyOnWrite();
        }
        HighlightRequest highlightRequest = (HighlightRequest) requestBuilder2.instance;
        str.getClass();
        highlightRequest.presenceBits |= 1;
        highlightRequest.key = str;
        configBuilder2.setRequest((HighlightRequest) requestBuilder2.build());
        configBuilder2.setRequestParser(HighlightRequest.PARSER);
        configBuilder2.setResponseDefault(MembershipCapabilitiesResponse.DEFAULT_INSTANCE);
        this.context = configBuilder2.build();
        RpcConfigBuilder configBuilder3 = RpcConfigs.newBuilder();
        MessageBuilder requestBuilder3 = PopoverButtonRequest.DEFAULT_INSTANCE.createBuilder();
        if (!requestBuilder3.instance.isMutable()) {
            requestBuilder3.copyOnWrite();
        }
        PopoverButtonRequest popoverButtonRequest = (PopoverButtonRequest) requestBuilder3.instance;
        str.getClass();
        popoverButtonRequest.presenceBits |= 1;
        popoverButtonRequest.key = str;
        configBuilder3.setRequest((PopoverButtonRequest) requestBuilder3.build());
        configBuilder3.setRequestParser(PopoverButtonRequest.PARSER);
        configBuilder3.setResponseDefault(AttachmentMessage.DEFAULT_INSTANCE);
        this.rects = configBuilder3.build();
        RpcConfigBuilder configBuilder4 = RpcConfigs.newBuilder();
        MessageBuilder requestBuilder4 = AutoOpenRequest.DEFAULT_INSTANCE.createBuilder();
        if (!requestBuilder4.instance.isMutable()) {
            requestBuilder4.copyOnWrite();
        }
        AutoOpenRequest autoOpenRequest = (AutoOpenRequest) requestBuilder4.instance;
        str.getClass();
        autoOpenRequest.presenceBits |= 1;
        autoOpenRequest.key = str;
        configBuilder4.setRequest((AutoOpenRequest) requestBuilder4.build());
        configBuilder4.setRequestParser(AutoOpenRequest.PARSER);
        configBuilder4.setResponseDefault(SquareMediaTag.DEFAULT_INSTANCE);
        this.executor = configBuilder4.build();
        RpcConfigBuilder configBuilder5 = RpcConfigs.newBuilder();
        MessageBuilder requestBuilder5 = ActionRequiredRequest.DEFAULT_INSTANCE.createBuilder();
        if (!requestBuilder5.instance.isMutable()) {
            requestBuilder5.copyOnWrite();
        }
        ActionRequiredRequest actionRequiredRequest = (ActionRequiredRequest) requestBuilder5.instance;
        str.getClass();
        actionRequiredRequest.presenceBits |= 1;
        actionRequiredRequest.key = str;
        configBuilder5.setRequest((ActionRequiredRequest) requestBuilder5.build());
        configBuilder5.setRequestParser(ActionRequiredRequest.PARSER);
        configBuilder5.setResponseDefault(LocationMessage.DEFAULT_INSTANCE);
        this.titleView = configBuilder5.build();
        RpcConfigBuilder configBuilder6 = RpcConfigs.newBuilder();
        MessageBuilder requestBuilder6 = RichEmbedLinkRequest.DEFAULT_INSTANCE.createBuilder();
        if (!requestBuilder6.instance.isMutable()) {
            requestBuilder6.copyOnWrite();
        }
        RichEmbedLinkRequest richEmbedLinkRequest = (RichEmbedLinkRequest) requestBuilder6.instance;
        str.getClass();
        richEmbedLinkRequest.presenceBits |= 1;
        richEmbedLinkRequest.key = str;
        configBuilder6.setRequest((RichEmbedLinkRequest) requestBuilder6.build());
        configBuilder6.setRequestParser(RichEmbedLinkRequest.PARSER);
        configBuilder6.setResponseDefault(RoomSettings.DEFAULT_INSTANCE);
        this.position = configBuilder6.build();
        RpcConfigBuilder configBuilder7 = RpcConfigs.newBuilder();
        MessageBuilder requestBuilder7 = AppSpecificActionRequest.DEFAULT_INSTANCE.createBuilder();
        if (!requestBuilder7.instance.isMutable()) {
            requestBuilder7.copyOnWrite();
        }
        AppSpecificActionRequest appSpecificActionRequest = (AppSpecificActionRequest) requestBuilder7.instance;
        str.getClass();
        appSpecificActionRequest.presenceBits |= 1;
        appSpecificActionRequest.key = str;
        configBuilder7.setRequest((AppSpecificActionRequest) requestBuilder7.build());
        configBuilder7.setRequestParser(AppSpecificActionRequest.PARSER);
        configBuilder7.setResponseDefault(SquareMemberState.DEFAULT_INSTANCE);
        this.params = configBuilder7.build();
    }

    public CardBinder(Context context, ImageRequestFactory elementFactory, TracingContext environment, Preferences expandPreference, DomainRestrictionPeer callbacks, MediaIconLoader logger, ClickHandlerFactory stateStore) {
        // view holds the Context. The drawable helpers and the status-card binder read their
        // resources, colors and new views through it.
        this.view = context;
        // The card's action taps are sent and logged through the click handler factory.
        this.executor = new ActionListenerFactory(stateStore);
        this.titleView = environment;
        // params holds the Preferences, whose flag sets the card's initial expansion when the data
        // doesn't already force it open.
        this.params = expandPreference;
        this.position = callbacks;
        this.rects = logger;
        this.context = stateStore;
    }

    /**
     * Builds the package requester. rects is the RpcClient that requestPackage calls, position the
     * StreamDataManager that lookupByName loads from, context the ActionableToast that receives
     * chained results, and executor runs the follow-up functions.
     */
    public CardBinder(RpcClient cacheClient, RpcClient packageClient, SquareDataSource packageKeys, StreamDataManager configCache, FragmentPeer configListener, ActionableToast workTracker, Executor executor) {
        this.titleView = cacheClient;
        this.rects = packageClient;
        this.params = packageKeys;
        this.position = configCache;
        this.view = configListener;
        this.context = workTracker;
        this.executor = executor;
    }

    /**
     * Each field receives one ValueProvider. The parameter names give the field each provider goes
     * to.
     */
    public CardBinder(ValueProvider contextProvider, ValueProvider rectsProvider, ValueProvider titleProvider, ValueProvider viewProvider, ValueProvider paramsProvider, ValueProvider positionProvider, ValueProvider executorProvider) {
        this.context = contextProvider;
        this.rects = rectsProvider;
        this.titleView = titleProvider;
        this.view = viewProvider;
        this.params = paramsProvider;
        this.position = positionProvider;
        this.executor = executorProvider;
    }

    /**
     * Returns the single store for config.uri. The first call validates the config and creates the
     * store; a later call with the same URI must pass an equal config. synchronized makes the
     * lookup and the two map insertions one step, so two threads asking for the same URI can't
     * both create a store.
     */
    public final synchronized ManagedDataStore getOrCreateStore(CacheSpec config) {
        Uri uri = config.uri;
        ManagedDataStore store = (ManagedDataStore) ((Map) this.context).get(uri);
        if (store == null) {
            Uri configUri = config.uri;
            Checks.checkArgumentFormat(configUri.isHierarchical(), "Uri must be hierarchical: %s", configUri);
            // getLastPathSegment is null for a URI without path segments. nullToEmpty turns that
            // into "", which then fails the extension check with its message instead of a
            // NullPointerException.
            String fileName = StringUtil.nullToEmpty(configUri.getLastPathSegment());
            // Finds the last dot, so only the final extension counts. For example "cache.tar.pb"
            // gives "pb" and passes, while "settings" has no dot, yields "" and fails.
            int extensionIndex = fileName.lastIndexOf(46);
            Checks.checkArgumentFormat((extensionIndex == -1 ? "" : fileName.substring(extensionIndex + 1)).equals("pb"), "Uri extension must be .pb: %s", configUri);
            Checks.checkArgumentWithMessage(config.schema != null, "Proto schema cannot be null");
            Checks.checkArgumentWithMessage(config.handler != null, "Handler cannot be null");
            // The config's variant ID picks the factory from the registered map. An ID with no
            // entry fails the check below with that ID in the message.
            String variantId = config.variantConfig.getId();
            DataStoreFactory factory = (DataStoreFactory) ((Map) this.titleView).get(variantId);
            boolean z = false;
            if (factory != null) {
                z = true;
            }
            Checks.checkArgumentFormat(z, "No XDataStoreVariantFactory registered for ID %s", variantId);
            String lastSegment = StringUtil.nullToEmpty(config.uri.getLastPathSegment());
            // Strips the extension to name the store's file: "cache.tar.pb" becomes "cache.tar",
            // and a segment without a dot is kept whole.
            int dotIndex = lastSegment.lastIndexOf(46);
            String fileNameWithoutExtension = dotIndex != -1 ? lastSegment.substring(0, dotIndex) : lastSegment;
            // The URI is wrapped in a completed future and passed through the transform held in
            // position on the direct executor, so the store receives its URI as a future.
            ResultFuture uriFuture = Futures2.transform(FutureUtils2.immediateFuture(config.uri), (AsyncFunction) this.position, DirectExecutor.INSTANCE);
            // The factory gets the config, the base file name, the shared executor and the file
            // storage. The store wraps that result together with the Sentinel from params and the
            // URI future.
            store = new ManagedDataStore(factory.create(config, fileNameWithoutExtension, (Executor) this.executor, (FileStorage) this.view), (Sentinel) this.params, uriFuture, false);
            List list = config.migrations;
            // Migrations are attached as an initializer only when the config lists some, and they
            // run on the shared executor. The new store and its config are then recorded under the
            // URI for later calls.
            if (!list.isEmpty()) {
                store.addInitializer(MigrationRunner.create(list, (Executor) this.executor));
            }
            ((Map) this.context).put(uri, store);
            ((Map) this.rects).put(uri, config);
        } else {
            // A repeat call must pass a config equal to the one that created the store; any
            // difference throws.
            CacheSpec previous = (CacheSpec) ((Map) this.rects).get(uri);
            if (!config.equals(previous)) {
                // The message keeps one trailing placeholder, and each check below fills it with
                // the name of the field it compares, so the first check that fails reports which
                // field differs.
                String message = Checks.formatMessage("ProtoDataStoreConfig<%s> doesn't match previous call [uri=%s] [%s]", config.schema.getClass().getSimpleName(), config.uri);
                Checks.checkArgumentFormat(config.uri.equals(previous.uri), message, "uri");
                Checks.checkArgumentFormat(config.schema.equals(previous.schema), message, "schema");
                Checks.checkArgumentFormat(config.handler.equals(previous.handler), message, "handler");
                Checks.checkArgumentFormat(Iterables.elementsEqual(config.migrations, previous.migrations), message, "migrations");
                Checks.checkArgumentFormat(config.variantConfig.equals(previous.variantConfig), message, "variantConfig");
                Checks.checkArgumentFormat(config.useGeneratedExtensionRegistry == previous.useGeneratedExtensionRegistry, message, "useGeneratedExtensionRegistry");
                Checks.checkArgumentFormat(true, message, "enableTracing");
                // Reached when every field checked above matches yet equals still failed, so the
                // message is completed with "unknown".
                throw new IllegalArgumentException(Checks.formatMessage(message, "unknown"));
            }
        }
        return store;
    }

    /**
     * Builds a two-entry state list. The solid rounded shape is used in the state named by the
     * first entry, and the translucent base from createBaseDrawable is used in its negation.
     * Because one entry negates the other, exactly one matches in any state. The list and a
     * single-color ColorStateList are then passed to PrimariesStyleControllers.createDrawable.
     */
    public final Drawable createButtonBackground() {
        Resources resources = ((Context) this.view).getResources();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ColorLookup.getColor((Context) this.view, 2131100939));
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius((float) resources.getDimensionPixelSize(2131166603));
        GradientDrawable createBaseDrawable = createBaseDrawable();
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{16842910}, gradientDrawable);
        stateListDrawable.addState(new int[]{-16842910}, createBaseDrawable);
        return PrimariesStyleControllers.createDrawable(stateListDrawable, ColorStateList.valueOf(ColorLookup.getColor((Context) this.view, 2131100947)), stateListDrawable);
    }

    private final GradientDrawable createBaseDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int[] iArr = {2130968897};
        // Reads one theme attribute for the color and falls back to a fixed resource color when
        // the theme doesn't define it. The TypedArray is recycled right after, as its contract
        // requires.
        TypedArray obtainStyledAttributes = ((Context) this.view).obtainStyledAttributes(iArr);
        int color = obtainStyledAttributes.getColor(0, ((Context) this.view).getResources().getColor(2131101153));
        obtainStyledAttributes.recycle();
        gradientDrawable.setColor(color);
        // An alpha of 30 out of 255 draws the fill at about 12% opacity, so the base reads as a
        // faint tint of the theme color.
        gradientDrawable.setAlpha(30);
        gradientDrawable.setCornerRadius((float) ((Context) this.view).getResources().getDimensionPixelSize(2131166603));
        gradientDrawable.setShape(0);
        return gradientDrawable;
    }

    /**
     * When z is true, the translucent base is used for every state and the list is returned
     * unwrapped. When z is false, pressed and focused get the filled shape, every other enabled
     * state gets the outline, and the list is wrapped with a color before it is returned.
     */
    public final Drawable createStateBackground(boolean z) {
        GradientDrawable createBaseDrawable = createBaseDrawable();
        GradientDrawable createFilledDrawable;
        GradientDrawable createOutlineDrawable;
        if (z) {
            createFilledDrawable = createBaseDrawable;
            createOutlineDrawable = createFilledDrawable;
        } else {
            createFilledDrawable = createFilledDrawable();
            createOutlineDrawable = createOutlineDrawable();
        }
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry that matches, so the negated-state entry must
        // come before the pressed and focused entries to win over them. WILD_CARD goes last and
        // catches every remaining state.
        stateListDrawable.addState(new int[]{-16842910}, createBaseDrawable);
        stateListDrawable.addState(new int[]{16842919}, createFilledDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, createFilledDrawable);
        stateListDrawable.addState(StateSet.WILD_CARD, createOutlineDrawable);
        if (!z) {
            return PrimariesStyleControllers.createDrawable(stateListDrawable, ColorStateList.valueOf(ColorLookup.getColor((Context) this.view, 2131100949)), stateListDrawable);
        }
        return stateListDrawable;
    }

    /**
     * The filled and outline shapes share the same stroke width, stroke color and corner radius,
     * and differ only in fill color, so switching between them changes only the fill.
     */
    public final GradientDrawable createFilledDrawable() {
        Resources resources = ((Context) this.view).getResources();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ColorLookup.getColor((Context) this.view, 2131101236));
        gradientDrawable.setShape(0);
        gradientDrawable.setStroke(resources.getDimensionPixelSize(2131165766), ColorLookup.getColor((Context) this.view, 2131101147));
        gradientDrawable.setCornerRadius((float) resources.getDimensionPixelSize(2131166603));
        return gradientDrawable;
    }

    public final GradientDrawable createOutlineDrawable() {
        Resources resources = ((Context) this.view).getResources();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ColorLookup.getColor((Context) this.view, 17170445));
        gradientDrawable.setShape(0);
        gradientDrawable.setStroke(resources.getDimensionPixelSize(2131165766), ColorLookup.getColor((Context) this.view, 2131101147));
        gradientDrawable.setCornerRadius((float) resources.getDimensionPixelSize(2131166603));
        return gradientDrawable;
    }

    public final void hide() {
        // Removal is skipped unless the view has a parent, so the window manager is only asked to
        // remove a view it currently holds.
        if (isShowing()) {
            ((WindowManager) ((Context) this.context).getSystemService("window")).removeView((View) this.view);
        }
    }

    public final boolean isShowing() {
        return ((View) this.view).getParent() != null;
    }

    /**
     * Sends a package request and returns the raw response future. The same response is also
     * transformed by ChainedFunction on the executor, and that chained future goes to the
     * ActionableToast under the square-settings key for str. Callers waiting on the returned
     * future don't wait for the chained step.
     */
    public final ResultFuture requestPackage(String str, int i) {
        MessageBuilder requestBuilder = PackageRequest.DEFAULT_INSTANCE.createBuilder();
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        PackageRequest packageRequest = (PackageRequest) requestBuilder.instance;
        str.getClass();
        packageRequest.presenceBits |= 1;
        packageRequest.packageName = str;
        // The copy check repeats before each direct write to the builder's instance.
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        PackageRequest packageRequest2 = (PackageRequest) requestBuilder.instance;
        // The stored type is one less than i: i = 1 stores 0 and i = 3 stores 2. Presence bit 4
        // marks the type field as set.
        packageRequest2.type = i - 1;
        packageRequest2.presenceBits |= 4;
        PackageRequest request = (PackageRequest) requestBuilder.build();
        ResultFuture response = ((RpcClient) this.rects).call(new RpcRequest(), request);
        ResultFuture chained = Futures2.transformAsync(response, TraceWrappers.wrapAsyncFunction(new ChainedFunction(this, str, i, 3)), (Executor) this.executor);
        ((ActionableToast) this.context).dispatch(chained, SquareDataSource.squareSettingsKey(str));
        return response;
    }

    public final ResultFuture lookupByName(String str, int i, int i2) {
        // Loads the raw bytes stored under the storage key derived from str, then passes them with
        // i, i2 and str to CardStateWriteFunction on the executor. The returned future completes
        // only after that function's own future does.
        return Futures2.transformAsync(((StreamDataManager) this.position).loadRaw(SquareKeys.storageKey(str)), TraceWrappers.wrapAsyncFunction(new CardStateWriteFunction(this, i, i2, str, 1)), (Executor) this.executor);
    }

    /**
     * Opens an outer trace span for the whole fetch and an inner one for the snapshot call. Each
     * span is attached to its future and closed on both the normal and the exception path, the way
     * try-with-resources would close it.
     */
    public final ResultFuture fetchExperiments(String str) {
        TraceSpan deviceSpan = TraceSection.begin("Fetching experiments for device");
        ResultFuture result;
        try {
            TraceSpan snapshotSpan = TraceSection.begin("PhenotypeApi.getConfigurationSnapshot");
            ResultFuture snapshot;
            try {
                // Requests the configuration snapshot for str, with an empty string as the second
                // argument.
                snapshot = ((PhenotypeClient) this.view).getConfigurationSnapshot(str, "");
                // The timeout is applied when the flag is true or when no flag value is present,
                // since or(true) turns an absent value into true. For example, a present false
                // skips the timeout, while an absent value adds the 25-second limit on the stored
                // scheduler.
                if ((Boolean) ((Optional2) ((Provider2) this.executor).get()).or(true)) {
                    snapshot = FutureUtils2.withTimeout(snapshot, 25L, TimeUnit.SECONDS, (ScheduledExecutorService) this.titleView);
                }
                snapshotSpan.attach(snapshot);
            } catch (Throwable th) {
                CloseUtils.closeFinally(snapshotSpan, th);
                throw th;
            }
            CloseUtils.closeFinally(snapshotSpan, null);
            // ExperimentsCallback maps the snapshot on the direct executor, so it runs on
            // whichever thread completes the snapshot future.
            result = Futures2.transform(snapshot, TraceWrappers.wrapFunction(new ExperimentsCallback(this, str, 2)), DirectExecutor.INSTANCE);
            deviceSpan.attach(result);
        } catch (Throwable th) {
            CloseUtils.closeFinally(deviceSpan, th);
            throw th;
        }
        CloseUtils.closeFinally(deviceSpan, null);
        return result;
    }

    /**
     * Binds a square's header as SquareCardProvider writes it: its name (the request's filter) as
     * the title, its member count text as the subtitle, and its caption as the description. The
     * buttons and menu are bound by the caller after this.
     */
    public final void bind(EntityHeaderViewPeer header, ScreenMessage square) {
        header.reset();
        // A missing request or filter falls back to default instances, so toText never receives
        // null.
        TextValue2 name = (square.request == null ? ContentRequest.defaultInstance : square.request).filter;
        header.setTitle(NetworkTypeResolver.toText(name == null ? TextValue2.DEFAULT_INSTANCE : name));
        header.setSubtitle(NetworkTypeResolver.toText(square.memberCountText == null ? TextValue2.DEFAULT_INSTANCE : square.memberCountText));
        header.setDescription(NetworkTypeResolver.toText(square.caption == null ? TextValue2.DEFAULT_INSTANCE : square.caption));
        header.show();
    }

    public final void bind(StatusCardView card, StatusCardData data) {
        // Reset comes first, so every setter below starts from the card's cleared state.
        card.reset();
        CardHeader header = data.header;
        if (header == null) {
            header = CardHeader.DEFAULT_INSTANCE;
        }
        SourceInfo source = header.source;
        ImageInfo sourceImage = (source == null ? SourceInfo.DEFAULT_INSTANCE : source).image;
        if (sourceImage == null) {
            sourceImage = ImageInfo.DEFAULT_INSTANCE;
        }
        AuthorList authors = data.authors;
        if (authors == null) {
            authors = AuthorList.DEFAULT_INSTANCE;
        }
        // Avatar URLs are copied in list order, and the array length equals the number of avatars.
        String[] strArr = new String[authors.avatars.size()];
        for (int i = 0; i < strArr.length; i++) {
            strArr[i] = ((ImageInfo) authors.avatars.get(i)).url;
        }
        // Presence bit 32 marks a message. Only then is a linkified message view built, and the
        // message's own expanded flag decides the starting expansion.
        boolean hasMessage = (data.presenceBits & 32) != 0;
        TextView textView;
        boolean expanded;
        if (hasMessage) {
            CardMessage message = data.message;
            if (message == null) {
                message = CardMessage.DEFAULT_INSTANCE;
            }
            textView = new TextView((Context) this.view);
            textView.setId(R.id.card_message);
            textView.setText(TextFormatter.format(message.text == null ? TextValue2.DEFAULT_INSTANCE : message.text));
            Linkify.addLinks(textView, 9);
            expanded = message.expanded;
        } else {
            expanded = false;
            textView = null;
        }
        TextView textView2;
        // Presence bit 2097152 marks a content warning. It becomes a full-width, centered, padded
        // text view whose links respond to taps through LinkMovement.
        if ((data.presenceBits & 2097152) != 0) {
            textView2 = new TextView((Context) this.view);
            textView2.setId(R.id.content_warning);
            textView2.setText(TextFormatter.formatWithLinks(data.contentWarning == null ? TextValue2.DEFAULT_INSTANCE : data.contentWarning, new SpanClickListener(this, textView2, 6)));
            textView2.setMovementMethod(LinkMovement.INSTANCE);
            textView2.setBackgroundColor(((Context) this.view).getResources().getColor(2131102441));
            textView2.setTextColor(((Context) this.view).getResources().getColor(2131102466));
            textView2.setGravity(Gravity.CENTER);
            textView2.setTextSize(0, ((Context) this.view).getResources().getDimension(2131167607));
            textView2.setPadding(((Context) this.view).getResources().getDimensionPixelOffset(2131167496), ((Context) this.view).getResources().getDimensionPixelOffset(2131167496), ((Context) this.view).getResources().getDimensionPixelOffset(2131167496), ((Context) this.view).getResources().getDimensionPixelOffset(2131167496));
            textView2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        } else {
            textView2 = null;
        }
        // A warning alone forces the card open, while a message keeps its own flag. For example,
        // warning plus a message with expanded false stays false here, but a warning with no
        // message sets true.
        if (textView2 != null && !hasMessage) {
            expanded = true;
        }
        List list = data.linkPreviews;
        LinkTextLayout linearLayout;
        // The link-preview list is built only when there are previews; otherwise linearLayout
        // stays null and adds nothing to the details or the expandable test.
        if (!list.isEmpty()) {
            linearLayout = new LinkTextLayout((Context) this.view);
            linearLayout.setId(R.id.card_rich_status_actor_recycler_view);
            linearLayout.textColor = ColorLookup.getColor((Context) this.view, 2131102043);
            linearLayout.linkColor = ColorLookup.getColor((Context) this.view, 2131102044);
            // Recolors the message view of each existing child. A color of 0 leaves that color
            // unchanged, and the children are then removed before the previews are added.
            for (int i2 = 0; i2 < linearLayout.getChildCount(); i2++) {
                View findViewById = linearLayout.getChildAt(i2).findViewById(R.id.message);
                if (findViewById instanceof TextView) {
                    if (linearLayout.textColor != 0) {
                        ((TextView) findViewById).setTextColor(linearLayout.textColor);
                    }
                    if (linearLayout.linkColor != 0) {
                        ((TextView) findViewById).setLinkTextColor(linearLayout.linkColor);
                    }
                }
            }
            linearLayout.linkHandler = new SpanClickListener(this, linearLayout, 5);
            linearLayout.removeAllViews();
            int previewCount = list.size();
            for (int i3 = 0; i3 < previewCount; i3++) {
                StatusLinkPreview preview = (StatusLinkPreview) list.get(i3);
                View inflate = linearLayout.inflater.inflate(2131624549, linearLayout, false);
                LinkInfo link = preview.link;
                if (link == null) {
                    link = LinkInfo.DEFAULT_INSTANCE;
                }
                String str = link.title;
                LinkTarget target = link.target;
                if (target == null) {
                    target = LinkTarget.DEFAULT_INSTANCE;
                }
                String str2 = target.url;
                ImageInfo favicon = preview.favicon;
                if (favicon == null) {
                    favicon = ImageInfo.DEFAULT_INSTANCE;
                }
                String str3 = favicon.url;
                MediaView mediaView = (MediaView) inflate.findViewById(R.id.actor_media_view);
                // An empty favicon URL is replaced by a fixed fallback URL before it is
                // normalized.
                if (TextUtils.isEmpty(str3)) {
                    str3 = "https://s2.googleusercontent.com/s2/favicons?domain=";
                }
                Context context = linearLayout.getContext();
                String normalizedUrl = ActivityUtil.normalizeUrl(str3);
                // The icon size is worked out once per layout from screen density and added as the
                // sz query parameter. For example, density 3.0 gives "64", 2.0 gives "32" and 1.5
                // gives "16".
                if (linearLayout.iconSize == null) {
                    double density = (double) AvatarUtils.getDisplayMetrics(linearLayout.getContext()).density;
                    linearLayout.iconSize = density >= 2.8d ? "64" : density >= 1.8d ? "32" : "16";
                }
                mediaView.setMediaRef(BannerPhoto.create(context, Uri.parse(normalizedUrl).buildUpon().appendQueryParameter("sz", linearLayout.iconSize).build().toString(), 1));
                mediaView.setPlaceholderDrawable(null);
                TextView textView3 = (TextView) inflate.findViewById(R.id.message);
                // With a target URL, the whole title becomes one bold link span that reports taps
                // to the layout's link handler. Without one, the title is shown as plain text.
                if (!TextUtils.isEmpty(str2)) {
                    SpannableString spannableString = new SpannableString(str);
                    LinkSpan linkSpan = new LinkSpan(str2, linearLayout.linkHandler);
                    linkSpan.typeface = Typeface.DEFAULT_BOLD;
                    spannableString.setSpan(linkSpan, 0, str.length(), 33);
                    textView3.setMovementMethod(LinkMovement.INSTANCE);
                    textView3.setText(spannableString);
                    if (linearLayout.linkColor != 0) {
                        textView3.setLinkTextColor(linearLayout.linkColor);
                    }
                } else {
                    textView3.setText(str);
                }
                if (linearLayout.textColor != 0) {
                    textView3.setTextColor(linearLayout.textColor);
                }
                linearLayout.addView(inflate);
            }
        } else {
            linearLayout = null;
        }
        // Presence bit 64 marks an attachment. Its action, or a default action when it has none,
        // becomes the card's detail click listener.
        if ((data.presenceBits & 64) != 0) {
            CardAttachment attachment = data.attachment == null ? CardAttachment.DEFAULT_INSTANCE : data.attachment;
            card.setDetailClickListener(((ActionListenerFactory) this.executor).create(attachment.action == null ? CardAction.DEFAULT_INSTANCE : attachment.action));
        }
        int d3 = ColorLookup.getColor((Context) this.view, 2131102178);
        String str4 = sourceImage.label;
        card.setIconTint(-1);
        card.setIcon(BannerPhoto.create((Context) this.view, sourceImage.url, 1));
        // An empty source label falls back to a string resource, so the title is never blank.
        card.setTitle(str4.isEmpty() ? ((Context) this.view).getString(2132017882) : str4);
        // The timestamp and its description are formatted from the same header timestamp, and a
        // missing header falls back to the default instance.
        card.setTimestamp(TimeFormats.format((data.header != null ? data.header : CardHeader.DEFAULT_INSTANCE).timestamp));
        card.setTimestampDescription(TimeFormats.format((data.header != null ? data.header : CardHeader.DEFAULT_INSTANCE).timestamp));
        card.setAvatarUrls(strArr);
        card.setAvatarTotal(authors.totalCount);
        card.setAvatarClickListener(((ActionListenerFactory) this.executor).create(authors.action == null ? CardAction.DEFAULT_INSTANCE : authors.action));
        card.setMaxAvatars(5);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The subtitle joins the label (bit 16) and the attachment title (bit 64) with " - ". For
        // example, both present give "label - title", only the attachment gives "title", and
        // neither gives an empty subtitle.
        if ((data.presenceBits & 16) != 0) {
            spannableStringBuilder.append(TextFormatter.format(data.label == null ? TextValue2.DEFAULT_INSTANCE : data.label));
            if ((data.presenceBits & 64) != 0) {
                spannableStringBuilder.append(" - ");
                TextValue2 attachmentTitle = (data.attachment == null ? CardAttachment.DEFAULT_INSTANCE : data.attachment).title;
                spannableStringBuilder.append(TextFormatter.format(attachmentTitle == null ? TextValue2.DEFAULT_INSTANCE : attachmentTitle));
            }
        } else if ((data.presenceBits & 64) != 0) {
            TextValue2 attachmentTitle = (data.attachment == null ? CardAttachment.DEFAULT_INSTANCE : data.attachment).title;
            spannableStringBuilder.append(TextFormatter.format(attachmentTitle == null ? TextValue2.DEFAULT_INSTANCE : attachmentTitle));
        }
        // The badge is shown only when its presence bit 1048576 is set and showBadge is true. It
        // is appended as two spaces with the image span over the second one, so the first space
        // separates the icon from the text.
        if ((data.presenceBits & 1048576) != 0 && data.showBadge) {
            Drawable badge = DrawableLoader.getDrawable((Context) this.view, 2131231913);
            int intrinsicWidth = badge.getIntrinsicWidth();
            int intrinsicHeight = badge.getIntrinsicHeight();
            badge.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            ImageSpan imageSpan = new ImageSpan(badge);
            SpannableString spannableString2 = new SpannableString("  ");
            spannableString2.setSpan(imageSpan, 1, 2, 33);
            spannableStringBuilder.append(spannableString2);
        }
        card.setSubtitle(spannableStringBuilder);
        card.setSubtitleColor(ColorLookup.getColor((Context) this.view, 2131102043));
        card.setHeadline(TextFormatter.format(header.headline == null ? TextValue2.DEFAULT_INSTANCE : header.headline));
        card.setBody(TextFormatter.format(data.body == null ? TextValue2.DEFAULT_INSTANCE : data.body));
        card.setBodyColor(-16777216);
        // The card can expand only when at least one detail view was built: a message, link
        // previews or a warning.
        card.setExpandable(textView != null || linearLayout != null || textView2 != null);
        ActionSpec expandTag = new ActionSpec(VisualElementIds.EXPAND_TOGGLE);
        VisualElements.attach(card.expandButton, expandTag);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_activated}, DrawableLoader.getDrawable((Context) this.view, 2131231931));
        stateListDrawable.addState(StateSet.WILD_CARD, DrawableLoader.getDrawable((Context) this.view, 2131231933));
        card.expandButton.setImageDrawable(stateListDrawable);
        // The preference flag is consulted only when the data didn't already open the card, so it
        // can open a card but never close one that the data opened.
        if (!expanded) {
            expanded = ((Preferences) this.params).flag;
        }
        boolean startExpanded = expanded;
        // A card whose expansion is locked keeps its current state, and the computed value is
        // ignored.
        if (!card.expansionLocked) {
            card.setExpanded(startExpanded);
        }
        // Details are added in a fixed order: message, link previews, then warning. The details
        // area is shown only when at least one was added.
        card.detailContainer.removeAllViews();
        if (textView != null) {
            card.detailContainer.addView(textView);
        }
        if (linearLayout != null) {
            card.detailContainer.addView(linearLayout);
        }
        if (textView2 != null) {
            card.detailContainer.addView(textView2);
        }
        if (card.detailContainer.getChildCount() > 0) {
            card.showDetails();
        }
        card.setColors(d3, -1);
        card.applyStyle();
        card.setBackgroundTint(ColorLookup.getColor((Context) this.view, 2131101153));
        // This color replaces the body color set just after the body text.
        card.setBodyColor(ColorLookup.getColor((Context) this.view, 2131101153));
    }
}
