/*
 * Builds the helper objects (peers, holders, presenters, binders and controllers) for one Android
 * View, taking each helper's collaborators from four component objects passed to the constructor.
 * Each overriding accessor follows the same path: read the stored view, throw
 * IllegalStateException unless it is the one view type that accessor serves, cast it, collect
 * dependencies from outerComponent, activityComponent, fragmentComponent and peerComponent, and
 * call the helper's constructor. Three values are built once in the constructor and then shared:
 * the view key, the cached CardViewModel provider, and contextHolder, which three comment and
 * author accessors pass to their peers. Some accessors also go through createAccountProvider or
 * getStyledAttributes, and those add their own preconditions. The void inject, refresh and dismiss
 * callbacks at the end are empty.
 */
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
import com.google.android.apps.circles.people.MentionTokenizer;

import java.util.concurrent.ScheduledExecutorService;

/**
 * One instance serves exactly one view. Because it implements all of these provider interfaces, a
 * caller can ask it for any peer, but only accessors whose expected type matches the stored view
 * return normally. Example: if the view is an EntityChipView, entityChipViewPeer returns a peer,
 * while entityHeaderViewPeer on the same module throws. A view class that extends several of the
 * tested types passes several accessors.
 */
public final class ViewPeerModule implements ActionCardViewPeerProvider, ActionCardViewInjector, HolderSupplier, Dismissable,
        GridViewPeerProvider, GridViewInjector, BundleHeaderViewPeerProvider, BundleHeaderViewInjector, CommentCardProvider,
        Dismissible, HasCommentCard, Refreshable, TitleRowPeerProvider, TitleRowEntryPoint,
        LinkPreviewCardViewPeerProvider, LinkPreviewCardViewInjector, CardDividerViewPeerProvider, CardDividerViewInjector,
        CardFooterViewPeerProvider, CardFooterViewInjector, CollectionCardViewPeerProvider, CollectionCardViewInjector,
        CommunityCardViewPeerProvider, CommunityCardViewInjector, AuthorViewProvider, ActionCallback2,
        PostContentViewPeerProvider, PostContentViewInjector, PostMenuViewPeerProvider, PostMenuViewInjector,
        SocialPostCardViewPeerProvider, SocialPostCardViewInjector, SourceAndMetadataViewHolderProvider, SourceAndMetadataInjector,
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
        PostActivityPeerProvider, Injectable, TagLayoutStateProvider, TagLayoutInjectable, TagRowHolderProvider, TagRowInjectable,
        HasSuggestedTagsRenderer, Refreshable4, AvatarPeerProvider, AvatarViewInjector, AvatarPresenterProvider,
        ViewReadyListener, ButtonPresenterProvider, ButtonReadyListener, HasPlusOneLayout, PlusOneLayoutRefreshable,
        OptionsHolder, OptionsDismissible, HasPlusOneButton, PlusOneCountButtonEntryPoint, HasPlusOneController, PlusOneControllerInjector,
        ReactionBarViewPeerProvider, ReactionBarViewInjector, ButtonRowPeerProvider, ButtonRowEntryPoint,
        TextRowPeerProvider, RowEntryPoint, MentionControllerProvider, Dismissible3, HasBasicCardController,
        CardComponentInjector, HasTextPeer, Resettable, CardHeaderViewPeerProvider, CardHeaderViewInjector,
        ImageCardViewPeerProvider, ImageCardViewInjector, ViewPeerComponent, PlusMentionAutoComplete_GeneratedInjector,
        PlusMentionFragmentRootView_GeneratedInjector {
    // The app-wide source for image loading, string resolution, executors, an app-level view
    // recycler, the application Context, and the createEntryPoint and createSyncCallback
    // factories. Accessors call into it on every invocation, and nothing they get from it is
    // cached in this module.
    private AppComponent outerComponent;
    // Gives per-call tracing (mainMemory, cast to TracingContext), the account context, feature
    // flags, the three text-formatting flags, the comment flag, and the bindings provider behind
    // cachedTask.
    private ApplicationComponent activityComponent;
    // Gives the account reference used to build contextHolder, ensureAccount for
    // createAccountProvider, the invite result for the entity and share peers, and the refresher
    // for the square stream peer.
    private ParentComponent fragmentComponent;
    // The narrowest source: view context, fragment, click handler factory, avatar options, image
    // prefetcher, tooltip policy, a view recycler and the per-screen controllers. Most accessors
    // take viewContext() from here.
    private FragmentComponent peerComponent;
    // The single view behind every accessor. A null view fails every instanceof test, so each
    // overriding accessor throws IllegalStateException, but only after any dependency calls it
    // makes before that test.
    private View view;
    // Key the constructor derives from the view with FragmentProvider.of. It is passed to the
    // ViewScopedProvider behind cachedTask, which ties that provider to this view.
    private Provider2 viewKey;
    // Assigned once, in the constructor. Each getHolder3 call reads this same Providers2.cached
    // wrapper, so repeated calls never build a second ViewScopedProvider.
    private Provider2 cachedTask;
    // Action-execution provider built once per module. It is passed unresolved to CommentCard,
    // CommentCardView and AuthorNameView, so those three peers hold the same provider object and
    // call get() themselves when they need a value.
    private Provider2 contextHolder;

    // Stores the four components and the view, then derives the three shared providers. viewKey
    // has to be assigned before cachedTask, because the ViewScopedProvider is built from it. No
    // view type is checked here; each accessor does its own check.
    public ViewPeerModule(AppComponent outerComponent, ApplicationComponent activityComponent,
            ParentComponent fragmentComponent, FragmentComponent peerComponent, View view) {
        this.outerComponent = outerComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.peerComponent = peerComponent;
        this.view = view;
        viewKey = FragmentProvider.of(view);
        // The bindings come from activityComponent and the key from this view. ViewScopedProvider
        // combines them with the selector and the trailing null argument.
        Provider2 bindings = activityComponent.bindingsProvider;
        // id 5 selects the CardViewModel binding
        cachedTask = Providers2.cached(new ViewScopedProvider(bindings, viewKey, 5, null));
        // All three arguments are providers, not resolved values. mainMemory is the same provider
        // the accessors resolve and cast to TracingContext.
        contextHolder = ActionExecutorComponentFactory.create(peerComponent.actionExecutorProvider,
                activityComponent.mainMemory, fragmentComponent.accountReferenceProvider);
    }

    // Precondition: the view must implement LayoutAware. Otherwise Checks.checkState fails with
    // the message below. A view can pass its own type check in a peer accessor and still fail here
    // if it lacks LayoutAware.
    private final TypedArray getStyledAttributes() {
        View target = this.view;
        Checks.checkState(target instanceof LayoutAware,
                "Tried to @Inject @StyledAttributes TypedArray in a Peer not annotated by @Styleable. See docs.example/dagger/viewpeers.md#styleable for more information.");
        // This cast depends on checkState having already stopped any view that does not implement
        // LayoutAware. The TypedArray comes from the view itself, so getting the type check right
        // decides which attributes a peer sees.
        return ((LayoutAware) target).getTypedAttributes();
    }

    // Makes an action executor component for the media item, action card, avatar and button
    // presenter, text row, basic card and image card accessors. Every call repeats all the steps:
    // resolve the executor config and adapt it with castToListener, resolve tracing, call
    // ensureAccount, then call newInstance. Because ensureAccount runs just before newInstance,
    // any exception it throws ends the call after the two lookups and before a component exists.
    // Nothing is stored in a field.
    private final ActionExecutorComponent createAccountProvider() {
        UriActionDispatcher executor = ActionExecutorFactory.castToListener(peerComponent.executorConfigProvider.get());
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        fragmentComponent.ensureAccount();
        return ActionExecutorComponentFactory.newInstance(executor, tracingContext);
    }

    // Serves only EntityHeaderView. headerStateProvider goes to the peer unresolved, so the peer
    // decides when header state is read. The other arguments are resolved now: view context,
    // tracing, invite result, link handler and impression logger.
    @Override
    public final EntityHeaderViewPeer entityHeaderViewPeer() {
        View target = this.view;
        if (!(target instanceof EntityHeaderView)) {
            // The same throw appears in every accessor. Utils.wrongTypeMessage receives the view,
            // the class being built and a shared prefix. The class passed is the helper type, not
            // the expected view type, so the message shows which accessor was called.
            throw new IllegalStateException(Utils.wrongTypeMessage(target, EntityHeaderViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        EntityHeaderView peerView = (EntityHeaderView) target;
        WrappedContext viewContext = peerComponent.viewContext();
        Provider2 headerState = peerComponent.headerStateProvider;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        InviteResult inviteResult = (InviteResult) fragmentComponent.inviteResultProvider.get();
        EntityLinkHandler linkHandler = (EntityLinkHandler) peerComponent.entityLinkHandlerProvider.get();
        ImageLoader2 imageLoader = (ImageLoader2) outerComponent.imageLoaderProvider.get();
        Peer impressionLogger = peerComponent.visualElementPeer();
        activityComponent.accountContext();
        return new EntityHeaderViewPeer(peerView, viewContext, headerState, tracingContext, inviteResult, linkHandler, impressionLogger);
    }

    // Needs only tracing and the invite result. The invite result comes from the same
    // fragment-level provider used by the header, profile, card and follow-button entity peers.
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

    // The view must be both an EntityProfileView and LayoutAware. Example: an EntityProfileView
    // without LayoutAware passes the instanceof test and then fails in getStyledAttributes before
    // any provider below is read. The peer receives ten arguments taken from all four components.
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
        // createEntryPoint and createSyncCallback are factory calls made on each invocation of
        // this accessor, not values held by the module.
        DrawableImageSourceFactory entryPoint = outerComponent.createEntryPoint();
        Peer impressionLogger = peerComponent.visualElementPeer();
        InviteResult inviteResult = (InviteResult) fragmentComponent.inviteResultProvider.get();
        ImageLoader2 imageLoader = (ImageLoader2) outerComponent.imageLoaderProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        SupplierHolder syncCallback = outerComponent.createSyncCallback();
        StringResolver stringResolver = (StringResolver) outerComponent.stringResolverProvider.get();
        return new EntityProfileViewPeer(peerView, array, databaseHelper, entryPoint, impressionLogger, inviteResult, imageLoader, tracingContext, syncCallback, stringResolver);
    }

    // Needs nothing beyond the view and the view context, so the view type is the only thing that
    // can make it throw before the constructor runs.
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

    // avatarOptions() from peerComponent becomes the link click handler. The entry point comes
    // from a createEntryPoint call made on each invocation.
    @Override
    public final LinkChipViewPeer linkChipViewPeer() {
        View target = this.view;
        if (!(target instanceof LinkChipView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, LinkChipViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        LinkChipView peerView = (LinkChipView) target;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        AvatarOptions linkClickHandler = peerComponent.avatarOptions();
        DrawableImageSourceFactory entryPoint = outerComponent.createEntryPoint();
        return new LinkChipViewPeer(peerView, tracingContext, linkClickHandler, entryPoint);
    }

    // Accepts a CountDateView and wraps it in a ViewHolder with no other dependency. The view type
    // is the only thing checked.
    @Override
    public final ViewHolder getMediaGridHolder() {
        View target = this.view;
        if (!(target instanceof CountDateView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ViewHolder.class, "Attempt to inject a View wrapper of type "));
        }
        CountDateView peerView = (CountDateView) target;
        return new ViewHolder(peerView);
    }

    // createAccountProvider runs after the type check here, so ensureAccount is reached only for a
    // MediaItemView. actionCardViewPeer calls it before the check.
    @Override
    public final MediaItemViewHolder getMediaHolder() {
        View target = this.view;
        if (!(target instanceof MediaItemView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MediaItemViewHolder.class, "Attempt to inject a View wrapper of type "));
        }
        MediaItemView peerView = (MediaItemView) target;
        DrawableImageSourceFactory entryPoint = outerComponent.createEntryPoint();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        ActionExecutorComponent actionHandler = createAccountProvider();
        SupplierHolder syncCallback = outerComponent.createSyncCallback();
        return new MediaItemViewHolder(peerView, entryPoint, databaseHelper, actionHandler, syncCallback);
    }

    // mediaView() and viewContext() both come from peerComponent. No account or tracing lookup
    // happens for this holder.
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

    // The overlay controller is resolved from peerComponent's provider on each call, together with
    // tracing.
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

    // The presenter gets the fragment field itself, not a provider for it, plus the app's
    // listening executor for background work.
    @Override
    public final MentionPresenter getPresenter() {
        View target = this.view;
        if (!(target instanceof PlusMentionAutoComplete)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MentionPresenter.class, "Attempt to inject a View wrapper of type "));
        }
        PlusMentionAutoComplete peerView = (PlusMentionAutoComplete) target;
        Fragment fragment = peerComponent.fragment;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        ListeningExecutor backgroundExecutor = (ListeningExecutor) outerComponent.executorProvider.get();
        return new MentionPresenter(peerView, fragment, tracingContext, backgroundExecutor);
    }

    // Wraps the mention fragment's root view and needs no dependency from any component.
    @Override
    public final MentionViewState getViewState() {
        View target = this.view;
        if (!(target instanceof PlusMentionFragmentRootView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MentionViewState.class, "Attempt to inject a View wrapper of type "));
        }
        PlusMentionFragmentRootView peerView = (PlusMentionFragmentRootView) target;
        return new MentionViewState(peerView);
    }

    // accountContext and viewContext are resolved before the type check. Those two calls therefore
    // still run when the view is not an ImageAndHorizontalOptionsPollView and the accessor then
    // throws.
    @Override
    public final HorizontalPollBinder getHorizontalBinder() {
        ProfileData accountContext = activityComponent.accountContext();
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof ImageAndHorizontalOptionsPollView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, HorizontalPollBinder.class, "Attempt to inject a View wrapper of type "));
        }
        ImageAndHorizontalOptionsPollView peerView = (ImageAndHorizontalOptionsPollView) target;
        DetailBuilder chipPeer = peerComponent.detailBuilder();
        GroupResult imagePrefetcher = (GroupResult) peerComponent.imagePrefetcherProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new HorizontalPollBinder(accountContext, viewContext, peerView, chipPeer, imagePrefetcher, tracingContext);
    }

    // Same steps and order as getHorizontalBinder. Only the accepted view type and the binder
    // class differ.
    @Override
    public final VerticalPollBinder getVerticalBinder() {
        ProfileData accountContext = activityComponent.accountContext();
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof ImageAndVerticalOptionsPollView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, VerticalPollBinder.class, "Attempt to inject a View wrapper of type "));
        }
        ImageAndVerticalOptionsPollView peerView = (ImageAndVerticalOptionsPollView) target;
        DetailBuilder chipPeer = peerComponent.detailBuilder();
        GroupResult imagePrefetcher = (GroupResult) peerComponent.imagePrefetcherProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new VerticalPollBinder(accountContext, viewContext, peerView, chipPeer, imagePrefetcher, tracingContext);
    }

    // Same steps again, for the multi-image horizontal layout. Account and view context are still
    // read before the type test.
    @Override
    public final MultiImageHorizontalPollBinder getHorizontalLayout() {
        ProfileData accountContext = activityComponent.accountContext();
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof MultiImageAndHorizontalOptionsPollView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MultiImageHorizontalPollBinder.class, "Attempt to inject a View wrapper of type "));
        }
        MultiImageAndHorizontalOptionsPollView peerView = (MultiImageAndHorizontalOptionsPollView) target;
        DetailBuilder chipPeer = peerComponent.detailBuilder();
        GroupResult imagePrefetcher = (GroupResult) peerComponent.imagePrefetcherProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new MultiImageHorizontalPollBinder(accountContext, viewContext, peerView, chipPeer, imagePrefetcher, tracingContext);
    }

    // Only accountContext is read before the type check here, and viewContext is resolved after
    // it. The binder constructor takes the view second and the view context third, the reverse of
    // the other three poll binders, so keep this argument order when editing.
    @Override
    public final MultiImageVerticalPollBinder getVerticalLayout() {
        ProfileData accountContext = activityComponent.accountContext();
        View target = this.view;
        if (!(target instanceof MultiImageAndVerticalOptionsPollView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MultiImageVerticalPollBinder.class, "Attempt to inject a View wrapper of type "));
        }
        MultiImageAndVerticalOptionsPollView peerView = (MultiImageAndVerticalOptionsPollView) target;
        WrappedContext viewContext = peerComponent.viewContext();
        DetailBuilder chipPeer = peerComponent.detailBuilder();
        GroupResult imagePrefetcher = (GroupResult) peerComponent.imagePrefetcherProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new MultiImageVerticalPollBinder(accountContext, peerView, viewContext, chipPeer, imagePrefetcher, tracingContext);
    }

    // Accepts any PollCardView. The account context is read first, even for a view that then fails
    // the check. The tooltip policy and view context are read afterwards.
    @Override
    public final PollTooltipPresenter getTooltipPresenter() {
        ProfileData accountContext = activityComponent.accountContext();
        View target = this.view;
        if (!(target instanceof PollCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PollTooltipPresenter.class, "Attempt to inject a View wrapper of type "));
        }
        PollCardView peerView = (PollCardView) target;
        TooltipPolicy snackbarManager = (TooltipPolicy) peerComponent.tooltipPolicyProvider.get();
        WrappedContext viewContext = peerComponent.viewContext();
        return new PollTooltipPresenter(accountContext, peerView, snackbarManager, viewContext);
    }

    // Wraps the option bar view and has no other dependency.
    @Override
    public final PollOptionBarViewPeer pollOptionBarViewPeer() {
        View target = this.view;
        if (!(target instanceof PollOptionBarView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PollOptionBarViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PollOptionBarView peerView = (PollOptionBarView) target;
        return new PollOptionBarViewPeer(peerView);
    }

    // viewContext is read before the type check. The peer takes it as its first argument, ahead of
    // the view.
    @Override
    public final StandardPollViewPeer standardPollViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof StandardPollView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, StandardPollViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        StandardPollView peerView = (StandardPollView) target;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new StandardPollViewPeer(viewContext, peerView, tracingContext);
    }

    // The recycler comes from outerComponent's provider. The comment, collection, reshare and
    // square stream peers use peerComponent's provider instead, so the two groups can receive
    // different ViewRecycler instances.
    @Override
    public final AutocompleteCardViewHolder getViewHolder2() {
        View target = this.view;
        if (!(target instanceof PlusAutocompleteCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, AutocompleteCardViewHolder.class, "Attempt to inject a View wrapper of type "));
        }
        PlusAutocompleteCardView peerView = (PlusAutocompleteCardView) target;
        AvatarOptions linkClickHandler = peerComponent.avatarOptions();
        DrawableImageSourceFactory entryPoint = outerComponent.createEntryPoint();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        ViewRecycler intentLauncher = (ViewRecycler) outerComponent.viewRecyclerProvider.get();
        TextFormatter eventLogger = (TextFormatter) outerComponent.textFormatterProvider.get();
        return new AutocompleteCardViewHolder(peerView, linkClickHandler, entryPoint, databaseHelper, intentLauncher);
    }

    // Uses the app-level recycler too. Tracing, a new entry point, the squares database provider's
    // result and the text formatter complete the holder's six arguments.
    @Override
    public final SearchHistoryCardViewHolder getViewHolder() {
        View target = this.view;
        if (!(target instanceof PlusSearchHistoryCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SearchHistoryCardViewHolder.class, "Attempt to inject a View wrapper of type "));
        }
        PlusSearchHistoryCardView peerView = (PlusSearchHistoryCardView) target;
        ViewRecycler intentLauncher = (ViewRecycler) outerComponent.viewRecyclerProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        DrawableImageSourceFactory entryPoint = outerComponent.createEntryPoint();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        TextFormatter eventLogger = (TextFormatter) outerComponent.textFormatterProvider.get();
        return new SearchHistoryCardViewHolder(peerView, intentLauncher, tracingContext, entryPoint, databaseHelper, eventLogger);
    }

    // The view context is read before the type check and the account context after it. The peer is
    // built from those two and the view.
    @Override
    public final CollexionEmbedPeer getPeer5() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof CollexionEmbedView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CollexionEmbedPeer.class, "Attempt to inject a View wrapper of type "));
        }
        CollexionEmbedView peerView = (CollexionEmbedView) target;
        ProfileData accountContext = activityComponent.accountContext();
        AccountStore accountResolver = (AccountStore) outerComponent.accountStoreProvider.get();
        return new CollexionEmbedPeer(viewContext, peerView, accountContext);
    }

    // The view context is read before the type check. The peer is built from that context and the
    // view.
    @Override
    public final SettingsHeaderViewPeer settingsHeaderViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof SettingsHeaderView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SettingsHeaderViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        SettingsHeaderView peerView = (SettingsHeaderView) target;
        activityComponent.accountContext();
        return new SettingsHeaderViewPeer(viewContext, peerView);
    }

    // Wraps a CopyLinkView and has no other dependency.
    @Override
    public final SquareInviteLinkView getLinkView() {
        View target = this.view;
        if (!(target instanceof CopyLinkView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SquareInviteLinkView.class, "Attempt to inject a View wrapper of type "));
        }
        CopyLinkView peerView = (CopyLinkView) target;
        return new SquareInviteLinkView(peerView);
    }

    // Accepts only a SquareInviteView. The invite card needs image sourcing (entry point and
    // squares database provider) plus tracing.
    @Override
    public final InviteCardPeer getPeer4() {
        View target = this.view;
        if (!(target instanceof SquareInviteView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, InviteCardPeer.class, "Attempt to inject a View wrapper of type "));
        }
        SquareInviteView peerView = (SquareInviteView) target;
        DrawableImageSourceFactory entryPoint = outerComponent.createEntryPoint();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new InviteCardPeer(peerView, entryPoint, databaseHelper, tracingContext);
    }

    // Needs only tracing besides the menu view.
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

    // The test is against PeerLinearLayout, so any subclass of it passes this accessor. The holder
    // gets the click handler factory, tracing, the squares database provider's result and an entry
    // point.
    @Override
    public final ModerationCardViewHolder getModerationCardViewHolder() {
        View target = this.view;
        if (!(target instanceof PeerLinearLayout)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ModerationCardViewHolder.class, "Attempt to inject a View wrapper of type "));
        }
        PeerLinearLayout peerView = (PeerLinearLayout) target;
        ClickHandlerFactory menuPeer = peerComponent.clickHandlerFactory();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        DrawableImageSourceFactory entryPoint = outerComponent.createEntryPoint();
        return new ModerationCardViewHolder(peerView, menuPeer, tracingContext, databaseHelper, entryPoint);
    }

    // createAccountProvider runs before the type check. Example: if the view is not an
    // ActionCardView, the executor config and tracing are still resolved and ensureAccount still
    // runs, and only then is IllegalStateException thrown.
    @Override
    public final ActionCardViewPeer actionCardViewPeer() {
        ActionExecutorComponent actionHandler = createAccountProvider();
        View target = this.view;
        if (!(target instanceof ActionCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ActionCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ActionCardView peerView = (ActionCardView) target;
        return new ActionCardViewPeer(actionHandler, peerView);
    }

    // Gathers the same four dependencies as bannedMemberCardViewPeer, but passes the click handler
    // factory before tracing.
    @Override
    public final PendingMemberCardViewPeer pendingMemberCardViewPeer() {
        View target = this.view;
        if (!(target instanceof PendingMemberCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PendingMemberCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PendingMemberCardView peerView = (PendingMemberCardView) target;
        ClickHandlerFactory menuPeer = peerComponent.clickHandlerFactory();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        DrawableImageSourceFactory entryPoint = outerComponent.createEntryPoint();
        return new PendingMemberCardViewPeer(peerView, menuPeer, tracingContext, databaseHelper, entryPoint);
    }

    // The banned-member peer takes tracing before the click handler factory, the opposite order
    // from the pending-member peer. Arguments are matched by position, so keep each order as it
    // is.
    @Override
    public final BannedMemberCardViewPeer bannedMemberCardViewPeer() {
        View target = this.view;
        if (!(target instanceof BannedMemberCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, BannedMemberCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        BannedMemberCardView peerView = (BannedMemberCardView) target;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        ClickHandlerFactory menuPeer = peerComponent.clickHandlerFactory();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        DrawableImageSourceFactory entryPoint = outerComponent.createEntryPoint();
        return new BannedMemberCardViewPeer(peerView, tracingContext, menuPeer, databaseHelper, entryPoint);
    }

    // Draws on three scopes: the refresher from fragmentComponent, the text formatter from
    // outerComponent, and the recycler from peerComponent.
    @Override
    public final SquareStreamViewPeer squareStreamViewPeer() {
        View target = this.view;
        if (!(target instanceof SquareStreamView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SquareStreamViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        SquareStreamView peerView = (SquareStreamView) target;
        Fragment fragment = peerComponent.fragment;
        TextFormatter eventLogger = (TextFormatter) outerComponent.textFormatterProvider.get();
        Refresher refresher = (Refresher) fragmentComponent.refresherProvider.get();
        ViewRecycler intentLauncher = (ViewRecycler) peerComponent.viewRecyclerProvider.get();
        return new SquareStreamViewPeer(peerView, fragment, eventLogger, refresher, intentLauncher);
    }

    // imageRequestFactoryProvider is resolved twice. One result goes into an ImageRequestBinder
    // built on the uncast view, and the other goes directly to the peer.
    @Override
    public final SharePreviewViewPeer sharePreviewViewPeer() {
        View target = this.view;
        if (!(target instanceof SharePreviewView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SharePreviewViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        SharePreviewView peerView = (SharePreviewView) target;
        ImageRequestFactory binderRequestFactory = (ImageRequestFactory) outerComponent.imageRequestFactoryProvider.get();
        ImageRequestBinder imageRequestBinder = new ImageRequestBinder(target, binderRequestFactory);
        ShareController shareController = (ShareController) peerComponent.shareControllerProvider.get();
        InviteResult inviteResult = (InviteResult) fragmentComponent.inviteResultProvider.get();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) outerComponent.imageRequestFactoryProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new SharePreviewViewPeer(peerView, imageRequestBinder, shareController, inviteResult, imageRequestFactory, tracingContext);
    }

    // Needs only tracing besides the post activity view.
    @Override
    public final PostActivityPeer getPostActivityPeer() {
        View target = this.view;
        if (!(target instanceof PostActivityView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PostActivityPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PostActivityView peerView = (PostActivityView) target;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new PostActivityPeer(peerView, tracingContext);
    }

    // Wraps the tag autocomplete root view and has no other dependency.
    @Override
    public final TagLayoutState getLayoutState() {
        View target = this.view;
        if (!(target instanceof TagAutoCompleteFragmentRootView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, TagLayoutState.class, "Attempt to inject a View wrapper of type "));
        }
        TagAutoCompleteFragmentRootView peerView = (TagAutoCompleteFragmentRootView) target;
        return new TagLayoutState(peerView);
    }

    // The view context is read before the type check. The row uses avatar options and the
    // app-level recycler.
    @Override
    public final TagRowHolder getRowHolder() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof TagRowView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, TagRowHolder.class, "Attempt to inject a View wrapper of type "));
        }
        TagRowView peerView = (TagRowView) target;
        AvatarOptions linkClickHandler = peerComponent.avatarOptions();
        ViewRecycler intentLauncher = (ViewRecycler) outerComponent.viewRecyclerProvider.get();
        return new TagRowHolder(viewContext, peerView, linkClickHandler, intentLauncher);
    }

    @Override
    public final SuggestedTagsRenderer getSuggestedTagsRenderer() {
        View target = this.view;
        if (!(target instanceof DasherSuggestedTagsView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SuggestedTagsRenderer.class, "Attempt to inject a View wrapper of type "));
        }
        DasherSuggestedTagsView peerView = (DasherSuggestedTagsView) target;
        WrappedContext viewContext = peerComponent.viewContext();
        // The styled attributes are read after the type check, so a DasherSuggestedTagsView that
        // is not a LayoutAware fails in getStyledAttributes.
        TypedArray array = getStyledAttributes();
        return new SuggestedTagsRenderer(peerView, viewContext, array);
    }

    // Wraps an AvatarViewGroup and has no other dependency.
    @Override
    public final AvatarPeer getAvatarPeer() {
        View target = this.view;
        if (!(target instanceof AvatarViewGroup)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, AvatarPeer.class, "Attempt to inject a View wrapper of type "));
        }
        AvatarViewGroup peerView = (AvatarViewGroup) target;
        return new AvatarPeer(peerView);
    }

    // createAccountProvider runs last, after the type check, tracing, avatar options and the click
    // handler factory, so ensureAccount is reached only for an AvatarWithSideTextView.
    @Override
    public final AvatarWithSideTextPresenter getAvatarPresenter() {
        View target = this.view;
        if (!(target instanceof AvatarWithSideTextView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, AvatarWithSideTextPresenter.class, "Attempt to inject a View wrapper of type "));
        }
        AvatarWithSideTextView peerView = (AvatarWithSideTextView) target;
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        AvatarOptions linkClickHandler = peerComponent.avatarOptions();
        ClickHandlerFactory menuPeer = peerComponent.clickHandlerFactory();
        ActionExecutorComponent actionHandler = createAccountProvider();
        return new AvatarWithSideTextPresenter(peerView, tracingContext, linkClickHandler, menuPeer, actionHandler);
    }

    // Tracing is read before the type check, and createAccountProvider after it. The presenter
    // takes tracing as its first argument.
    @Override
    public final ButtonWithSideTextPresenter getButtonPresenter() {
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        View target = this.view;
        if (!(target instanceof ButtonWithSideTextView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ButtonWithSideTextPresenter.class, "Attempt to inject a View wrapper of type "));
        }
        ButtonWithSideTextView peerView = (ButtonWithSideTextView) target;
        ClickHandlerFactory menuPeer = peerComponent.clickHandlerFactory();
        ActionExecutorComponent actionHandler = createAccountProvider();
        return new ButtonWithSideTextPresenter(tracingContext, peerView, menuPeer, actionHandler);
    }

    // Only the view context is needed besides the container view.
    @Override
    public final PlusOneLayout getLayout() {
        View target = this.view;
        if (!(target instanceof PlusOneContainer)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PlusOneLayout.class, "Attempt to inject a View wrapper of type "));
        }
        PlusOneContainer peerView = (PlusOneContainer) target;
        WrappedContext viewContext = peerComponent.viewContext();
        return new PlusOneLayout(peerView, viewContext);
    }

    // Accepts a ShadowView and wraps it in an OptionsController with no other dependency.
    @Override
    public final OptionsController getOptionsController() {
        View target = this.view;
        if (!(target instanceof ShadowView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, OptionsController.class, "Attempt to inject a View wrapper of type "));
        }
        ShadowView peerView = (ShadowView) target;
        return new OptionsController(peerView);
    }

    // Accepts any PeerLayoutView, so any subclass of it passes. Tracing is read before the type
    // check. Feature flags come from activityComponent as an AccountHandler.
    @Override
    public final PlusOneCountButton getPlusOneCountButton() {
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        View target = this.view;
        if (!(target instanceof PeerLayoutView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PlusOneCountButton.class, "Attempt to inject a View wrapper of type "));
        }
        PeerLayoutView peerView = (PeerLayoutView) target;
        ClickHandlerFactory menuPeer = peerComponent.clickHandlerFactory();
        AccountHandler featureFlags = (AccountHandler) activityComponent.featureFlagsProvider.get();
        return new PlusOneCountButton(tracingContext, peerView, menuPeer, featureFlags);
    }

    // Same dependencies as getPlusOneCountButton, but it accepts only a PlusOneImageView.
    @Override
    public final PlusOneButtonController getController() {
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        View target = this.view;
        if (!(target instanceof PlusOneImageView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PlusOneButtonController.class, "Attempt to inject a View wrapper of type "));
        }
        PlusOneImageView peerView = (PlusOneImageView) target;
        ClickHandlerFactory menuPeer = peerComponent.clickHandlerFactory();
        AccountHandler featureFlags = (AccountHandler) activityComponent.featureFlagsProvider.get();
        return new PlusOneButtonController(tracingContext, peerView, menuPeer, featureFlags);
    }

    // Wraps the reaction bar view and has no other dependency.
    @Override
    public final ReactionBarViewPeer reactionBarViewPeer() {
        View target = this.view;
        if (!(target instanceof ReactionBarView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ReactionBarViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ReactionBarView peerView = (ReactionBarView) target;
        return new ReactionBarViewPeer(peerView);
    }

    // Wraps the button row view and has no other dependency.
    @Override
    public final ButtonRowPeer getButtonRowPeer() {
        View target = this.view;
        if (!(target instanceof ButtonRowView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ButtonRowPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ButtonRowView peerView = (ButtonRowView) target;
        return new ButtonRowPeer(peerView);
    }

    // Accepts a DualPaneLayout. createAccountProvider, and with it ensureAccount, runs before
    // outerComponent.warmUp() and the account context lookup. The peer itself gets only the view
    // and the action handler.
    @Override
    public final TextRowPeer getPeer() {
        View target = this.view;
        if (!(target instanceof DualPaneLayout)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, TextRowPeer.class, "Attempt to inject a View wrapper of type "));
        }
        DualPaneLayout peerView = (DualPaneLayout) target;
        StreamKind keyboardController = (StreamKind) peerComponent.streamKindProvider.get();
        ActionExecutorComponent actionHandler = createAccountProvider();
        outerComponent.warmUp();
        activityComponent.accountContext();
        return new TextRowPeer(peerView, actionHandler);
    }

    // Builds the mention text controller for a PlusEditTextView. Each call makes a new tokenizer
    // and span inserter. The three feature flags and the tracing context are resolved from
    // activityComponent.
    @Override
    public final MentionInputController getMentionController() {
        View target = this.view;
        if (!(target instanceof PlusEditTextView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, MentionInputController.class, "Attempt to inject a View wrapper of type "));
        }
        PlusEditTextView peerView = (PlusEditTextView) target;
        // Each controller gets its own MentionTokenizer instance, never one shared through the
        // module.
        MentionTokenizer spanRemover = new MentionTokenizer();
        Boolean inserterFormattingEnabled = (Boolean) activityComponent.formattingEnabledProvider.get();
        // The inserter reads formattingEnabledProvider separately from the formattingEnabled value
        // passed to the controller further down.
        SpanStateWatcher spanInserter = new SpanInserter(inserterFormattingEnabled);
        WrappedContext viewContext = peerComponent.viewContext();
        // The mention popup is built from the view context, so it must be created after
        // viewContext is resolved.
        FragmentPeer mentionTextWatcher = new FragmentPeer(new ThemedContext(viewContext));
        Fragment fragment = peerComponent.fragment;
        Boolean autoLinkEnabled = (Boolean) activityComponent.autoLinkEnabledProvider.get();
        Boolean formattingEnabled = (Boolean) activityComponent.formattingEnabledProvider.get();
        Boolean mentionsEnabled = (Boolean) activityComponent.mentionsEnabledProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new MentionInputController(peerView, spanRemover, spanInserter, mentionTextWatcher, fragment, autoLinkEnabled, formattingEnabled, mentionsEnabled, tracingContext);
    }

    // createAccountProvider runs before getStyledAttributes. Example: a BasicCardView that is not
    // LayoutAware passes the type test, triggers ensureAccount, and only then fails the
    // LayoutAware check.
    @Override
    public final BasicCardController getBasicCardController() {
        View target = this.view;
        if (!(target instanceof BasicCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, BasicCardController.class, "Attempt to inject a View wrapper of type "));
        }
        BasicCardView peerView = (BasicCardView) target;
        ActionExecutorComponent actionHandler = createAccountProvider();
        TypedArray array = getStyledAttributes();
        return new BasicCardController(peerView, actionHandler, array);
    }

    // The logger is resolved from peerComponent's loggerProvider and is the peer's only other
    // dependency.
    @Override
    public final ClickableEllipsizingTextPeer getTextPeer() {
        View target = this.view;
        if (!(target instanceof ClickableEllipsizingTextView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ClickableEllipsizingTextPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ClickableEllipsizingTextView peerView = (ClickableEllipsizingTextView) target;
        EventLogger networkMonitor = (EventLogger) peerComponent.loggerProvider.get();
        return new ClickableEllipsizingTextPeer(peerView, networkMonitor);
    }

    // Wraps the card header view and has no other dependency.
    @Override
    public final CardHeaderViewPeer cardHeaderViewPeer() {
        View target = this.view;
        if (!(target instanceof CardHeaderView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CardHeaderViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        CardHeaderView peerView = (CardHeaderView) target;
        return new CardHeaderViewPeer(peerView);
    }

    // The account and view context are read before the type check. After the check,
    // applicationContext.instance is read three times and cast to Context for the image binder,
    // color resolver and dimension resolver. cardLayoutProvider goes to the peer unresolved.
    @Override
    public final ImageCardViewPeer imageCardViewPeer() {
        ProfileData accountContext = activityComponent.accountContext();
        WrappedContext viewContext = this.peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof ImageCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ImageCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ImageCardView peerView = (ImageCardView) target;
        ActionExecutorComponent actionHandler = createAccountProvider();
        Provider2 cardLayout = peerComponent.cardLayoutProvider;
        Object binderContext = outerComponent.applicationContext.instance;
        GroupResult imagePrefetcher = (GroupResult) peerComponent.imagePrefetcherProvider.get();
        SupplierHolder binderSyncCallback = outerComponent.createSyncCallback();
        // The binder gets its own createSyncCallback result. A second call further down supplies
        // the one passed to the peer.
        CardImageBinder cardImageBinder = new CardImageBinder((Context) binderContext, imagePrefetcher, binderSyncCallback);
        Object colorContext = outerComponent.applicationContext.instance;
        ColorResolver colorResolver = new ColorResolver((Context) colorContext);
        TooltipPolicy snackbarManager = (TooltipPolicy) this.peerComponent.tooltipPolicyProvider.get();
        Object dimensionContext = outerComponent.applicationContext.instance;
        DimensionResolver dimensionResolver = new DimensionResolver((Context) dimensionContext);
        SupplierHolder syncCallback = outerComponent.createSyncCallback();
        return new ImageCardViewPeer(accountContext, viewContext, peerView, actionHandler, cardLayout, cardImageBinder, colorResolver, snackbarManager, dimensionResolver, syncCallback);
    }

    @Override
    public final CardViewHolder getHolder3() {
        // cachedTask is read and cast before the type check. If the binding yields something that
        // is not a CardViewModel, ClassCastException is thrown before the view is examined.
        CardViewModel cardViewModel = (CardViewModel) this.cachedTask.get();
        View target = this.view;
        if (!(target instanceof CardContentView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CardViewHolder.class, "Attempt to inject a View wrapper of type "));
        }
        CardContentView peerView = (CardContentView) target;
        return new CardViewHolder(peerView);
    }

    // The grid config and image prefetcher are resolved before the type check, so both providers
    // are called even for a view that then throws.
    @Override
    public final GridViewPeer gridViewPeer() {
        GridLayoutConfig gridLayoutConfig = (GridLayoutConfig) peerComponent.gridLayoutConfigProvider.get();
        GroupResult imagePrefetcher = (GroupResult) peerComponent.imagePrefetcherProvider.get();
        View target = this.view;
        if (!(target instanceof GridView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, GridViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        GridView peerView = (GridView) target;
        WrappedContext viewContext = peerComponent.viewContext();
        return new GridViewPeer(gridLayoutConfig, imagePrefetcher, peerView, viewContext);
    }

    // The view context is read before the type check. The image loader comes from outerComponent.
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

    // Uses the shared contextHolder and peerComponent's recycler, together with tracing and the
    // text formatter.
    @Override
    public final CommentCard get() {
        View target = this.view;
        if (!(target instanceof CommentItemCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CommentCard.class, "Attempt to inject a View wrapper of type "));
        }
        CommentItemCardView peerView = (CommentItemCardView) target;
        Provider2 contextHolder = this.contextHolder;
        ViewRecycler intentLauncher = (ViewRecycler) peerComponent.viewRecyclerProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        TextFormatter eventLogger = (TextFormatter) outerComponent.textFormatterProvider.get();
        return new CommentCard(peerView, contextHolder, intentLauncher, tracingContext, eventLogger);
    }

    /** The fragment's embedded-card recycler, for views that make and pool child cards (HeaderFooterCardView). */
    public final ViewRecycler viewRecycler() {
        // Resolves peerComponent's recycler, not the app-level one in outerComponent, on every
        // call.
        return (ViewRecycler) peerComponent.viewRecyclerProvider.get();
    }

    /** The app's tracing and the screen's click handlers, for the post moderation card's views. */
    public final TracingContext tracingContext() {
        // Resolves mainMemory on each call and casts the result. Any value that is not a
        // TracingContext throws ClassCastException here.
        return (TracingContext) activityComponent.mainMemory.get();
    }

    // Delegates on every call. The module keeps no factory of its own.
    public final ClickHandlerFactory clickHandlerFactory() {
        return peerComponent.clickHandlerFactory();
    }

    // Same dependencies as get() plus the click handler factory. contextHolder is the same object
    // passed to CommentCard and AuthorNameView.
    @Override
    public final CommentCardView getCard() {
        View target = this.view;
        if (!(target instanceof CommentCardLayout)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CommentCardView.class, "Attempt to inject a View wrapper of type "));
        }
        CommentCardLayout peerView = (CommentCardLayout) target;
        Provider2 contextHolder = this.contextHolder;
        ViewRecycler intentLauncher = (ViewRecycler) peerComponent.viewRecyclerProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        ClickHandlerFactory menuPeer = peerComponent.clickHandlerFactory();
        TextFormatter eventLogger = (TextFormatter) outerComponent.textFormatterProvider.get();
        return new CommentCardView(peerView, contextHolder, intentLauncher, tracingContext, menuPeer, eventLogger);
    }

    // The view context is read before the type check. The post action handler comes from
    // peerComponent.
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

    // The view context is read before the type check. This peer uses the app-level recycler from
    // outerComponent.
    @Override
    public final LinkPreviewCardViewPeer linkPreviewCardViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof LinkPreviewCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, LinkPreviewCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        LinkPreviewCardView peerView = (LinkPreviewCardView) target;
        ViewRecycler intentLauncher = (ViewRecycler) outerComponent.viewRecyclerProvider.get();
        ClickHandlerFactory menuPeer = peerComponent.clickHandlerFactory();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) outerComponent.imageRequestFactoryProvider.get();
        return new LinkPreviewCardViewPeer(viewContext, peerView, intentLauncher, menuPeer, imageRequestFactory);
    }

    // The view context is read before the type check, and it is the peer's only other dependency.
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

    // Here the view context is read after the type check.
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

    // Uses peerComponent's recycler, unlike communityCardViewPeer, which uses outerComponent's.
    @Override
    public final CollectionCardViewPeer collectionCardViewPeer() {
        View target = this.view;
        if (!(target instanceof CollectionCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CollectionCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        CollectionCardView peerView = (CollectionCardView) target;
        ViewRecycler intentLauncher = (ViewRecycler) peerComponent.viewRecyclerProvider.get();
        return new CollectionCardViewPeer(peerView, intentLauncher);
    }

    // Uses the app-level recycler, the squares database provider's result and the view context.
    @Override
    public final CommunityCardViewPeer communityCardViewPeer() {
        View target = this.view;
        if (!(target instanceof CommunityCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CommunityCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        CommunityCardView peerView = (CommunityCardView) target;
        ViewRecycler intentLauncher = (ViewRecycler) outerComponent.viewRecyclerProvider.get();
        MediaViewBinder databaseHelper = (MediaViewBinder) outerComponent.squaresDatabaseProvider.get();
        WrappedContext viewContext = peerComponent.viewContext();
        return new CommunityCardViewPeer(peerView, intentLauncher, databaseHelper, viewContext);
    }

    // Accepts a MaterialAuthorNameAndSource. The author view receives the shared contextHolder and
    // eight further dependencies, mostly from peerComponent.
    @Override
    public final AuthorNameView getAuthorView() {
        View target = this.view;
        if (!(target instanceof MaterialAuthorNameAndSource)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, AuthorNameView.class, "Attempt to inject a View wrapper of type "));
        }
        MaterialAuthorNameAndSource source = (MaterialAuthorNameAndSource) target;
        Provider2 contextHolder = this.contextHolder;
        TextFormatter eventLogger = (TextFormatter) outerComponent.textFormatterProvider.get();
        DetailBuilder chipPeer = peerComponent.detailBuilder();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) outerComponent.imageRequestFactoryProvider.get();
        ItemLookup sourcePeer = peerComponent.itemLookup();
        Peer impressionLogger = peerComponent.visualElementPeer();
        WrappedContext viewContext = peerComponent.viewContext();
        ImageLoader2 imageLoader = (ImageLoader2) outerComponent.imageLoaderProvider.get();
        return new AuthorNameView(source, contextHolder, eventLogger, chipPeer, imageRequestFactory, sourcePeer, impressionLogger, viewContext, imageLoader);
    }

    // The view context is read before the type check. The card click handler comes from
    // peerComponent and the background executor from outerComponent.
    @Override
    public final PostContentViewPeer postContentViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof PostContentView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PostContentViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PostContentView peerView = (PostContentView) target;
        CardClickHandler cardClickHandler = (CardClickHandler) peerComponent.cardClickHandlerProvider.get();
        ListeningExecutor backgroundExecutor = (ListeningExecutor) outerComponent.executorProvider.get();
        return new PostContentViewPeer(viewContext, peerView, cardClickHandler, backgroundExecutor);
    }

    // The view context is read before the type check. The peer gets the account context, account
    // store, tooltip policy and feature flags.
    @Override
    public final PostMenuViewPeer postMenuViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof PostMenuView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PostMenuViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        PostMenuView peerView = (PostMenuView) target;
        ProfileData accountContext = activityComponent.accountContext();
        AccountStore accountResolver = (AccountStore) outerComponent.accountStoreProvider.get();
        peerComponent.avatarOptions();
        TooltipPolicy snackbarManager = (TooltipPolicy) peerComponent.tooltipPolicyProvider.get();
        AccountHandler featureFlags = (AccountHandler) activityComponent.featureFlagsProvider.get();
        return new PostMenuViewPeer(viewContext, peerView, accountContext, accountResolver, snackbarManager, featureFlags);
    }

    // All five dependencies are resolved before the type check. A view that is not a
    // SocialPostCardView still causes the view context, impression logger, tracing, click handler
    // factory and detail builder to be resolved before the throw.
    @Override
    public final SocialPostCardViewPeer socialPostCardViewPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        Peer impressionLogger = peerComponent.visualElementPeer();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        ClickHandlerFactory menuPeer = peerComponent.clickHandlerFactory();
        DetailBuilder chipPeer = peerComponent.detailBuilder();
        View target = this.view;
        if (!(target instanceof SocialPostCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SocialPostCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        SocialPostCardView peerView = (SocialPostCardView) target;
        return new SocialPostCardViewPeer(viewContext, impressionLogger, tracingContext, menuPeer, chipPeer, peerView);
    }

    // The view context is read before the type check, and it is the holder's only other
    // dependency.
    @Override
    public final SourceAndMetadataViewHolder sourceAndMetadataPeer() {
        WrappedContext viewContext = peerComponent.viewContext();
        View target = this.view;
        if (!(target instanceof SourceAndMetadata)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, SourceAndMetadataViewHolder.class, "Attempt to inject a View wrapper of type "));
        }
        SourceAndMetadata metadata = (SourceAndMetadata) target;
        return new SourceAndMetadataViewHolder(viewContext, metadata);
    }

    // Uses peerComponent's recycler and nothing else.
    @Override
    public final ReshareCardViewPeer reshareCardViewPeer() {
        View target = this.view;
        if (!(target instanceof ReshareCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, ReshareCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        ReshareCardView peerView = (ReshareCardView) target;
        ViewRecycler intentLauncher = (ViewRecycler) peerComponent.viewRecyclerProvider.get();
        return new ReshareCardViewPeer(peerView, intentLauncher);
    }

    // Takes six arguments: avatar options, a new entry point, the app-level recycler, the image
    // request factory and the click handler factory.
    @Override
    public final UserCardViewPeer userCardViewPeer() {
        View target = this.view;
        if (!(target instanceof UserCardView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, UserCardViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        UserCardView peerView = (UserCardView) target;
        AvatarOptions linkClickHandler = peerComponent.avatarOptions();
        DrawableImageSourceFactory entryPoint = outerComponent.createEntryPoint();
        ViewRecycler intentLauncher = (ViewRecycler) outerComponent.viewRecyclerProvider.get();
        ImageRequestFactory imageRequestFactory = (ImageRequestFactory) outerComponent.imageRequestFactoryProvider.get();
        ClickHandlerFactory menuPeer = peerComponent.clickHandlerFactory();
        return new UserCardViewPeer(peerView, linkClickHandler, entryPoint, intentLauncher, imageRequestFactory, menuPeer);
    }

    // Needs only the click handler factory besides the list view.
    @Override
    public final UserCardListViewPeer userCardListViewPeer() {
        View target = this.view;
        if (!(target instanceof UserCardListView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, UserCardListViewPeer.class, "Attempt to inject a View wrapper of type "));
        }
        UserCardListView peerView = (UserCardListView) target;
        ClickHandlerFactory menuPeer = peerComponent.clickHandlerFactory();
        return new UserCardListViewPeer(peerView, menuPeer);
    }

    @Override
    public final CommentTextController getCommentTextController() {
        // The view context, account context and stream kind are resolved before the type check.
        // The controller later receives both a ScheduledExecutorService and a ListeningExecutor
        // from outerComponent.
        WrappedContext viewContext = peerComponent.viewContext();
        activityComponent.accountContext();
        StreamKind keyboardController = (StreamKind) peerComponent.streamKindProvider.get();
        View target = this.view;
        if (!(target instanceof CommentEditTextView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, CommentTextController.class, "Attempt to inject a View wrapper of type "));
        }
        CommentEditTextView peerView = (CommentEditTextView) target;
        CommentComposer draftStore = (CommentComposer) peerComponent.commentDraftStoreProvider.get();
        UploadHelper suggestionService = (UploadHelper) outerComponent.uploadHelperProvider.get();
        Boolean commentFlag = (Boolean) activityComponent.commentFlagProvider.get();
        ScheduledExecutorService service = (ScheduledExecutorService) outerComponent.scheduledExecutor.get();
        ListeningExecutor backgroundExecutor = (ListeningExecutor) outerComponent.executorProvider.get();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new CommentTextController(viewContext, keyboardController, peerView, draftStore, suggestionService, commentFlag, service, backgroundExecutor, tracingContext);
    }

    // Uses avatar options and tracing for the +1 row holder.
    @Override
    public final PlusOneRowHolder getRowHolder2() {
        View target = this.view;
        if (!(target instanceof PlusOneRowView)) {
            throw new IllegalStateException(Utils.wrongTypeMessage(target, PlusOneRowHolder.class, "Attempt to inject a View wrapper of type "));
        }
        PlusOneRowView peerView = (PlusOneRowView) target;
        AvatarOptions linkClickHandler = peerComponent.avatarOptions();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        return new PlusOneRowHolder(peerView, linkClickHandler, tracingContext);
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
        // Apart from the styled attributes, this peer takes six dependencies spread across the
        // outer, activity, fragment and peer components.
        AvatarOptions linkClickHandler = peerComponent.avatarOptions();
        ImageLoader2 imageLoader = (ImageLoader2) outerComponent.imageLoaderProvider.get();
        DrawableImageSourceFactory entryPoint = outerComponent.createEntryPoint();
        TracingContext tracingContext = (TracingContext) activityComponent.mainMemory.get();
        Peer impressionLogger = peerComponent.visualElementPeer();
        InviteResult inviteResult = (InviteResult) fragmentComponent.inviteResultProvider.get();
        return new EntityCardViewPeer(peerView, array, linkClickHandler, imageLoader, entryPoint, tracingContext, impressionLogger, inviteResult);
    }

    // The view context and tracing are the only dependencies.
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

    // Needs only the view context besides the chip view.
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

    // Same dependencies as entityJoinButtonViewPeer: tracing and the fragment-level invite result.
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

    // Leaves every field null. Accessors that test the view first see null, fail instanceof and
    // throw IllegalStateException. Accessors that read a component first, and the three plain
    // getters, throw NullPointerException instead. The empty callbacks below still run without
    // error.
    public ViewPeerModule() {}

    // Views are wired through their peers; these injection hooks have nothing to do.
    @Override
    public final void injectBundleHeaderView() {}

    // The body is empty, so dismissing clears none of the fields. The view, the components and
    // contextHolder stay set for as long as the module exists.
    @Override
    public final void dismiss() {}

    // Refreshing leaves cachedTask untouched, so getHolder3 keeps reading the same wrapper
    // afterwards.
    @Override
    public final void refresh() {}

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

    // An update triggers no rebuild. Accessors keep none of what they build, so there is no stored
    // peer here to update.
    @Override
    public final void onUpdate() {}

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

    // Like the other refresh variants, this changes no field.
    @Override
    public final void refresh3() {}

    // The second dismiss variant is empty as well and releases nothing.
    @Override
    public final void dismiss2() {}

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

    // Does nothing. None of the shared providers are reset on dismiss.
    @Override
    public final void onDismiss5() {}

    @Override
    public final void injectGridView() {}

    @Override
    public final void injectSharePreviewView() {}

    @Override
    public final void injectPostActivityView() {}

    @Override
    public final void injectInto() {}

    @Override
    public final void injectRow() {}

    @Override
    public final void refreshTags() {}

    @Override
    public final void injectMembers() {}

    @Override
    public final void onReady() {}

    @Override
    public final void onButtonReady() {}

    @Override
    public final void injectPlusOneLayoutView() {}

    @Override
    public final void injectOptionsView() {}

    @Override
    public final void injectPlusOneControllerView() {}

    @Override
    public final void injectReactionBarView() {}

    @Override
    public final void onInject() {}

    // Recycling clears nothing. The view and the derived providers stay as the constructor set
    // them, so a recycled module still serves its original view.
    @Override
    public final void onRecycle() {}

    // reset does not rebuild viewKey, cachedTask or contextHolder. Only the constructor assigns
    // those.
    @Override
    public final void reset() {}

    @Override
    public final void injectCardHeaderView() {}

    @Override
    public final void injectImageCardView() {}

    @Override
    public final void injectEntitySourceView() {}

    @Override
    public final void injectLinkChipView() {}

    // A change to the items needs no work here, because this module holds no item state.
    @Override
    public final void onItemsChanged() {}

    @Override
    public final void onDismiss() {}

    @Override
    public final void injectPlusMediaCardView() {}

    @Override
    public final void injectMediaOverlayView() {}

    @Override
    public final void onDismiss3() {}

    /** The mention field (PlusMentionAutoComplete) takes nothing from its view component either. */
    @Override
    public final void injectPlusMentionAutoComplete() {}

    /** Nor does the mention fragment's root view (PlusMentionFragmentRootView). */
    @Override
    public final void injectPlusMentionFragmentRootView() {}

    // The numbered refresh hook is empty too.
    @Override
    public final void refresh2() {}

    @Override
    public final void onDismiss2() {}

    @Override
    public final void onRefresh3() {}

    @Override
    public final void injectMultiImageAndHorizontalOptionsPollView() {}

    @Override
    public final void onRefresh2() {}

    @Override
    public final void injectPollOptionBarView() {}

    @Override
    public final void injectStandardPollView() {}

    // The numbered inject hooks are empty like the named ones.
    @Override
    public final void inject4() {}

    @Override
    public final void inject3() {}

    @Override
    public final void inject() {}

    @Override
    public final void injectSettingsHeaderView() {}

    // Does nothing when called.
    @Override
    public final void onRefresh() {}

    @Override
    public final void inject2() {}

    @Override
    public final void injectCardMenuView() {}

    @Override
    public final void injectPendingMemberCardView() {}

    @Override
    public final void injectBannedMemberCardView() {}

    // The last of the empty hooks. Like the rest it reads no field, so it runs even on a module
    // made with the no-argument constructor.
    @Override
    public final void injectSquareStreamView() {}
}
