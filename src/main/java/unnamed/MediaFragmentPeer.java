/*
 * Holds the state and collaborators behind a media fragment and builds the messages it sends. The
 * constructor stores the collaborators, builds the fixed settings message around the account id,
 * and creates the gesture detector whose SingleTapListener reads this peer back.
 * addMediaParameters and addActivityParameters each resolve one card from updateRequest, append
 * string, integer or boolean labels to that card's entry, and replace updateRequest with a list
 * holding only that card. createOrReadUpdate builds a request from the page config and the parent
 * lightbox's peer, switches the loading display, and starts an RPC whose outcome goes to
 * mediaViewListener. The fragment helpers add a content child or dismiss the progress dialog.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.plus.lightbox.MediaViewParentTouchHandler;
import com.google.android.apps.plus.views.TouchInterceptParent;
import com.google.android.libraries.social.ui.views.expandingscrollview.ExpandingScrollView;
import com.google.android.libraries.toolkit.mediaview.MediaView;

/**
 * Peer for media fragments.
 */
public final class MediaFragmentPeer {
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/lightbox/MediaFragmentPeer");
    public TouchInterceptParent touchInterceptParent;
    /**
     * On dismiss it hides and unbinds the parent lightbox's media view, but only while this peer's
     * own mediaView is set.
     */
    public final MediaViewHider mediaViewHider = new MediaViewHider(this);
    private final CreateSquarePeer rpcClient;
    public final DrawableImageSourceFactory mediaCache;
    /**
     * Registered by createOrReadUpdate on the RPC future that it starts.
     */
    public final MixinFutureCallback mediaViewListener = new PostRpcCallback(this);
    public final Dispatcher dispatcher;
    public final MediaViewBinder tracker;
    public final StreamDataManager metricLogger;
    /**
     * The two add-parameters methods never edit this list in place: each replaces it with a new
     * one, or with EntryList.DEFAULT_INSTANCE when no card resolves.
     */
    public EntryList updateRequest;
    public final SyncRequest config;
    public boolean loaded = false;
    /**
     * 0 means unset, and addMediaParameters refuses it with a NullPointerException; other values
     * are sent as mediaType minus one.
     */
    public int mediaType;
    /**
     * Overwritten by each createOrReadUpdate call with the mode passed to it.
     */
    public int viewMode = 1;
    /**
     * addMediaParameters adds the media labels only while this is true and mediaType is not 2.
     */
    public boolean pendingUpdate = false;
    public MediaView mediaView;
    public com.google.android.libraries.social.ui.views.expandingscrollview.ExpandingScrollView scrollView;
    public boolean mediaReady = false;
    public final CallbackRegistry callbackHandler;
    public final AccountPicker clientInfo;
    public boolean hasError = false;
    public boolean inProgress = false;
    public boolean closing = false;
    /**
     * Built once in the constructor with the account id in its options and never replaced
     * afterwards.
     */
    public final CropOptionsProto settings;
    public final ExtensionRegistry serviceLocator;
    public String url;
    public DrawableImageSource urlProvider;
    /**
     * Listens to the future that SingleTapListener creates after a tap, whether that future is a
     * real auth task or one that has already failed.
     */
    public final MixinFutureCallback updateListener = new AuthHeaderCallback(this);
    /**
     * Built in the constructor around a SingleTapListener that is bound to this peer.
     */
    public final StringResolver gestureDetector;
    public View infoView;
    public final MediaFragment host;
    public final Context context;
    public final StatusViewController loadingTracker;
    public ContentFragment dialogPeer;
    public final StringResolver backgroundExecutor;
    public MediaViewParentTouchHandler touchHandler;
    public final SupplierHolder networkManager;
    public final ProfileData accountId;
    public final DetailBuilder requestResolver;
    /**
     * SingleTapListener uses only the first item's url, and only when the list is non-empty.
     */
    public MediaItemList mediaItems;
    /** The media items wrapper of the page, when the page carries one (set by MediaFragment). */
    public MediaItemsMessage mediaItemsMessage;
    /**
     * The social action to run once the post id is known, as a code counted from 1; 0 is unset and
     * refused, 1 is the idle value PostRpcCallback resets it to.
     */
    public int nextSocialAction = 1;

