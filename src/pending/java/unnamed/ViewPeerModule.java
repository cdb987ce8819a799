package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import com.google.android.apps.plus.cards.bundle.widgets.GridView;
import com.google.android.apps.plus.cards.socialpost.MaterialAuthorNameAndSource;
import com.google.android.apps.plus.cards.socialpost.SocialPostCardView;
import com.google.android.apps.plus.cards.socialpost.SourceAndMetadata;
import com.google.android.apps.plus.cards.user.UserCardView;
import com.google.android.apps.plus.comments.tiktok.CommentEditTextView;
import com.google.android.apps.plus.entity.EntityCardView;
import com.google.android.apps.plus.entity.header.EntityHeaderView;
import com.google.android.apps.plus.media.card.PlusMediaCardView;
import com.google.android.apps.plus.people.plusmention.PlusMentionFragmentRootView;
import com.google.android.apps.plus.polls.ImageAndHorizontalOptionsPollView;
import com.google.android.apps.plus.polls.ImageAndVerticalOptionsPollView;
import com.google.android.apps.plus.polls.MultiImageAndHorizontalOptionsPollView;
import com.google.android.apps.plus.polls.MultiImageAndVerticalOptionsPollView;
import com.google.android.apps.plus.polls.PollOptionBarView;
import com.google.android.apps.plus.polls.StandardPollView;
import com.google.android.apps.plus.search.autocomplete.autocompletecard.PlusAutocompleteCardView;
import com.google.android.apps.plus.search.autocomplete.searchhistorycard.PlusSearchHistoryCardView;
import com.google.android.apps.plus.squares.invitebylink.CopyLinkView;
import com.google.android.apps.plus.tags.autocomplete.TagAutoCompleteFragmentRootView;
import com.google.android.apps.plus.tags.suggestedtags.DasherSuggestedTagsView;
import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;
import com.google.android.libraries.social.cardkit.basiccard.BasicCardView;
import com.google.android.libraries.toolkit.mediaview.MediaView;

import java.util.concurrent.ScheduledExecutorService;

/**
 * One module serves exactly one view. Each peer accessor first checks that the held view has the
 * matching runtime type and throws IllegalStateException if it does not, so on a given instance
 * only the accessor for that view's type can succeed.
 */