    /**
     * Every collaborator is stored before the body uses any of them, because the lines after the
     * assignments read loadingTracker and context through the fields.
     */
    public MediaFragmentPeer(
            final Context contextRef,
            final SyncRequest configRef,
            final MediaFragment hostRef,
            final Dispatcher dispatcherRef,
            final CallbackRegistry callbackRegistryRef,
            final ExtensionRegistry serviceLocatorRef,
            final StreamDataManager metricLoggerRef,
            final CreateSquarePeer rpcClientRef,
            final MediaViewBinder trackerRef,
            final DrawableImageSourceFactory mediaCacheObj,
            final AccountPicker clientInfoRef,
            final ProfileData accountIdRef,
            final DetailBuilder requestResolverRef,
            final SupplierHolder networkManagerRef,
            final StatusViewController loadingTrackerRef,
            final StringResolver backgroundExecutorRef) {
        this.context = contextRef;
        this.config = configRef;
        this.host = hostRef;
        this.dispatcher = dispatcherRef;
        this.tracker = trackerRef;
        this.callbackHandler = callbackRegistryRef;
        this.serviceLocator = serviceLocatorRef;
        this.metricLogger = metricLoggerRef;
        this.rpcClient = rpcClientRef;
        this.mediaCache = mediaCacheObj;
        this.clientInfo = clientInfoRef;
        this.accountId = accountIdRef;
        this.requestResolver = requestResolverRef;
        this.networkManager = networkManagerRef;
        this.loadingTracker = loadingTrackerRef;
        this.backgroundExecutor = backgroundExecutorRef;

        // The loader starts in display state 2; createOrReadUpdate switches it to state 1 when its
        // RPC begins.
        this.loadingTracker.setDisplayState(2);
        this.gestureDetector = new StringResolver(context, new SingleTapListener(this));

        // The options start from the settings default's options, or from LoadOptions' default when
        // those are absent, and are copied into a builder so that only the account id changes.
        final MessageBuilder settingsBuilder = CropOptionsProto.DEFAULT_INSTANCE.newBuilder();
        GeneratedMessage defaultOptions = CropOptionsProto.DEFAULT_INSTANCE.options;
        if (defaultOptions == null) {
            defaultOptions = LoadOptions.DEFAULT_INSTANCE;
        }
        final MessageBuilder optionsBuilder = (MessageBuilder) defaultOptions.dynamicMethod(5);
        optionsBuilder.mergeFrom(defaultOptions);
        final int accountIdValue = accountIdRef.accountId;
        // copyOnWrite gives the builder its own mutable instance before any field is written, so
        // the default it was started from is not written to.
        if (!optionsBuilder.instance.isMutable()) {
            optionsBuilder.copyOnWrite();
        }
        final LoadOptions options = (LoadOptions) optionsBuilder.instance;
        // The bit that goes with accountId is set together with the value itself.
        options.bitField0 |= 0x200;
        options.accountId = accountIdValue;
        final LoadOptions builtOptions = (LoadOptions) optionsBuilder.build();
        if (!settingsBuilder.instance.isMutable()) {
            settingsBuilder.copyOnWrite();
        }
        final CropOptionsProto settingsValue = (CropOptionsProto) settingsBuilder.instance;
        settingsValue.options = builtOptions;
        // The settings get the built options and bit 1 of mode; the built result is what is kept
        // in settings.
        settingsValue.mode |= 1;
        this.settings = (CropOptionsProto) settingsBuilder.build();
    }

    /**
     * Adds mediaUrl and mediaType labels to the entry of the card that is resolved from
     * updateRequest. Nothing happens when mediaType is 2 or no update is pending. When no card
     * resolves, updateRequest is reset to the default list. urlProvider must be set and must
     * return a non-null url.
     */
    public final void addMediaParameters() {
        final int type = this.mediaType;
        // An unset mediaType of 0 is refused with a NullPointerException before anything else is
        // read.
        if (type == 0) {
            throw null;
        }
        if (type != 2 && this.pendingUpdate) {
            final CardMetadata view = this.requestResolver.resolve(this.updateRequest);
            // When no card can be extended, the pending request is cleared to the empty default
            // rather than kept in a form that cannot be resolved.
            if (view == null) {
                this.updateRequest = EntryList.DEFAULT_INSTANCE;
                return;
            }
            // A card with no entry is treated as having the default entry, so the labels are still
            // added to an empty entry.
            GeneratedMessage style = view.entry;
            if (style == null) {
                style = NamedEntry.DEFAULT_INSTANCE;
            }
            // The builder is filled from the existing entry, so the new labels are appended to any
            // labels it already has.
            final MessageBuilder styleBuilder = (MessageBuilder) style.dynamicMethod(5);
            styleBuilder.mergeFrom(style);

            final MessageBuilder urlLabelBuilder = LabelSpec.DEFAULT_INSTANCE.newBuilder();
            if (!urlLabelBuilder.instance.isMutable()) {
                urlLabelBuilder.copyOnWrite();
            }
            final LabelSpec urlLabel = (LabelSpec) urlLabelBuilder.instance;
            urlLabel.flags |= 1;
            urlLabel.label = "mediaUrl";
            final MessageBuilder urlValueBuilder = SettingValue.DEFAULT_INSTANCE.newBuilder();
            if (!urlValueBuilder.instance.isMutable()) {
                urlValueBuilder.copyOnWrite();
            }
            final SettingValue urlKind = (SettingValue) urlValueBuilder.instance;
            // In this file, count 4 always goes with a string in title, 3 with an integer in
            // level, and 1 with a boolean in enabled.
            urlKind.count = 4;
            urlKind.flags |= 1;
            final String mediaUrl = this.urlProvider.getUrl();
            if (!urlValueBuilder.instance.isMutable()) {
                urlValueBuilder.copyOnWrite();
            }
            final SettingValue urlValue = (SettingValue) urlValueBuilder.instance;
            // getClass throws a NullPointerException if the provider returned null, before the
            // value is stored.
            mediaUrl.getClass();
            urlValue.flags |= 0x10;
            urlValue.title = mediaUrl;
            if (!urlLabelBuilder.instance.isMutable()) {
                urlLabelBuilder.copyOnWrite();
            }
            final LabelSpec urlLabelValue = (LabelSpec) urlLabelBuilder.instance;
            urlLabelValue.setting = (SettingValue) urlValueBuilder.build();
            urlLabelValue.flags |= 2;
            styleBuilder.addLabel(urlLabelBuilder);

            final MessageBuilder typeLabelBuilder = LabelSpec.DEFAULT_INSTANCE.newBuilder();
            if (!typeLabelBuilder.instance.isMutable()) {
                typeLabelBuilder.copyOnWrite();
            }
            final LabelSpec typeLabel = (LabelSpec) typeLabelBuilder.instance;
            typeLabel.flags |= 1;
            typeLabel.label = "mediaType";
            final MessageBuilder typeValueBuilder = SettingValue.DEFAULT_INSTANCE.newBuilder();
            if (!typeValueBuilder.instance.isMutable()) {
                typeValueBuilder.copyOnWrite();
            }
            final SettingValue typeKind = (SettingValue) typeValueBuilder.instance;
            typeKind.count = 3;
            typeKind.flags |= 1;
            final int currentType = this.mediaType;
            // Example: a mediaType of 3 is written as level 2. The check below still rejects 0,
            // which would otherwise give -1.
            final int typeIndex = currentType - 1;
            if (currentType == 0) {
                throw null;
            }
            if (!typeValueBuilder.instance.isMutable()) {
                typeValueBuilder.copyOnWrite();
            }
            final SettingValue typeValue = (SettingValue) typeValueBuilder.instance;
            typeValue.flags |= 8;
            typeValue.level = typeIndex;
            if (!typeLabelBuilder.instance.isMutable()) {
                typeLabelBuilder.copyOnWrite();
            }
            final LabelSpec typeLabelValue = (LabelSpec) typeLabelBuilder.instance;
            typeLabelValue.setting = (SettingValue) typeValueBuilder.build();
            typeLabelValue.flags = 2 | typeLabelValue.flags;
            styleBuilder.addLabel(typeLabelBuilder);

            final NamedEntry newStyle = (NamedEntry) styleBuilder.build();
            // The resolved card is copied and gets the relabelled entry, with presence bit 4 set
            // alongside it.
            final MessageBuilder viewBuilder = (MessageBuilder) view.dynamicMethod(5);
            viewBuilder.mergeFrom(view);
            if (!viewBuilder.instance.isMutable()) {
                viewBuilder.copyOnWrite();
            }
            final CardMetadata styledView = (CardMetadata) viewBuilder.instance;
            styledView.entry = newStyle;
            styledView.presentFields |= 4;
            final CardMetadata modifiedView = (CardMetadata) viewBuilder.build();
            // The new request holds only this card and replaces the previous updateRequest.
            final MessageBuilder requestBuilder = EntryList.DEFAULT_INSTANCE.newBuilder();
            requestBuilder.addCard(modifiedView);
            this.updateRequest = (EntryList) requestBuilder.build();
            return;
        }
    }