public final class ViewPeerModule implements ActionCardViewPeerProvider, ActionCardViewInjector, HolderSupplier, Dismissable,
        GridViewPeerProvider, GridViewInjector, BundleHeaderViewPeerProvider, BundleHeaderViewInjector, CommentCardProvider,
        Dismissible, HasCommentCard, Refreshable, TitleRowPeerProvider, TitleRowEntryPoint,
        LinkPreviewCardViewPeerProvider, LinkPreviewCardViewInjector, CardDividerViewPeerProvider, CardDividerViewInjector,
        CardFooterViewPeerProvider, CardFooterViewInjector, CollectionCardViewPeerProvider, CollectionCardViewInjector,
        CommunityCardViewPeerProvider, CommunityCardViewInjector, AuthorViewProvider, ActionCallback2,
        PostContentViewPeerProvider, PostContentViewInjector, PostMenuViewPeerProvider, PostMenuViewInjector,
        SocialPostCardViewPeerProvider, SocialPostCardViewInjector, SourceAndMetadataPeerProvider, SourceAndMetadataInjector,
        ReshareCardViewPeerProvider, ReshareCardViewInjector, UserCardViewPeerProvider, UserCardViewInjector,
        UserCardListViewPeerProvider, UserCardListViewInjector, HasCommentTextController, Refreshable2,
        PlusOneRowHolderProvider, Dismissible2, EntityCardViewPeerProvider, EntityCardViewInjector,
        EntityActionBarViewPeerProvider, EntityActionBarViewInjector, EntityChipViewPeerProvider, EntityChipViewInjector,
        EntityFollowButtonViewPeerProvider, EntityFollowButtonViewInjector, EntityHeaderViewPeerProvider,
        EntityHeaderViewInjector, EntityJoinButtonViewPeerProvider, EntityJoinButtonViewInjector,
        EntityProfileViewPeerProvider, EntityProfileViewInjector, EntitySourceViewPeerProvider, EntitySourceViewInjector,
        LinkChipViewPeerProvider, LinkChipViewInjector, HolderProvider, ItemsChangedListener, MediaItemHolderProvider,
        DismissListener, MediaCardHolderProvider, MediaCardInjector, MediaOverlayViewPeerProvider, MediaOverlayViewInjector,
        MentionPresenterHost, DismissListener2, MentionViewStateProvider, MentionRefreshable, HorizontalPollBinderProvider,
        PollDismissListener, VerticalPollBinderProvider, PollRefreshListener, MultiImageHorizontalHolder,
        MultiImageHorizontalInjector, MultiImageVerticalHolder, PollRefreshListener2, PollTooltipHolder, PollCloseListener,
        PollOptionBarViewPeerProvider, PollOptionBarViewInjector, StandardPollViewPeerProvider, StandardPollViewInjector,
        AutocompleteCardComponent, AutocompleteCardInjector, SearchHistoryCardComponent, SearchHistoryCardInjector,
        PeerProvider3, PeerInjector, SettingsHeaderViewPeerProvider, SettingsHeaderViewInjector,
        SquareInviteLinkViewHolder, SquareInviteLinkListener, PeerEntryPoint, InjectEntryPoint, CardMenuViewPeerProvider,
        CardMenuViewInjector, ModerationCardHolderProvider, Refreshable3, PendingMemberCardViewPeerProvider,
        PendingMemberCardViewInjector, BannedMemberCardViewPeerProvider, BannedMemberCardViewInjector,
        SquareStreamViewPeerProvider, SquareStreamViewInjector, SharePreviewViewPeerProvider, SharePreviewViewInjector,
        PeerProvider4, Injectable, TagLayoutStateProvider, TagLayoutInjectable, TagRowHolderProvider, TagRowInjectable,
        HasSuggestedTagsRenderer, Refreshable4, AvatarPeerProvider, AvatarViewInjector, AvatarPresenterProvider,
        ViewReadyListener, ButtonPresenterProvider, ButtonReadyListener, HasPlusOneLayout, PlusOneLayoutRefreshable,
        OptionsHolder, OptionsDismissible, HasPlusOneButton, PlusOneCountButtonEntryPoint, HasPlusOneController, PlusOneControllerInjector,
        ReactionBarViewPeerProvider, ReactionBarViewInjector, ButtonRowPeerProvider, ButtonRowEntryPoint,
        TextRowPeerProvider, RowEntryPoint, MentionControllerProvider, Dismissible3, HasBasicCardController,
        CardComponentInjector, HasTextPeer, Resettable, CardHeaderViewPeerProvider, CardHeaderViewInjector,
        ImageCardViewPeerProvider, ImageCardViewInjector, ViewPeerComponent {
    private AppComponent outerComponent;
    private ApplicationComponent activityComponent;
    private SubComponent fragmentComponent;
    private FragmentComponent peerComponent;
    private View view;
    private Provider2 viewKey;
    private Provider2 cachedTask;
    private Provider2 contextHolder;

    // The module keeps the four enclosing components and the view. It derives its three providers
    // once, here, so every peer built by this instance shares the same provider objects rather
    // than getting new ones per call.
    public ViewPeerModule(AppComponent outerComponent, ApplicationComponent activityComponent,
            SubComponent fragmentComponent, FragmentComponent peerComponent, View view) {
        this.outerComponent = outerComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.peerComponent = peerComponent;
        this.view = view;
        // The view is wrapped as a provider so it can serve as the key for the view-scoped binding
        // below.
        viewKey = FragmentProvider.of(view);
        Provider2 bindings = activityComponent.bindingsProvider;
        // id 5 selects the CardViewModel binding
        cachedTask = Providers2.cached(new ViewScopedProvider(bindings, viewKey, 5, null));
        // This is stored as a provider, not a resolved value, so comment and author peers receive
        // the provider itself and decide for themselves when to call get().
        contextHolder = ActionExecutorComponentFactory.createProvider(peerComponent.actionExecutorProvider,
                activityComponent.mainMemory, fragmentComponent.accountReferenceProvider);
    }

    // Precondition: the view must implement LayoutAware. Otherwise Checks.checkState fails with
    // the message below. A view can pass its own type check in a peer accessor and still fail here
    // if it lacks LayoutAware.
    private final TypedArray getStyledAttributes() {
        View target = this.view;
        Checks.checkState(target instanceof LayoutAware,
                "Tried to @Inject @StyledAttributes TypedArray in a Peer not annotated by @Styleable. See docs.example/dagger/viewpeers.md#styleable for more information.");
        return ((LayoutAware) target).getTypedAttributes();
    }

    // Each call builds a new ActionExecutor from the current executor config, so two calls never
    // share an executor. ensureAccount() runs before the handler is created, which keeps that
    // account step ahead of any handler this method returns.
    private final ActionExecutorComponent createAccountProvider() {
        ActionExecutor executor = ActionExecutorFactory.create(peerComponent.executorConfigProvider.get());
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        fragmentComponent.ensureAccount();
        return ActionExecutorComponentFactory.createHandler(executor, tracingContext);
    }

    // In this accessor the type check runs before any dependency is resolved, so a wrong view type
    // throws without touching any provider.
    @Override
    public final EntityHeaderViewPeer entityHeaderViewPeer() {
        View target = this.view;
        if (!(target instanceof EntityHeaderView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, EntityHeaderViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        EntityHeaderView peerView = (EntityHeaderView) target;
        WrappedContext viewContext = peerComponent.viewContext();
        Provider2 headerState = peerComponent.headerStateProvider;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        InviteResult inviteResult = (InviteResult) fragmentComponent.inviteResultProvider.get();
        EntityLinkHandler linkHandler = (EntityLinkHandler) peerComponent.entityLinkHandlerProvider.get();
        ImageLoader2 imageLoader = (ImageLoader2) outerComponent.imageLoaderProvider.get();
        // The image loader is fetched here but not passed to the EntityHeaderViewPeer constructor.
        InviteResult impressionLogger = peerComponent.impressionLogger();
        // The call's result is discarded; only its side effect on the activity component is kept.
        activityComponent.accountContext();
        return new EntityHeaderViewPeer(peerView, viewContext, headerState, tracingContext, inviteResult, linkHandler, impressionLogger);
    }

    @Override
    public final EntityJoinButtonViewPeer entityJoinButtonViewPeer() {
        View target = this.view;
        if (!(target instanceof EntityJoinButtonView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, EntityJoinButtonViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        EntityJoinButtonView peerView = (EntityJoinButtonView) target;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        InviteResult inviteResult = (InviteResult) fragmentComponent.inviteResultProvider.get();
        return new EntityJoinButtonViewPeer(peerView, tracingContext, inviteResult);
    }

    @Override
    public final EntityProfileViewPeer entityProfileViewPeer() {
        View target = this.view;
        if (!(target instanceof EntityProfileView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, EntityProfileViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        EntityProfileView peerView = (EntityProfileView) target;
        // The styled-attribute lookup comes after the view-type check, so the wrong-type error
        // takes precedence over the LayoutAware error.
        TypedArray array = getStyledAttributes();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        // createEntryPoint() and createSyncCallback() are factory calls, unlike the provider get()
        // calls around them.
        CardEntryPoint entryPoint = outerComponent.createEntryPoint();
        InviteResult impressionLogger = peerComponent.impressionLogger();
        InviteResult inviteResult = (InviteResult) fragmentComponent.inviteResultProvider.get();
        ImageLoader2 imageLoader = (ImageLoader2) outerComponent.imageLoaderProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        SyncCallback syncCallback = outerComponent.createSyncCallback();
        StringResolver stringResolver = (StringResolver) outerComponent.stringResolverProvider.get();
        return new EntityProfileViewPeer(peerView, array, databaseHelper, entryPoint, impressionLogger, inviteResult, imageLoader, tracingContext, syncCallback, stringResolver);
    }

    @Override
    public final EntitySourceViewPeer entitySourceViewPeer() {
        View target = this.view;
        if (!(target instanceof EntitySourceView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, EntitySourceViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        EntitySourceView peerView = (EntitySourceView) target;
        WrappedContext viewContext = peerComponent.viewContext();
        return new EntitySourceViewPeer(peerView, viewContext);
    }

    @Override
    public final LinkChipViewPeer linkChipViewPeer() {
        View target = this.view;
        if (!(target instanceof LinkChipView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, LinkChipViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        LinkChipView peerView = (LinkChipView) target;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        LinkClickHandler linkClickHandler = peerComponent.linkClickHandler();
        CardEntryPoint entryPoint = outerComponent.createEntryPoint();
        return new LinkChipViewPeer(peerView, tracingContext, linkClickHandler, entryPoint);
    }

    @Override
    public final MediaGridViewPeer mediaGridViewPeer() {
        View target = this.view;
        if (!(target instanceof MediaGridView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MediaGridViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        MediaGridView peerView = (MediaGridView) target;
        return new MediaGridViewPeer(peerView);
    }

    @Override
    public final MediaItemViewPeer mediaItemViewPeer() {
        View target = this.view;
        if (!(target instanceof MediaItemView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MediaItemViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        MediaItemView peerView = (MediaItemView) target;
        CardEntryPoint entryPoint = outerComponent.createEntryPoint();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        // The media item peer gets its own action handler, and with it its own executor (see
        // createAccountProvider).
        ActionExecutorComponent actionHandler = createAccountProvider();
        SyncCallback syncCallback = outerComponent.createSyncCallback();
        return new MediaItemViewPeer(peerView, entryPoint, databaseHelper, actionHandler, syncCallback);
    }

    @Override
    public final MediaCardHolder getHolder() {
        View target = this.view;
        if (!(target instanceof PlusMediaCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MediaCardHolder.class, "Attempt to inject a View wrapper of type "));
        }
        PlusMediaCardView peerView = (PlusMediaCardView) target;
        MediaView mediaView = peerComponent.mediaView();
        WrappedContext viewContext = peerComponent.viewContext();
        return new MediaCardHolder(peerView, mediaView, viewContext);
    }

    @Override
    public final MediaOverlayViewPeer mediaOverlayViewPeer() {
        View target = this.view;
        if (!(target instanceof MediaOverlayView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MediaOverlayViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        MediaOverlayView peerView = (MediaOverlayView) target;
        MediaOverlayController overlayController = (MediaOverlayController) peerComponent.mediaOverlayControllerProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new MediaOverlayViewPeer(peerView, overlayController, tracingContext);
    }

    @Override
    public final MentionSuggestionViewPeer mentionSuggestionViewPeer() {
        View target = this.view;
        if (!(target instanceof MentionSuggestionView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MentionSuggestionViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        MentionSuggestionView peerView = (MentionSuggestionView) target;
        // The fragment is read directly as a field of the peer component, not through a provider.
        Fragment fragment = peerComponent.fragment;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        BackgroundExecutor backgroundExecutor = (BackgroundExecutor) outerComponent.backgroundExecutorProvider.get();
        return new MentionSuggestionViewPeer(peerView, fragment, tracingContext, backgroundExecutor);
    }

    @Override
    public final PlusMentionFragmentRootViewPeer getViewState() {
        View target = this.view;
        if (!(target instanceof PlusMentionFragmentRootView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PlusMentionFragmentRootViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PlusMentionFragmentRootView peerView = (PlusMentionFragmentRootView) target;
        return new PlusMentionFragmentRootViewPeer(peerView);
    }

    @Override
    public final HorizontalPollBinder getHorizontalBinder() {
        // The account and view contexts are resolved before the type check, so these lookups run
        // even when the check then throws.
        AccountContext accountContext = activityComponent.accountContext();
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof ImageAndHorizontalOptionsPollView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, HorizontalPollBinder.class, "Attempt to inject a View wrapper of type "));
        }
        ImageAndHorizontalOptionsPollView peerView = (ImageAndHorizontalOptionsPollView) target;
        // A chip peer is requested from the peer component, which has its own view; the accessor
        // called there is not this module's entityChipViewPeer.
        EntityChipViewPeer chipPeer = peerComponent.entityChipViewPeer();
        ImagePrefetcher imagePrefetcher = (ImagePrefetcher) peerComponent.imagePrefetcherProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new HorizontalPollBinder(accountContext, viewContext, peerView, chipPeer, imagePrefetcher, tracingContext);
    }

    @Override
    public final VerticalPollBinder getVerticalBinder() {
        AccountContext accountContext = activityComponent.accountContext();
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof ImageAndVerticalOptionsPollView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, VerticalPollBinder.class, "Attempt to inject a View wrapper of type "));
        }
        ImageAndVerticalOptionsPollView peerView = (ImageAndVerticalOptionsPollView) target;
        EntityChipViewPeer chipPeer = peerComponent.entityChipViewPeer();
        ImagePrefetcher imagePrefetcher = (ImagePrefetcher) peerComponent.imagePrefetcherProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new VerticalPollBinder(accountContext, viewContext, peerView, chipPeer, imagePrefetcher, tracingContext);
    }

    @Override
    public final MultiImageHorizontalPollBinder getHorizontalLayout() {
        AccountContext accountContext = activityComponent.accountContext();
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof MultiImageAndHorizontalOptionsPollView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MultiImageHorizontalPollBinder.class, "Attempt to inject a View wrapper of type "));
        }
        MultiImageAndHorizontalOptionsPollView peerView = (MultiImageAndHorizontalOptionsPollView) target;
        EntityChipViewPeer chipPeer = peerComponent.entityChipViewPeer();
        ImagePrefetcher imagePrefetcher = (ImagePrefetcher) peerComponent.imagePrefetcherProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new MultiImageHorizontalPollBinder(accountContext, viewContext, peerView, chipPeer, imagePrefetcher, tracingContext);
    }

    @Override
    public final MultiImageVerticalPollBinder getVerticalLayout() {
        // Here the view context is resolved after the type check, unlike the three poll accessors
        // above.
        AccountContext accountContext = activityComponent.accountContext();
        View target = this.view;
        if (!(target instanceof MultiImageAndVerticalOptionsPollView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MultiImageVerticalPollBinder.class, "Attempt to inject a View wrapper of type "));
        }
        MultiImageAndVerticalOptionsPollView peerView = (MultiImageAndVerticalOptionsPollView) target;
        WrappedContext viewContext = peerComponent.viewContext();
        EntityChipViewPeer chipPeer = peerComponent.entityChipViewPeer();
        ImagePrefetcher imagePrefetcher = (ImagePrefetcher) peerComponent.imagePrefetcherProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        // This constructor takes the view before the view context, the reverse of the other poll
        // peers. Keep this order if the arguments change.
        return new MultiImageVerticalPollBinder(accountContext, peerView, viewContext, chipPeer, imagePrefetcher, tracingContext);
    }

    @Override
    public final PollTooltipViewPeer getTooltipPresenter() {
        // The account context is resolved before the type check.
        AccountContext accountContext = activityComponent.accountContext();
        View target = this.view;
        if (!(target instanceof PollTooltipView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PollTooltipViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PollTooltipView peerView = (PollTooltipView) target;
        SnackbarManager snackbarManager = (SnackbarManager) peerComponent.snackbarManagerProvider.get();
        WrappedContext viewContext = peerComponent.viewContext();
        return new PollTooltipViewPeer(accountContext, peerView, snackbarManager, viewContext);
    }

    @Override
    public final PollOptionBarViewPeer pollOptionBarViewPeer() {
        View target = this.view;
        if (!(target instanceof PollOptionBarView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PollOptionBarViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PollOptionBarView peerView = (PollOptionBarView) target;
        return new PollOptionBarViewPeer(peerView);
    }

    @Override
    public final StandardPollViewPeer standardPollViewPeer() {
        // The view context is resolved before the type check, so a wrong view type still triggers
        // this lookup.
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof StandardPollView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, StandardPollViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        StandardPollView peerView = (StandardPollView) target;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new StandardPollViewPeer(viewContext, peerView, tracingContext);
    }

    @Override
    public final PlusAutocompleteCardViewPeer plusAutocompleteCardViewPeer() {
        View target = this.view;
        if (!(target instanceof PlusAutocompleteCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PlusAutocompleteCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PlusAutocompleteCardView peerView = (PlusAutocompleteCardView) target;
        LinkClickHandler linkClickHandler = peerComponent.linkClickHandler();
        CardEntryPoint entryPoint = outerComponent.createEntryPoint();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        IntentLauncher intentLauncher = (IntentLauncher) outerComponent.intentLauncherProvider.get();
        // The event logger is fetched here but is not among the PlusAutocompleteCardViewPeer
        // constructor arguments.
        EventLogger eventLogger = (EventLogger) outerComponent.eventLoggerProvider.get();
        return new PlusAutocompleteCardViewPeer(peerView, linkClickHandler, entryPoint, databaseHelper, intentLauncher);
    }

    @Override
    public final PlusSearchHistoryCardViewPeer plusSearchHistoryCardViewPeer() {
        View target = this.view;
        if (!(target instanceof PlusSearchHistoryCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PlusSearchHistoryCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PlusSearchHistoryCardView peerView = (PlusSearchHistoryCardView) target;
        IntentLauncher intentLauncher = (IntentLauncher) outerComponent.intentLauncherProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        CardEntryPoint entryPoint = outerComponent.createEntryPoint();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        EventLogger eventLogger = (EventLogger) outerComponent.eventLoggerProvider.get();
        return new PlusSearchHistoryCardViewPeer(peerView, intentLauncher, tracingContext, entryPoint, databaseHelper, eventLogger);
    }

    @Override
    public final SettingsItemViewPeer settingsItemViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof SettingsItemView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SettingsItemViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        SettingsItemView peerView = (SettingsItemView) target;
        AccountContext accountContext = activityComponent.accountContext();
        // The account resolver is fetched but not passed to the constructor. Only the view
        // context, the view and the account context reach the peer.
        AccountResolver accountResolver = (AccountResolver) outerComponent.accountResolverProvider.get();
        return new SettingsItemViewPeer(viewContext, peerView, accountContext);
    }

    @Override
    public final SettingsHeaderViewPeer settingsHeaderViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof SettingsHeaderView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SettingsHeaderViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        SettingsHeaderView peerView = (SettingsHeaderView) target;
        // The account context is requested for its side effect only; SettingsHeaderViewPeer does
        // not receive it.
        activityComponent.accountContext();
        return new SettingsHeaderViewPeer(viewContext, peerView);
    }

    @Override
    public final CopyLinkViewPeer copyLinkViewPeer() {
        View target = this.view;
        if (!(target instanceof CopyLinkView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CopyLinkViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        CopyLinkView peerView = (CopyLinkView) target;
        return new CopyLinkViewPeer(peerView);
    }

    @Override
    public final SquareCardViewPeer squareCardViewPeer() {
        View target = this.view;
        if (!(target instanceof SquareCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SquareCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        SquareCardView peerView = (SquareCardView) target;
        CardEntryPoint entryPoint = outerComponent.createEntryPoint();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new SquareCardViewPeer(peerView, entryPoint, databaseHelper, tracingContext);
    }

    @Override
    public final CardMenuViewPeer cardMenuViewPeer() {
        View target = this.view;
        if (!(target instanceof CardMenuView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CardMenuViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        CardMenuView peerView = (CardMenuView) target;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new CardMenuViewPeer(peerView, tracingContext);
    }

    @Override
    public final ModerationCardViewPeer moderationCardViewPeer() {
        View target = this.view;
        if (!(target instanceof ModerationCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ModerationCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ModerationCardView peerView = (ModerationCardView) target;
        // Moderation, pending-member and banned-member peers all get a menu peer from the peer
        // component plus a fresh entry point per call. The banned-member constructor takes the
        // tracing context before the menu peer.
        CardMenuViewPeer menuPeer = peerComponent.cardMenuViewPeer();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        CardEntryPoint entryPoint = outerComponent.createEntryPoint();
        return new ModerationCardViewPeer(peerView, menuPeer, tracingContext, databaseHelper, entryPoint);
    }

    @Override
    public final ActionCardViewPeer actionCardViewPeer() {
        // The handler, and its new executor, is created before the type check, so that work
        // happens even when the check throws.
        ActionExecutorComponent actionHandler = createAccountProvider();
        View target = this.view;
        if (!(target instanceof ActionCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ActionCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ActionCardView peerView = (ActionCardView) target;
        return new ActionCardViewPeer(actionHandler, peerView);
    }

    @Override
    public final PendingMemberCardViewPeer pendingMemberCardViewPeer() {
        View target = this.view;
        if (!(target instanceof PendingMemberCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PendingMemberCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PendingMemberCardView peerView = (PendingMemberCardView) target;
        CardMenuViewPeer menuPeer = peerComponent.cardMenuViewPeer();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        CardEntryPoint entryPoint = outerComponent.createEntryPoint();
        return new PendingMemberCardViewPeer(peerView, menuPeer, tracingContext, databaseHelper, entryPoint);
    }

    @Override
    public final BannedMemberCardViewPeer bannedMemberCardViewPeer() {
        View target = this.view;
        if (!(target instanceof BannedMemberCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, BannedMemberCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        BannedMemberCardView peerView = (BannedMemberCardView) target;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        CardMenuViewPeer menuPeer = peerComponent.cardMenuViewPeer();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        CardEntryPoint entryPoint = outerComponent.createEntryPoint();
        return new BannedMemberCardViewPeer(peerView, tracingContext, menuPeer, databaseHelper, entryPoint);
    }

    @Override
    public final SquareStreamViewPeer squareStreamViewPeer() {
        View target = this.view;
        if (!(target instanceof SquareStreamView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SquareStreamViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        SquareStreamView peerView = (SquareStreamView) target;
        Fragment fragment = peerComponent.fragment;
        EventLogger eventLogger = (EventLogger) outerComponent.eventLoggerProvider.get();
        Refresher refresher = (Refresher) fragmentComponent.refresherProvider.get();
        // This intent launcher comes from the peer component, while several other accessors take
        // theirs from the outer component. The two sources are not interchangeable without
        // checking what each one provides.
        IntentLauncher intentLauncher = (IntentLauncher) peerComponent.intentLauncherProvider.get();
        return new SquareStreamViewPeer(peerView, fragment, eventLogger, refresher, intentLauncher);
    }

    @Override
    public final SharePreviewViewPeer sharePreviewViewPeer() {
        View target = this.view;
        if (!(target instanceof SharePreviewView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SharePreviewViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        SharePreviewView peerView = (SharePreviewView) target;
        ImageRequestFactory binderRequestFactory = (ImageRequestFactory) outerComponent.imageRequestFactoryProvider.get();
        // The binder is built on the raw view reference rather than the cast one; both point to
        // the same object. The image request factory is fetched from its provider twice, once for
        // the binder and once for the peer.
        ImageRequestBinder imageRequestBinder = new ImageRequestBinder(target, binderRequestFactory);
        ShareController shareController = (ShareController) peerComponent.shareControllerProvider.get();
        InviteResult inviteResult = (InviteResult) fragmentComponent.inviteResultProvider.get();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) outerComponent.imageRequestFactoryProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new SharePreviewViewPeer(peerView, imageRequestBinder, shareController, inviteResult, imageRequestFactory, tracingContext);
    }

    @Override
    public final TagChipViewPeer tagChipViewPeer() {
        View target = this.view;
        if (!(target instanceof TagChipView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, TagChipViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        TagChipView peerView = (TagChipView) target;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new TagChipViewPeer(peerView, tracingContext);
    }

    @Override
    public final TagAutoCompleteFragmentRootViewPeer tagAutoCompleteFragmentRootViewPeer() {
        View target = this.view;
        if (!(target instanceof TagAutoCompleteFragmentRootView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, TagAutoCompleteFragmentRootViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        TagAutoCompleteFragmentRootView peerView = (TagAutoCompleteFragmentRootView) target;
        return new TagAutoCompleteFragmentRootViewPeer(peerView);
    }

    @Override
    public final TagRowViewPeer tagRowViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof TagRowView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, TagRowViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        TagRowView peerView = (TagRowView) target;
        LinkClickHandler linkClickHandler = peerComponent.linkClickHandler();
        IntentLauncher intentLauncher = (IntentLauncher) outerComponent.intentLauncherProvider.get();
        return new TagRowViewPeer(viewContext, peerView, linkClickHandler, intentLauncher);
    }

    @Override
    public final DasherSuggestedTagsViewPeer dasherSuggestedTagsViewPeer() {
        View target = this.view;
        if (!(target instanceof DasherSuggestedTagsView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, DasherSuggestedTagsViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        DasherSuggestedTagsView peerView = (DasherSuggestedTagsView) target;
        WrappedContext viewContext = peerComponent.viewContext();
        // The styled attributes are read after the type check, so a DasherSuggestedTagsView that
        // is not a LayoutAware fails in getStyledAttributes.
        TypedArray array = getStyledAttributes();
        return new DasherSuggestedTagsViewPeer(peerView, viewContext, array);
    }

    @Override
    public final AvatarViewPeer avatarViewPeer() {
        View target = this.view;
        if (!(target instanceof AvatarView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, AvatarViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        AvatarView peerView = (AvatarView) target;
        return new AvatarViewPeer(peerView);
    }

    @Override
    public final AvatarPresenterViewPeer avatarPresenterViewPeer() {
        View target = this.view;
        if (!(target instanceof AvatarPresenterView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, AvatarPresenterViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        AvatarPresenterView peerView = (AvatarPresenterView) target;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        LinkClickHandler linkClickHandler = peerComponent.linkClickHandler();
        CardMenuViewPeer menuPeer = peerComponent.cardMenuViewPeer();
        // Each call to createAccountProvider here gives the avatar presenter a separate
        // executor-backed handler.
        ActionExecutorComponent actionHandler = createAccountProvider();
        return new AvatarPresenterViewPeer(peerView, tracingContext, linkClickHandler, menuPeer, actionHandler);
    }

    @Override
    public final ActionButtonViewPeer actionButtonViewPeer() {
        // The tracing context is resolved before the type check.
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        View target = this.view;
        if (!(target instanceof ActionButtonView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ActionButtonViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ActionButtonView peerView = (ActionButtonView) target;
        CardMenuViewPeer menuPeer = peerComponent.cardMenuViewPeer();
        ActionExecutorComponent actionHandler = createAccountProvider();
        return new ActionButtonViewPeer(tracingContext, peerView, menuPeer, actionHandler);
    }

    @Override
    public final PlusOneLayoutViewPeer plusOneLayoutViewPeer() {
        View target = this.view;
        if (!(target instanceof PlusOneLayoutView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PlusOneLayoutViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PlusOneLayoutView peerView = (PlusOneLayoutView) target;
        WrappedContext viewContext = peerComponent.viewContext();
        return new PlusOneLayoutViewPeer(peerView, viewContext);
    }

    @Override
    public final OptionsViewPeer optionsViewPeer() {
        View target = this.view;
        if (!(target instanceof OptionsView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, OptionsViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        OptionsView peerView = (OptionsView) target;
        return new OptionsViewPeer(peerView);
    }

    @Override
    public final PlusOneButtonViewPeer plusOneButtonViewPeer() {
        // The plus-one button and controller peers take identical arguments in the same order:
        // tracing context, view, menu peer, feature flags.
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        View target = this.view;
        if (!(target instanceof PlusOneButtonView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PlusOneButtonViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PlusOneButtonView peerView = (PlusOneButtonView) target;
        CardMenuViewPeer menuPeer = peerComponent.cardMenuViewPeer();
        FeatureFlags featureFlags = (FeatureFlags) activityComponent.featureFlagsProvider.get();
        return new PlusOneButtonViewPeer(tracingContext, peerView, menuPeer, featureFlags);
    }

    @Override
    public final PlusOneControllerViewPeer plusOneControllerViewPeer() {
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        View target = this.view;
        if (!(target instanceof PlusOneControllerView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PlusOneControllerViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PlusOneControllerView peerView = (PlusOneControllerView) target;
        CardMenuViewPeer menuPeer = peerComponent.cardMenuViewPeer();
        FeatureFlags featureFlags = (FeatureFlags) activityComponent.featureFlagsProvider.get();
        return new PlusOneControllerViewPeer(tracingContext, peerView, menuPeer, featureFlags);
    }

    @Override
    public final ReactionBarViewPeer reactionBarViewPeer() {
        View target = this.view;
        if (!(target instanceof ReactionBarView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ReactionBarViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ReactionBarView peerView = (ReactionBarView) target;
        return new ReactionBarViewPeer(peerView);
    }

    @Override
    public final ButtonRowViewPeer buttonRowViewPeer() {
        View target = this.view;
        if (!(target instanceof ButtonRowView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ButtonRowViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ButtonRowView peerView = (ButtonRowView) target;
        return new ButtonRowViewPeer(peerView);
    }

    @Override
    public final TextRowViewPeer textRowViewPeer() {
        View target = this.view;
        if (!(target instanceof TextRowView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, TextRowViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        TextRowView peerView = (TextRowView) target;
        // The keyboard controller is fetched but not passed to TextRowViewPeer.
        KeyboardController keyboardController = (KeyboardController) peerComponent.keyboardControllerProvider.get();
        ActionExecutorComponent actionHandler = createAccountProvider();
        // warmUp() and accountContext() are called only for their side effects; their results are
        // not used.
        outerComponent.warmUp();
        activityComponent.accountContext();
        return new TextRowViewPeer(peerView, actionHandler);
    }

    @Override
    public final PlusEditTextViewPeer plusEditTextViewPeer() {
        View target = this.view;
        if (!(target instanceof PlusEditTextView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PlusEditTextViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PlusEditTextView peerView = (PlusEditTextView) target;
        SpanRemover spanRemover = new SpanRemover();
        // The formatting flag is read once for the SpanInserter and again below for the peer. Both
        // reads use the same provider, so both consumers see whatever value it returns at each
        // call.
        Boolean inserterFormattingEnabled = (Boolean) activityComponent.formattingEnabledProvider.get();
        SpanInserter spanInserter = new SpanInserter(inserterFormattingEnabled);
        WrappedContext viewContext = peerComponent.viewContext();
        // The mention watcher is built from the view context, so it must be created after
        // viewContext is resolved.
        MentionTextWatcher mentionTextWatcher = new MentionTextWatcher(viewContext);
        Fragment fragment = peerComponent.fragment;
        Boolean autoLinkEnabled = (Boolean) activityComponent.autoLinkEnabledProvider.get();
        Boolean formattingEnabled = (Boolean) activityComponent.formattingEnabledProvider.get();
        Boolean mentionsEnabled = (Boolean) activityComponent.mentionsEnabledProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new PlusEditTextViewPeer(peerView, spanRemover, spanInserter, mentionTextWatcher, fragment, autoLinkEnabled, formattingEnabled, mentionsEnabled, tracingContext);
    }

    @Override
    public final BasicCardViewPeer basicCardViewPeer() {
        View target = this.view;
        if (!(target instanceof BasicCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, BasicCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        BasicCardView peerView = (BasicCardView) target;
        ActionExecutorComponent actionHandler = createAccountProvider();
        // The styled attributes are read after the action handler is created, so a non-styleable
        // BasicCardView still builds an executor before failing.
        TypedArray array = getStyledAttributes();
        return new BasicCardViewPeer(peerView, actionHandler, array);
    }

    @Override
    public final TextCardViewPeer textCardViewPeer() {
        View target = this.view;
        if (!(target instanceof TextCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, TextCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        TextCardView peerView = (TextCardView) target;
        NetworkMonitor networkMonitor = (NetworkMonitor) outerComponent.networkMonitorProvider.get();
        return new TextCardViewPeer(peerView, networkMonitor);
    }

    @Override
    public final CardHeaderViewPeer cardHeaderViewPeer() {
        View target = this.view;
        if (!(target instanceof CardHeaderView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CardHeaderViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        CardHeaderView peerView = (CardHeaderView) target;
        return new CardHeaderViewPeer(peerView);
    }

    @Override
    public final ImageCardViewPeer imageCardViewPeer() {
        // The account and view contexts are resolved before the type check.
        AccountContext accountContext = activityComponent.accountContext();
        WrappedContext viewContext = this.peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof ImageCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ImageCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ImageCardView peerView = (ImageCardView) target;
        ActionExecutorComponent actionHandler = createAccountProvider();
        // The card layout is passed as a provider rather than a value, leaving resolution to the
        // peer.
        Provider2 cardLayout = peerComponent.cardLayoutProvider;
        // The context module value is cast to Context three times, once each for the image binder,
        // the color resolver and the dimension resolver. Each resolver gets its own instance.
        Object binderContext = outerComponent.contextModule.value;
        ImagePrefetcher imagePrefetcher = (ImagePrefetcher) peerComponent.imagePrefetcherProvider.get();
        // createSyncCallback() is called twice. One result goes to the image binder and the other
        // to the peer, so the two are not guaranteed to be the same object.
        SyncCallback binderSyncCallback = outerComponent.createSyncCallback();
        CardImageBinder cardImageBinder = new CardImageBinder((Context) binderContext, imagePrefetcher, binderSyncCallback);
        Object colorContext = outerComponent.contextModule.value;
        ColorResolver colorResolver = new ColorResolver((Context) colorContext);
        SnackbarManager snackbarManager = (SnackbarManager) this.peerComponent.snackbarManagerProvider.get();
        Object dimensionContext = outerComponent.contextModule.value;
        DimensionResolver dimensionResolver = new DimensionResolver((Context) dimensionContext);
        SyncCallback syncCallback = outerComponent.createSyncCallback();
        return new ImageCardViewPeer(accountContext, viewContext, peerView, actionHandler, cardLayout, cardImageBinder, colorResolver, snackbarManager, dimensionResolver, syncCallback);
    }

    @Override
    public final BundleCardViewPeer bundleCardViewPeer() {
        // Getting the value forces the cached, view-scoped CardViewModel to resolve before the
        // peer is built. The value itself is not passed to BundleCardViewPeer.
        CardViewModel cardViewModel = (CardViewModel) this.cachedTask.get();
        View target = this.view;
        if (!(target instanceof BundleCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, BundleCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        BundleCardView peerView = (BundleCardView) target;
        return new BundleCardViewPeer(peerView);
    }

    @Override
    public final GridViewPeer gridViewPeer() {
        // The grid config and prefetcher are resolved before the type check. The prefetcher comes
        // from the imagePrefetcher() accessor, while other accessors use
        // imagePrefetcherProvider.get().
        GridLayoutConfig gridLayoutConfig = (GridLayoutConfig) peerComponent.gridLayoutConfigProvider.get();
        ImagePrefetcher imagePrefetcher = peerComponent.imagePrefetcher();
        View target = this.view;
        if (!(target instanceof GridView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, GridViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        GridView peerView = (GridView) target;
        WrappedContext viewContext = peerComponent.viewContext();
        return new GridViewPeer(gridLayoutConfig, imagePrefetcher, peerView, viewContext);
    }

    @Override
    public final BundleHeaderViewPeer bundleHeaderViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof BundleHeaderView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, BundleHeaderViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        BundleHeaderView peerView = (BundleHeaderView) target;
        ImageLoader2 imageLoader = (ImageLoader2) outerComponent.imageLoaderProvider.get();
        return new BundleHeaderViewPeer(viewContext, peerView, imageLoader);
    }

    @Override
    public final CommentCardViewPeer commentCardViewPeer() {
        View target = this.view;
        if (!(target instanceof CommentCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CommentCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        CommentCardView peerView = (CommentCardView) target;
        // Comment, expanded comment and author peers all receive the same shared contextHolder
        // provider created in the constructor.
        Provider2 contextHolder = this.contextHolder;
        IntentLauncher intentLauncher = (IntentLauncher) peerComponent.intentLauncherProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        EventLogger eventLogger = (EventLogger) outerComponent.eventLoggerProvider.get();
        return new CommentCardViewPeer(peerView, contextHolder, intentLauncher, tracingContext, eventLogger);
    }

    @Override
    public final ExpandedCommentCardViewPeer expandedCommentCardViewPeer() {
        View target = this.view;
        if (!(target instanceof ExpandedCommentCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ExpandedCommentCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ExpandedCommentCardView peerView = (ExpandedCommentCardView) target;
        Provider2 contextHolder = this.contextHolder;
        IntentLauncher intentLauncher = (IntentLauncher) peerComponent.intentLauncherProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        CardMenuViewPeer menuPeer = peerComponent.cardMenuViewPeer();
        EventLogger eventLogger = (EventLogger) outerComponent.eventLoggerProvider.get();
        return new ExpandedCommentCardViewPeer(peerView, contextHolder, intentLauncher, tracingContext, menuPeer, eventLogger);
    }

    @Override
    public final TitleRowPeer getTitleRowPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof TitleRowView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, TitleRowPeer.class, "Attempt to inject a View wrapper of type "));
        }
        TitleRowView peerView = (TitleRowView) target;
        PostActionHandler postActionHandler = (PostActionHandler) peerComponent.postActionHandlerProvider.get();
        return new TitleRowPeer(viewContext, peerView, postActionHandler);
    }

    @Override
    public final LinkPreviewCardViewPeer linkPreviewCardViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof LinkPreviewCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, LinkPreviewCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        LinkPreviewCardView peerView = (LinkPreviewCardView) target;
        IntentLauncher intentLauncher = (IntentLauncher) outerComponent.intentLauncherProvider.get();
        CardMenuViewPeer menuPeer = peerComponent.cardMenuViewPeer();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) outerComponent.imageRequestFactoryProvider.get();
        return new LinkPreviewCardViewPeer(viewContext, peerView, intentLauncher, menuPeer, imageRequestFactory);
    }

    @Override
    public final CardDividerViewPeer cardDividerViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof CardDividerView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CardDividerViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        CardDividerView peerView = (CardDividerView) target;
        return new CardDividerViewPeer(viewContext, peerView);
    }

    @Override
    public final CardFooterViewPeer cardFooterViewPeer() {
        View target = this.view;
        if (!(target instanceof CardFooterView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CardFooterViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        CardFooterView peerView = (CardFooterView) target;
        WrappedContext viewContext = peerComponent.viewContext();
        return new CardFooterViewPeer(peerView, viewContext);
    }

    @Override
    public final CollectionCardViewPeer collectionCardViewPeer() {
        View target = this.view;
        if (!(target instanceof CollectionCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CollectionCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        CollectionCardView peerView = (CollectionCardView) target;
        IntentLauncher intentLauncher = (IntentLauncher) peerComponent.intentLauncherProvider.get();
        return new CollectionCardViewPeer(peerView, intentLauncher);
    }

    @Override
    public final CommunityCardViewPeer communityCardViewPeer() {
        View target = this.view;
        if (!(target instanceof CommunityCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CommunityCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        CommunityCardView peerView = (CommunityCardView) target;
        IntentLauncher intentLauncher = (IntentLauncher) outerComponent.intentLauncherProvider.get();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        WrappedContext viewContext = peerComponent.viewContext();
        return new CommunityCardViewPeer(peerView, intentLauncher, databaseHelper, viewContext);
    }

    @Override
    public final MaterialAuthorNameAndSourcePeer materialAuthorNameAndSourcePeer() {
        View target = this.view;
        if (!(target instanceof MaterialAuthorNameAndSource)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MaterialAuthorNameAndSourcePeer.class, "Attempt to inject a View wrapper of type "));
        }
        MaterialAuthorNameAndSource source = (MaterialAuthorNameAndSource) target;
        Provider2 contextHolder = this.contextHolder;
        EventLogger eventLogger = (EventLogger) outerComponent.eventLoggerProvider.get();
        EntityChipViewPeer chipPeer = peerComponent.entityChipViewPeer();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) outerComponent.imageRequestFactoryProvider.get();
        // The source peer is derived from the author data source through EntitySourcePeers, not
        // from this module's entitySourceViewPeer(), so it does not require an EntitySourceView
        // here.
        EntitySourceViewPeer sourcePeer = EntitySourcePeers.fromAuthorData((AuthorDataSource) peerComponent.authorDataSourceProvider.get());
        InviteResult impressionLogger = peerComponent.impressionLogger();
        WrappedContext viewContext = peerComponent.viewContext();
        ImageLoader2 imageLoader = (ImageLoader2) outerComponent.imageLoaderProvider.get();
        return new MaterialAuthorNameAndSourcePeer(source, contextHolder, eventLogger, chipPeer, imageRequestFactory, sourcePeer, impressionLogger, viewContext, imageLoader);
    }

    @Override
    public final PostContentViewPeer postContentViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof PostContentView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PostContentViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PostContentView peerView = (PostContentView) target;
        CardClickHandler cardClickHandler = (CardClickHandler) peerComponent.cardClickHandlerProvider.get();
        BackgroundExecutor backgroundExecutor = (BackgroundExecutor) outerComponent.backgroundExecutorProvider.get();
        return new PostContentViewPeer(viewContext, peerView, cardClickHandler, backgroundExecutor);
    }

    @Override
    public final PostMenuViewPeer postMenuViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof PostMenuView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PostMenuViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PostMenuView peerView = (PostMenuView) target;
        // The link click handler call below keeps only its side effect; its result is not handed
        // to PostMenuViewPeer.
        AccountContext accountContext = activityComponent.accountContext();
        AccountResolver accountResolver = (AccountResolver) outerComponent.accountResolverProvider.get();
        peerComponent.linkClickHandler();
        SnackbarManager snackbarManager = (SnackbarManager) peerComponent.snackbarManagerProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) activityComponent.featureFlagsProvider.get();
        return new PostMenuViewPeer(viewContext, peerView, accountContext, accountResolver, snackbarManager, featureFlags);
    }

    @Override
    public final SocialPostCardViewPeer socialPostCardViewPeer() {
        // All five dependencies are resolved before the type check, so a wrong view type throws
        // only after they have been created.
        WrappedContext viewContext = peerComponent.viewContext();
        InviteResult impressionLogger = peerComponent.impressionLogger();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        CardMenuViewPeer menuPeer = peerComponent.cardMenuViewPeer();
        EntityChipViewPeer chipPeer = peerComponent.entityChipViewPeer();
        View target = this.view;
        if (!(target instanceof SocialPostCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SocialPostCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        SocialPostCardView peerView = (SocialPostCardView) target;
        return new SocialPostCardViewPeer(viewContext, impressionLogger, tracingContext, menuPeer, chipPeer, peerView);
    }

    @Override
    public final SourceAndMetadataPeer sourceAndMetadataPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof SourceAndMetadata)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SourceAndMetadataPeer.class, "Attempt to inject a View wrapper of type "));
        }
        SourceAndMetadata metadata = (SourceAndMetadata) target;
        return new SourceAndMetadataPeer(viewContext, metadata);
    }

    @Override
    public final ReshareCardViewPeer reshareCardViewPeer() {
        View target = this.view;
        if (!(target instanceof ReshareCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ReshareCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ReshareCardView peerView = (ReshareCardView) target;
        IntentLauncher intentLauncher = (IntentLauncher) peerComponent.intentLauncherProvider.get();
        return new ReshareCardViewPeer(peerView, intentLauncher);
    }

    @Override
    public final UserCardViewPeer userCardViewPeer() {
        View target = this.view;
        if (!(target instanceof UserCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, UserCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        UserCardView peerView = (UserCardView) target;
        LinkClickHandler linkClickHandler = peerComponent.linkClickHandler();
        CardEntryPoint entryPoint = outerComponent.createEntryPoint();
        IntentLauncher intentLauncher = (IntentLauncher) outerComponent.intentLauncherProvider.get();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) outerComponent.imageRequestFactoryProvider.get();
        CardMenuViewPeer menuPeer = peerComponent.cardMenuViewPeer();
        return new UserCardViewPeer(peerView, linkClickHandler, entryPoint, intentLauncher, imageRequestFactory, menuPeer);
    }

    @Override
    public final UserCardListViewPeer userCardListViewPeer() {
        View target = this.view;
        if (!(target instanceof UserCardListView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, UserCardListViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        UserCardListView peerView = (UserCardListView) target;
        CardMenuViewPeer menuPeer = peerComponent.cardMenuViewPeer();
        return new UserCardListViewPeer(peerView, menuPeer);
    }

    @Override
    public final CommentEditTextViewPeer commentEditTextViewPeer() {
        // The view context, account context and keyboard controller are resolved before the type
        // check.
        WrappedContext viewContext = peerComponent.viewContext();
        activityComponent.accountContext();
        KeyboardController keyboardController = (KeyboardController) peerComponent.keyboardControllerProvider.get();
        View target = this.view;
        if (!(target instanceof CommentEditTextView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CommentEditTextViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        CommentEditTextView peerView = (CommentEditTextView) target;
        CommentDraftStore draftStore = (CommentDraftStore) peerComponent.commentDraftStoreProvider.get();
        SuggestionService suggestionService = (SuggestionService) outerComponent.suggestionServiceProvider.get();
        // The comment flag is read once here, so the peer keeps the value it had at construction.
        Boolean commentFlag = (Boolean) activityComponent.commentFlagProvider.get();
        ScheduledExecutorService service = (ScheduledExecutorService) outerComponent.scheduledExecutorProvider.get();
        BackgroundExecutor backgroundExecutor = (BackgroundExecutor) outerComponent.backgroundExecutorProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new CommentEditTextViewPeer(viewContext, keyboardController, peerView, draftStore, suggestionService, commentFlag, service, backgroundExecutor, tracingContext);
    }

    @Override
    public final PlusOneRowViewPeer plusOneRowViewPeer() {
        View target = this.view;
        if (!(target instanceof PlusOneRowView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PlusOneRowViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PlusOneRowView peerView = (PlusOneRowView) target;
        LinkClickHandler linkClickHandler = peerComponent.linkClickHandler();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new PlusOneRowViewPeer(peerView, linkClickHandler, tracingContext);
    }

    @Override
    public final EntityCardViewPeer entityCardViewPeer() {
        View target = this.view;
        if (!(target instanceof EntityCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, EntityCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        EntityCardView peerView = (EntityCardView) target;
        // The styled attributes come right after the type check. An EntityCardView must also be a
        // LayoutAware or this call fails.
        TypedArray array = getStyledAttributes();
        LinkClickHandler linkClickHandler = peerComponent.linkClickHandler();
        ImageLoader2 imageLoader = (ImageLoader2) outerComponent.imageLoaderProvider.get();
        CardEntryPoint entryPoint = outerComponent.createEntryPoint();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        InviteResult impressionLogger = peerComponent.impressionLogger();
        InviteResult inviteResult = (InviteResult) fragmentComponent.inviteResultProvider.get();
        return new EntityCardViewPeer(peerView, array, linkClickHandler, imageLoader, entryPoint, tracingContext, impressionLogger, inviteResult);
    }

    @Override
    public final EntityActionBarViewPeer entityActionBarViewPeer() {
        View target = this.view;
        if (!(target instanceof EntityActionBarView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, EntityActionBarViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        EntityActionBarView peerView = (EntityActionBarView) target;
        WrappedContext viewContext = peerComponent.viewContext();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new EntityActionBarViewPeer(peerView, viewContext, tracingContext);
    }

    @Override
    public final EntityChipViewPeer entityChipViewPeer() {
        View target = this.view;
        if (!(target instanceof EntityChipView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, EntityChipViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        EntityChipView peerView = (EntityChipView) target;
        WrappedContext viewContext = peerComponent.viewContext();
        return new EntityChipViewPeer(peerView, viewContext);
    }

    @Override
    public final EntityFollowButtonViewPeer entityFollowButtonViewPeer() {
        View target = this.view;
        if (!(target instanceof EntityFollowButtonView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, EntityFollowButtonViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        EntityFollowButtonView peerView = (EntityFollowButtonView) target;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        InviteResult inviteResult = (InviteResult) fragmentComponent.inviteResultProvider.get();
        return new EntityFollowButtonViewPeer(peerView, tracingContext, inviteResult);
    }

    // The no-argument constructor leaves every field null. The view is then null, every instanceof
    // check is false, and each peer accessor throws IllegalStateException.
    public ViewPeerModule() {}

    // Views are wired through their peers; these injection hooks have nothing to do.
    @Override
    public final void injectBundleHeaderView() {}

    @Override
    public final void injectCommentCardView() {}

    @Override
    public final void injectExpandedCommentCardView() {}

    @Override
    public final void injectTitleRowView() {}

    @Override
    public final void injectLinkPreviewCardView() {}

    @Override
    public final void injectCardDividerView() {}

    @Override
    public final void injectCardFooterView() {}

    @Override
    public final void injectCollectionCardView() {}

    @Override
    public final void injectCommunityCardView() {}

    @Override
    public final void injectMaterialAuthorNameAndSource() {}

    @Override
    public final void injectPostContentView() {}

    @Override
    public final void injectPostMenuView() {}

    @Override
    public final void injectSocialPostCardView() {}

    @Override
    public final void injectSourceAndMetadata() {}

    @Override
    public final void injectReshareCardView() {}

    @Override
    public final void injectUserCardView() {}

    @Override
    public final void injectUserCardListView() {}

    @Override
    public final void injectCommentEditTextView() {}

    @Override
    public final void injectPlusOneRowView() {}

    @Override
    public final void injectEntityCardView() {}

    @Override
    public final void injectEntityActionBarView() {}

    @Override
    public final void injectEntityChipView() {}

    @Override
    public final void injectEntityFollowButtonView() {}

    @Override
    public final void injectEntityHeaderView() {}

    @Override
    public final void injectEntityJoinButtonView() {}

    @Override
    public final void injectEntityProfileView() {}

    @Override
    public final void injectActionCardView() {}

    @Override
    public final void injectBundleCardView() {}

    @Override
    public final void injectGridView() {}

    @Override
    public final void injectSharePreviewView() {}

    @Override
    public final void injectPostActivityView() {}

    @Override
    public final void injectTagChipView() {}

    @Override
    public final void injectTagAutoCompleteFragmentRootView() {}

    @Override
    public final void injectTagRowView() {}

    @Override
    public final void injectDasherSuggestedTagsView() {}

    @Override
    public final void injectAvatarView() {}

    @Override
    public final void injectAvatarPresenterView() {}

    @Override
    public final void injectActionButtonView() {}

    @Override
    public final void injectPlusOneLayoutView() {}

    @Override
    public final void injectOptionsView() {}

    @Override
    public final void injectPlusOneButtonView() {}

    @Override
    public final void injectPlusOneControllerView() {}

    @Override
    public final void injectReactionBarView() {}

    @Override
    public final void injectButtonRowView() {}

    @Override
    public final void injectTextRowView() {}

    @Override
    public final void injectPlusEditTextView() {}

    @Override
    public final void injectBasicCardView() {}

    @Override
    public final void injectTextCardView() {}

    @Override
    public final void injectCardHeaderView() {}

    @Override
    public final void injectImageCardView() {}

    @Override
    public final void injectEntitySourceView() {}

    @Override
    public final void injectLinkChipView() {}

    @Override
    public final void injectMediaGridView() {}

    @Override
    public final void injectMediaItemView() {}

    @Override
    public final void injectPlusMediaCardView() {}

    @Override
    public final void injectMediaOverlayView() {}

    @Override
    public final void injectMentionSuggestionView() {}

    @Override
    public final void injectPlusMentionFragmentRootView() {}

    @Override
    public final void injectImageAndHorizontalOptionsPollView() {}

    @Override
    public final void injectImageAndVerticalOptionsPollView() {}

    @Override
    public final void injectMultiImageAndHorizontalOptionsPollView() {}

    @Override
    public final void injectMultiImageAndVerticalOptionsPollView() {}

    @Override
    public final void injectPollTooltipView() {}

    @Override
    public final void injectPollOptionBarView() {}

    @Override
    public final void injectStandardPollView() {}

    @Override
    public final void injectPlusAutocompleteCardView() {}

    @Override
    public final void injectPlusSearchHistoryCardView() {}

    @Override
    public final void injectSettingsItemView() {}

    @Override
    public final void injectSettingsHeaderView() {}

    @Override
    public final void injectCopyLinkView() {}

    @Override
    public final void injectSquareCardView() {}

    @Override
    public final void injectCardMenuView() {}

    @Override
    public final void injectModerationCardView() {}

    @Override
    public final void injectPendingMemberCardView() {}

    @Override
    public final void injectBannedMemberCardView() {}

    @Override
    public final void injectSquareStreamView() {}
}