    /** Whether the content fragment that showContentFragment adds is already attached. */
    public final boolean hasFragment() {
        return this.host.getChildFragmentManager().findFragmentById(2131428424) != null;
    }

    /**
     * Adds a ContentFragment carrying the title and the readOnly flag into the fixed container. If
     * one is already there, nothing is done beyond building the args. A null title throws before
     * any fragment is touched.
     */
    public final void showContentFragment(final String title, final boolean readOnly) {
        final MessageBuilder argsBuilder = ContentArgs.DEFAULT_INSTANCE.newBuilder();
        if (!argsBuilder.instance.isMutable()) {
            argsBuilder.copyOnWrite();
        }
        final ContentArgs titleArgs = (ContentArgs) argsBuilder.instance;
        title.getClass();
        titleArgs.bitField0 |= 1;
        titleArgs.title = title;
        if (!argsBuilder.instance.isMutable()) {
            argsBuilder.copyOnWrite();
        }
        final ContentArgs readOnlyArgs = (ContentArgs) argsBuilder.instance;
        readOnlyArgs.bitField0 |= 2;
        readOnlyArgs.readOnly = readOnly;
        final ContentArgs args = (ContentArgs) argsBuilder.build();

        final FragmentManager fragments = this.host.getChildFragmentManager();
        if (fragments.findFragmentById(2131428424) == null) {
            // The transaction runs inside a trace scope, which try-with-resources closes even if
            // commit throws.
            try (TraceScope span = FragmentTracer.beginThreadScope()) {
                final FragmentTransaction transaction = fragments.beginTransaction();
                final ContentFragment fragment = new ContentFragment();
                ContextUnwrapper.initializeArguments(fragment);
                ContextUnwrapper.putArgument(fragment, args);
                transaction.add(2131428424, fragment);
                transaction.commit();
            }
            return;
        }
    }

    /**
     * Looks up the dialog by the same progress_dialog tag that SingleTapListener shows it under;
     * when no such dialog exists, the call does nothing.
     */
    public final void dismissProgressDialog() {
        final ProgressDialogFragment dialog = (ProgressDialogFragment) this.host.getChildFragmentManager().findFragmentByTag("progress_dialog");

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Appends activityId, previewContentCardId and restrictToDomain labels to the resolved card's
     * entry. Unlike addMediaParameters, it has no mediaType or pending gate, and it checks
     * updateRequest for null first. Example: ("a1", true) gives activityId=a1,
     * previewContentCardId=a1 and restrictToDomain=true.
     */
    public final void addActivityParameters(final String activityId, final boolean restrictToDomain) {
        final EntryList request = this.updateRequest;
        // With no request there is nothing to resolve, so the request becomes the empty default
        // and no labels are added.
        if (request == null) {
            this.updateRequest = EntryList.DEFAULT_INSTANCE;
            return;
        }

        final CardMetadata view = this.requestResolver.resolve(request);

        if (view == null) {
            this.updateRequest = EntryList.DEFAULT_INSTANCE;
            return;
        }

        GeneratedMessage style = view.entry;
        if (style == null) {
            style = NamedEntry.DEFAULT_INSTANCE;
        }
        final MessageBuilder styleBuilder = (MessageBuilder) style.dynamicMethod(5);
        styleBuilder.mergeFrom(style);

        final MessageBuilder activityLabelBuilder = LabelSpec.DEFAULT_INSTANCE.newBuilder();
        if (!activityLabelBuilder.instance.isMutable()) {
            activityLabelBuilder.copyOnWrite();
        }
        final LabelSpec activityLabel = (LabelSpec) activityLabelBuilder.instance;
        activityLabel.flags |= 1;
        activityLabel.label = "activityId";
        final MessageBuilder activityValueBuilder = SettingValue.DEFAULT_INSTANCE.newBuilder();
        if (!activityValueBuilder.instance.isMutable()) {
            activityValueBuilder.copyOnWrite();
        }
        final SettingValue activityKind = (SettingValue) activityValueBuilder.instance;
        activityKind.count = 4;
        activityKind.flags |= 1;
        if (!activityValueBuilder.instance.isMutable()) {
            activityValueBuilder.copyOnWrite();
        }
        final SettingValue activityValue = (SettingValue) activityValueBuilder.instance;
        // A null activityId throws here, before updateRequest is changed.
        activityId.getClass();
        activityValue.flags |= 0x10;
        activityValue.title = activityId;
        if (!activityLabelBuilder.instance.isMutable()) {
            activityLabelBuilder.copyOnWrite();
        }
        final LabelSpec activityLabelValue = (LabelSpec) activityLabelBuilder.instance;
        activityLabelValue.setting = (SettingValue) activityValueBuilder.build();
        activityLabelValue.flags |= 2;
        styleBuilder.addLabel(activityLabelBuilder);

        final MessageBuilder previewLabelBuilder = LabelSpec.DEFAULT_INSTANCE.newBuilder();
        if (!previewLabelBuilder.instance.isMutable()) {
            previewLabelBuilder.copyOnWrite();
        }
        final LabelSpec previewLabel = (LabelSpec) previewLabelBuilder.instance;
        previewLabel.flags |= 1;
        previewLabel.label = "previewContentCardId";
        final MessageBuilder previewValueBuilder = SettingValue.DEFAULT_INSTANCE.newBuilder();
        if (!previewValueBuilder.instance.isMutable()) {
            previewValueBuilder.copyOnWrite();
        }
        final SettingValue previewKind = (SettingValue) previewValueBuilder.instance;
        previewKind.count = 4;
        previewKind.flags |= 1;
        if (!previewValueBuilder.instance.isMutable()) {
            previewValueBuilder.copyOnWrite();
        }
        final SettingValue previewValue = (SettingValue) previewValueBuilder.instance;
        activityId.getClass();
        previewValue.flags |= 0x10;
        previewValue.title = activityId;
        if (!previewLabelBuilder.instance.isMutable()) {
            previewLabelBuilder.copyOnWrite();
        }
        final LabelSpec previewLabelValue = (LabelSpec) previewLabelBuilder.instance;
        previewLabelValue.setting = (SettingValue) previewValueBuilder.build();
        previewLabelValue.flags |= 2;
        styleBuilder.addLabel(previewLabelBuilder);

        final MessageBuilder domainLabelBuilder = LabelSpec.DEFAULT_INSTANCE.newBuilder();
        if (!domainLabelBuilder.instance.isMutable()) {
            domainLabelBuilder.copyOnWrite();
        }
        final LabelSpec domainLabel = (LabelSpec) domainLabelBuilder.instance;
        domainLabel.flags |= 1;
        domainLabel.label = "restrictToDomain";
        final MessageBuilder domainValueBuilder = SettingValue.DEFAULT_INSTANCE.newBuilder();
        if (!domainValueBuilder.instance.isMutable()) {
            domainValueBuilder.copyOnWrite();
        }
        final SettingValue domainKind = (SettingValue) domainValueBuilder.instance;
        // The boolean goes into enabled with bit 2, and count 1 is set beside it.
        domainKind.count = 1;
        domainKind.flags |= 1;
        if (!domainValueBuilder.instance.isMutable()) {
            domainValueBuilder.copyOnWrite();
        }
        final SettingValue domainValue = (SettingValue) domainValueBuilder.instance;
        domainValue.flags |= 2;
        domainValue.enabled = restrictToDomain;
        if (!domainLabelBuilder.instance.isMutable()) {
            domainLabelBuilder.copyOnWrite();
        }
        final LabelSpec domainLabelValue = (LabelSpec) domainLabelBuilder.instance;
        domainLabelValue.setting = (SettingValue) domainValueBuilder.build();
        domainLabelValue.flags |= 2;
        styleBuilder.addLabel(domainLabelBuilder);

        final NamedEntry newStyle = (NamedEntry) styleBuilder.build();

        final MessageBuilder viewBuilder = (MessageBuilder) view.dynamicMethod(5);
        viewBuilder.mergeFrom(view);
        if (!viewBuilder.instance.isMutable()) {
            viewBuilder.copyOnWrite();
        }
        final CardMetadata styledView = (CardMetadata) viewBuilder.instance;
        styledView.entry = newStyle;
        styledView.presentFields |= 4;
        final CardMetadata modifiedView = (CardMetadata) viewBuilder.build();

        // updateRequest ends up holding just this one card.
        final MessageBuilder requestBuilder = EntryList.DEFAULT_INSTANCE.newBuilder();
        requestBuilder.addCard(modifiedView);
        this.updateRequest = (EntryList) requestBuilder.build();
    }

    /**
     * Returns false for a null or empty url, and otherwise true only when the url contains '#'.
     * Example: "a/b#c" gives true and "a/b" gives false.
     */
    public final boolean urlHasFragment() {
        return !TextUtils.isEmpty(this.url) && this.url.contains("#");
    }

    /**
     * Builds the request from the page title and from the lightbox's caption and card key, then
     * starts the RPC. host.parentFragment must be a LightBoxFragment, or the cast throws.
     */
    public final void createOrReadUpdate(final int mode) {
        this.viewMode = mode;
        AbstractProto body = this.config.body;
        // A missing body or a missing extension falls back to a default, so the chain of reads
        // below never meets a null message.
        if (body == null) {
            body = PageRequest.defaultInstance;
        }
        final Descriptor extension = FetchRequest.extension;
        body.verifyExtension(extension);
        Object value = body.extensions.getField(extension.key);
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.convertValue(value);
        }
        final BundleMessage cursor = ((FetchRequest) value).cursor;
        // Each absent level is replaced by its default instance; a null title string still throws
        // at getClass below.
        final LabelMessage header = (cursor == null ? BundleMessage.DEFAULT_INSTANCE : cursor).header;
        final String title = (header == null ? LabelMessage.DEFAULT_INSTANCE : header).title;

        final MessageBuilder requestBuilder = SequencedMessage.defaultInstance.newBuilder();
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        final SequencedMessage titleRequest = (SequencedMessage) requestBuilder.instance;
        title.getClass();
        titleRequest.bitField0 |= 1;
        titleRequest.title = title;

        final LightBoxFragment lightboxHost = (LightBoxFragment) this.host.parentFragment;
        final NumberedMessage caption = lightboxHost.getPeer().numbered;
        // The caption is optional and is set, with bit 2, only when the lightbox peer has one.
        if (caption != null) {
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }
            final SequencedMessage captionRequest = (SequencedMessage) requestBuilder.instance;
            captionRequest.caption = caption;
            captionRequest.bitField0 |= 2;
        }
        final String sourceId = lightboxHost.getPeer().cardKey;
        // A null or empty card key is skipped; otherwise the key is set with bit 4.
        if (!TextUtils.isEmpty(sourceId)) {
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }
            final SequencedMessage sourceRequest = (SequencedMessage) requestBuilder.instance;
            sourceId.getClass();
            sourceRequest.bitField0 |= 4;
            sourceRequest.sourceId = sourceId;
        }

        // The loading state switches to 1 before the call is started.
        loadingTracker.setDisplayState(1);

        final CallbackRegistry callbackHandlerRef = this.callbackHandler;
        final CreateSquarePeer client = this.rpcClient;
        final RpcRequest rpcRequest = new RpcRequest();
        final SequencedMessage requestProto = (SequencedMessage) requestBuilder.build();
        ListenableFuture future;
        // The trace section is attached to the returned future before the scope closes.
        try (ScopedResource span = TraceSection.begin("RPC:CreateOrReadUpdate")) {
            final Object stub = client.delegate;
            final Descriptor requestType = SequencedMessage.extension;
            final Descriptor responseType = ConfigMessage.extension;
            future = ((Descriptor) stub).call(rpcRequest, requestType, responseType, requestProto);
            span.attach(future);
        }

        // callbackHandler delivers the future's outcome to mediaViewListener.
        callbackHandlerRef.listen(future, this.mediaViewListener);
    }
}
