/*
 * Routes events from several screens to the object that should act on them, with one class
 * covering all kinds. Each constructor records an integer kind and a target, and handle() switches
 * on that kind. Each branch casts the event and the target to the types that kind expects, changes
 * the target's fields or calls its methods, and returns HANDLED or CONTINUE. The kind passed at
 * construction must match the target type, because a mismatch only shows up as a
 * ClassCastException when an event arrives. Kinds 4, 5 and 8 share the home activity peer, kinds 9
 * to 11 the welcome stream peer, and kinds 12 to 14 the details peer. Kinds 0 and 1 use the
 * comment composer peer, 15 and 16 the media peer, and 19 and the default branch the notifications
 * peer.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.plus.home.TikTokHomeActivityPeer;

import java.util.Iterator;

public final class ActionDispatcher implements EventHandler {
    // Picks the handler in handle(); the type of target depends on it.
    private final int action;
    /**
     * The object acted on; it is stored as Object and cast in each branch of handle(), so its real
     * type must be the one the stored kind expects.
     */
    final Object target;

    /**
     * The constructors only record the pair; none of them checks that the kind fits the target
     * type, so the same peer type can be bound to several kinds.
     */
    public ActionDispatcher(WelcomeScreenStreamPeer welcomeScreenStreamPeer, int i) {
        this.action = i;
        this.target = welcomeScreenStreamPeer;
    }

    public ActionDispatcher(LightBoxController lightBoxController, int i) {
        this.action = i;
        this.target = lightBoxController;
    }

    public ActionDispatcher(InfoDialogViewObserver infoDialogViewObserver, int i) {
        this.action = i;
        this.target = infoDialogViewObserver;
    }

    public ActionDispatcher(CreateCommentFragmentPeer createCommentFragmentPeer, int i) {
        this.action = i;
        this.target = createCommentFragmentPeer;
    }

    public ActionDispatcher(DetailsPeer detailsPeer, int i) {
        this.action = i;
        this.target = detailsPeer;
    }

    public ActionDispatcher(GunsNotificationsFragmentPeer gunsNotificationsFragmentPeer, int i) {
        this.action = i;
        this.target = gunsNotificationsFragmentPeer;
    }

    public ActionDispatcher(TikTokHomeActivityPeer tikTokHomeActivityPeer, int i) {
        this.action = i;
        this.target = tikTokHomeActivityPeer;
    }

    public ActionDispatcher(MediaFragmentPeer mediaFragmentPeer, int i) {
        this.action = i;
        this.target = mediaFragmentPeer;
    }

    public ActionDispatcher(CollexionsFragmentPeer collexionsFragmentPeer, int i) {
        this.action = i;
        this.target = collexionsFragmentPeer;
    }

    public ActionDispatcher(SocialPostPeer socialPostPeer, int i) {
        this.action = i;
        this.target = socialPostPeer;
    }

    @Override
    public final EventResult handle(Event event) {
        // A kind outside 0 to 19, including a negative one, falls to the default branch and is
        // treated as a GunsErrorEvent for the notifications peer.
        switch (this.action) {
            case 0:
                EventResult result2;
                LinkAddedEvent linkInputEvent = (LinkAddedEvent) event;
                CreateCommentFragmentPeer createCommentFragmentPeer = (CreateCommentFragmentPeer) this.target;
                // An empty or null link is refused with EventResult.CONTINUE and leaves the model unchanged.
                if (TextUtils.isEmpty(linkInputEvent.url)) {
                    result2 = EventResult.CONTINUE;
                } else {
                    // The URL is passed on only after the emptiness check above, so
                    // fetchLinkPreview never receives an empty or null link from here.
                    createCommentFragmentPeer.model.fetchLinkPreview(linkInputEvent.url, false);
                    result2 = EventResult.HANDLED;
                }
                return result2;
            case 1:
                PreviewEvent previewEvent = (PreviewEvent) event;
                CreateCommentFragmentPeer createCommentFragmentPeer2 = (CreateCommentFragmentPeer) this.target;
                // The text-field click event goes to the fragment first, and then the state and
                // media views are refreshed.
                Events.send(TextFieldClickHandler.create(), createCommentFragmentPeer2.fragment);
                createCommentFragmentPeer2.updateForState();
                createCommentFragmentPeer2.updateMediaVisibility();
                // The send button follows the model, so it must be reset after updateForState() and
                // updateMediaVisibility() have changed it.
                createCommentFragmentPeer2.sendButton.setEnabled(createCommentFragmentPeer2.model.isReadyToSubmit());
                return EventResult.HANDLED;
            case 2:
                InfoDialogEvent infoDialogEvent = (InfoDialogEvent) event;
                // The trace scope is closed on both paths. On success it is closed after the
                // dialog is shown; on failure it is closed in the catch before rethrowing, and an
                // error from close() is attached as suppressed so the first exception is the one
                // thrown.
                TraceScope trace = FragmentTracer.beginThreadScope();
                try {
                    MessageBuilder builder = InfoDialogFragmentArgument.DEFAULT_INSTANCE.t();
                    // The metadata carried by the event becomes the dialog's argument.
                    PageMetadata metadata = infoDialogEvent.getPlusInfoDialog();
                    if (!builder.b.I()) {
                        builder.u();
                    }
                    InfoDialogFragmentArgument infoDialogFragmentArgument = (InfoDialogFragmentArgument) builder.b;
                    infoDialogFragmentArgument.plusInfoDialog_ = metadata;
                    // OR-ing with 1 sets the low bit and keeps any bits already there; for example
                    // 4 becomes 5 and 1 stays 1.
                    infoDialogFragmentArgument.viewId_ = 1 | infoDialogFragmentArgument.viewId_;
                    // The built argument is what goes into the fragment's arguments, after they
                    // are initialized on the line before.
                    InfoDialogFragmentArgument infoDialogFragmentArgument2 = (InfoDialogFragmentArgument) builder.q();
                    PlusInfoDialogFragment infoDialogFragment = new PlusInfoDialogFragment();
                    ContextUnwrapper.initializeArguments(infoDialogFragment);
                    ContextUnwrapper.putArgument(infoDialogFragment, infoDialogFragmentArgument2);
                    InfoDialogViewObserver infoDialogViewObserver = (InfoDialogViewObserver) this.target;
                    // The dialog is shown on the observer fragment's child fragment manager under
                    // the tag info_dialog_tag.
                    infoDialogFragment.show(infoDialogViewObserver.fragment.getChildFragmentManager(), "info_dialog_tag");
                } catch (Throwable th) {
                    try {
                        trace.close();
                    } catch (Throwable th2) {
                        Utils.addSuppressed(th, th2);
                    }
                    throw th;
                }
                trace.close();
                return EventResult.HANDLED;
            case 3:
                CollexionEvent collexionEvent = (CollexionEvent) event;
                ((StreamViewManager) ((CollexionsFragmentPeer) this.target).model).refreshCurrentPage();
                return EventResult.HANDLED;
            case 4:
                NavigateEvent2 navigateEvent2 = (NavigateEvent2) event;
                ((TikTokHomeActivityPeer) this.target).b(true);
                return EventResult.HANDLED;
            case 5:
                WelcomeModalEmptyCallback welcomeModalEmptyCallback = (WelcomeModalEmptyCallback) event;
                ((TikTokHomeActivityPeer) this.target).b(false);
                return EventResult.HANDLED;
            case 6:
            case 7:
                // Nothing builds these kinds; the welcome links' kinds were moved out (README, "Left out").
                throw new IllegalStateException("Kind " + this.action + " is not built here (moved out)");
            case 8:
                FinishActivityEvent finishActivityEvent = (FinishActivityEvent) event;
                ((TikTokHomeActivityPeer) this.target).a.finish();
                return EventResult.HANDLED;
            case 9:
                ItemActionEvent itemActionEvent = (ItemActionEvent) event;
                ((WelcomeScreenStreamPeer) this.target).recyclerView.refreshCurrentPage();
                return EventResult.HANDLED;
            case 10:
                ChooserIntentFactory chooserIntentFactory = (ChooserIntentFactory) event;
                ((WelcomeScreenStreamPeer) this.target).recyclerView.clearStreamCache();
                return EventResult.HANDLED;
            case 11:
                ItemSelectedEvent itemSelectedEvent = (ItemSelectedEvent) event;
                WelcomeScreenStreamPeer welcomeScreenStreamPeer = (WelcomeScreenStreamPeer) this.target;
                ConfigRecord configRecord = itemSelectedEvent.getSelectedItem();
                // Selections from any other selector are refused with EventResult.CONTINUE, so later handlers
                // can still take them.
                if (!configRecord.label.equals("consumption_stream_order_selector")) {
                    return EventResult.CONTINUE;
                }
                boolean z = false;
                // z is true only when count is 3, and that result is handed to Preconditions.aw.
                if (configRecord.count == 3) {
                    z = true;
                }
                Preconditions.aw(z);
                // The payload is read as an Integer only when count is 3, and 0 is passed
                // otherwise; a payload that is not an Integer throws ClassCastException.
                int order = Utils.streamOrderForNumber(configRecord.count == 3 ? ((Integer) configRecord.payload).intValue() : 0);
                if (order == 0) {
                    throw null;
                }
                WelcomeScreenBindings welcomeScreenBindings = welcomeScreenStreamPeer.adapter;
                // i is the previous order. For example, previous 2 and new 3 stores 3 and reloads;
                // previous 1 and new 3 stores 3 without a reload; previous 3 and new 3 also just
                // stores 3.
                int i = welcomeScreenBindings.streamOrder;
                // Reload only when the order really changed and an order was already set.
                if (order != i && i != 1) {
                    // The order is stored before the reload, and the cache stays off while
                    // resetStream() runs and is turned on after it.
                    welcomeScreenBindings.streamOrder = order;
                    welcomeScreenBindings.useCache = false;
                    welcomeScreenStreamPeer.recyclerView.resetStream();
                    welcomeScreenStreamPeer.adapter.useCache = true;
                } else {
                    // Both branches store the new order, but only the reload path changes
                    // useCache.
                    welcomeScreenBindings.streamOrder = order;
                }
                return EventResult.HANDLED;
            case 12:
                NoopPayload noopPayload = (NoopPayload) event;
                ((PostFragment) ((DetailsPeer) this.target).requestId).getPeer().setLoadState(4);
                return EventResult.HANDLED;
            case 13:
                NoopModule noopModule = (NoopModule) event;
                ((CreateCommentFragment) ((DetailsPeer) this.target).workSpec).getPeer().focusInput();
                return EventResult.HANDLED;
            case 14:
                CommentReplyEventBase commentReplyEventBase = (CommentReplyEventBase) event;
                ((CreateCommentFragment) ((DetailsPeer) this.target).workSpec).getPeer().insertFormattedLink(commentReplyEventBase.getCommentAuthor());
                return EventResult.HANDLED;
            case 15:
                NoopModule noopModule2 = (NoopModule) event;
                MediaFragmentPeer mediaFragmentPeer = (MediaFragmentPeer) this.target;
                AccountPicker mediaFragmentClientInfo = mediaFragmentPeer.clientInfo;
                // Without a signed-in account the sign-in intent is started instead of acting inside
                // the fragment.
                if (!mediaFragmentClientInfo.isSatisfied()) {
                    mediaFragmentPeer.context.startActivity(mediaFragmentClientInfo.getSignInIntent());
                } else if (!TextUtils.isEmpty(mediaFragmentPeer.url) && mediaFragmentPeer.mediaReady || mediaFragmentPeer.viewMode != 1) {
                    mediaFragmentPeer.scrollView.j(ExpansionState.FULLY_EXPANDED, true);
                } else {
                    mediaFragmentPeer.createOrReadUpdate(2);
                }
                return EventResult.HANDLED;
            case 16:
                AbstractSource abstractSource = (AbstractSource) event;
                MediaFragmentPeer mediaFragmentPeer2 = (MediaFragmentPeer) this.target;
                AccountPicker mediaFragmentClientInfo2 = mediaFragmentPeer2.clientInfo;
                // The account check comes first, as in kind 15, so a user who is not signed in
                // gets the sign-in activity and the options are not looked at.
                if (!mediaFragmentClientInfo2.isSatisfied()) {
                    mediaFragmentPeer2.context.startActivity(mediaFragmentClientInfo2.getSignInIntent());
                } else if (mediaFragmentPeer2.requestResolver.resolve(abstractSource.getOptions()) == null) {
                    MessageBar.make(mediaFragmentPeer2.host.getView(), 2132019675, 0).show();
                } else {
                    mediaFragmentPeer2.updateRequest = abstractSource.getOptions();
                    // If the media is not ready yet, the request is stored first so
                    // createOrReadUpdate(3) can pick it up.
                    if (!mediaFragmentPeer2.mediaReady) {
                        mediaFragmentPeer2.createOrReadUpdate(3);
                    } else if (!mediaFragmentPeer2.inProgress) {
                        View view = mediaFragmentPeer2.host.getView();
                        int i2 = mediaFragmentPeer2.mediaType;
                        if (i2 == 0) {
                            throw null;
                        }
                        MessageBar.make(view, i2 == 2 ? 2132018934 : 2132018933, 0).show();
                    } else {
                        // This path is reached only when the media is ready and an update is in
                        // progress. The activity and media parameters are added before the stored
                        // request is sent to the dialog peer.
                        mediaFragmentPeer2.addActivityParameters(mediaFragmentPeer2.url, mediaFragmentPeer2.closing);
                        mediaFragmentPeer2.addMediaParameters();
                        Events.send(ActionOptionsEvent.create(mediaFragmentPeer2.updateRequest), mediaFragmentPeer2.dialogPeer);
                        return EventResult.HANDLED;
                    }
                }
                return EventResult.HANDLED;
            case 17:
                SocialPostEvent socialPostEvent = (SocialPostEvent) event;
                // a3 is 1 when the event reports the toggle as on and 0 when it is off, and it
                // feeds both the new count and the new enabled flag.
                int a3 = socialPostEvent.isToggled() ? 1 : 0;
                SocialPostPeer articleHolder = (SocialPostPeer) this.target;
                ArticleContent articleContent = articleHolder.postData;
                // When postData is null nothing is changed, but HANDLED is still returned.
                if (articleContent != null) {
                    BorderSpec borderSpec = articleContent.url;
                    // A missing border or flag set is replaced by its default instance, so the
                    // count and flag are read from defaults and the rebuild below always has a
                    // full chain.
                    if (borderSpec == null) {
                        borderSpec = BorderSpec.DEFAULT_INSTANCE;
                    }
                    FlagSet flagSet = borderSpec.color;
                    if (flagSet == null) {
                        flagSet = FlagSet.DEFAULT_INSTANCE;
                    }
                    // Adjust the count by the toggle: undo when it was set, add when it is set now.
                    int i3 = flagSet.beta;
                    // Example: count 5 with enabled set and toggled off gives 4; with it set and
                    // toggled on it stays 5; with it clear and toggled on it gives 6.
                    int i4 = flagSet.enabled ? (1 != a3 ? -1 : 0) + i3 : i3 + a3;
                    // The new postData is rebuilt from the inside out. The flag set is filled and
                    // built and set into the border builder, which is built and set into the
                    // article builder, and that result replaces postData. Each level's builder
                    // comes from J(5) on the current message and receives that message through
                    // x().
                    GeneratedMessage generatedMessage = articleHolder.postData;
                    MessageBuilder messageBuilder = (MessageBuilder) generatedMessage.J(5);
                    messageBuilder.x(generatedMessage);
                    MessageBuilder messageBuilder2 = (MessageBuilder) borderSpec.J(5);
                    messageBuilder2.x(borderSpec);
                    MessageBuilder messageBuilder3 = (MessageBuilder) flagSet.J(5);
                    messageBuilder3.x(flagSet);
                    if (!messageBuilder3.b.I()) {
                        messageBuilder3.u();
                    }
                    FlagSet flagSet2 = (FlagSet) messageBuilder3.b;
                    // Bit 2 marks enabled as present and bit 1 marks the count; the parent presence
                    // bits are 2 for the flag set and 8 for the border.
                    flagSet2.alpha |= 2;
                    flagSet2.enabled = a3 != 0;
                    if (!messageBuilder3.b.I()) {
                        messageBuilder3.u();
                    }
                    FlagSet flagSet3 = (FlagSet) messageBuilder3.b;
                    flagSet3.alpha |= 1;
                    flagSet3.beta = i4;
                    if (!messageBuilder2.b.I()) {
                        messageBuilder2.u();
                    }
                    BorderSpec borderSpec2 = (BorderSpec) messageBuilder2.b;
                    FlagSet flagSet4 = (FlagSet) messageBuilder3.q();
                    // getClass() on the built message throws NullPointerException if it is null,
                    // before it is stored in the parent.
                    flagSet4.getClass();
                    borderSpec2.color = flagSet4;
                    borderSpec2.radius |= 2;
                    if (!messageBuilder.b.I()) {
                        messageBuilder.u();
                    }
                    ArticleContent articleContent2 = (ArticleContent) messageBuilder.b;
                    BorderSpec borderSpec3 = (BorderSpec) messageBuilder2.q();
                    borderSpec3.getClass();
                    articleContent2.url = borderSpec3;
                    articleContent2.id |= 8;
                    articleHolder.postData = (ArticleContent) messageBuilder.q();
                    // bindCard is called only after postData has been replaced, so it receives the
                    // rebuilt message.
                    articleHolder.sessionHelper.bindCard(articleHolder.presenter, articleHolder.postData, articleHolder.clientTracker);
                }
                return EventResult.HANDLED;
            case 18:
                LightBoxEvent lightBoxEvent = (LightBoxEvent) event;
                LightBoxController lightBoxController = (LightBoxController) this.target;
                // The back stack is popped before the drawer is opened on placeholderView.
                lightBoxController.activity.getSupportFragmentManager().popBackStack();
                lightBoxController.drawerLayout.openDrawer(lightBoxController.placeholderView);
                return EventResult.HANDLED;
            case 19:
                AbstractDataRefreshedEvent dataRefreshedEvent2 = (AbstractDataRefreshedEvent) event;
                GunsNotificationsFragmentPeer gunsNotificationsFragmentPeer = (GunsNotificationsFragmentPeer) this.target;
                // Pending state is cleared first, whatever category the refresh was for.
                gunsNotificationsFragmentPeer.clearPending();
                FetchCategory category = dataRefreshedEvent2.getCategory();
                // UNREAD is mapped to IMPORTANT so it can match the filter mapping at the end,
                // which also turns an UNREAD filter into IMPORTANT.
                if (category == FetchCategory.UNREAD) {
                    category = FetchCategory.IMPORTANT;
                }
                NotificationFilter filter = gunsNotificationsFragmentPeer.getMenuOption();
                // For any filter but OTHER, the service's notifications are scanned until the
                // first one whose read state is UNREAD. That one submits a MultiTaskCallable kind
                // 4 on serviceExecutor, with an ActionCallback(11) run on executor, and the loop
                // then breaks, so at most one task is submitted per event.
                if (filter != NotificationFilter.OTHER) {
                    GunsDataService gunsDataService = gunsNotificationsFragmentPeer.dataService;
                    Iterator it = gunsDataService.notifications.listIterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ReadState readState = ReadState.fromValue(((NotificationItem) it.next()).readState);
                        // An unknown read-state value becomes UNKNOWN_READ_STATE, so it never
                        // counts as unread.
                        if (readState == null) {
                            readState = ReadState.UNKNOWN_READ_STATE;
                        }
                        if (readState == ReadState.UNREAD) {
                            FutureUtils2.addCallback(gunsDataService.serviceExecutor.submit(new MultiTaskCallable(gunsDataService, 4)), TraceWrappers.wrapCallback(new ActionCallback(11)), gunsDataService.executor);
                            break;
                        }
                    }
                }
                // The empty view and list are reset only when the refreshed category matches the
                // current filter's category. For example, an UNREAD event and an UNREAD filter
                // both map to IMPORTANT, so the list resets.
                if (category != (filter == NotificationFilter.UNREAD ? FetchCategory.IMPORTANT : GunsDataService.toCategory(filter))) {
                    return EventResult.HANDLED;
                }
                gunsNotificationsFragmentPeer.updateEmptyView();
                gunsNotificationsFragmentPeer.listController.reset();
                return EventResult.HANDLED;
            default:
                GunsErrorEvent gunsErrorEvent = (GunsErrorEvent) event;
                GunsNotificationsFragmentPeer gunsNotificationsFragmentPeer2 = (GunsNotificationsFragmentPeer) this.target;
                NotificationFilter notificationFilter = NotificationFilter.IMPORTANT;
                // This default message id is used for every task type except 1.
                int messageId = 2132019304;
                // Only error kind 1 clears the pending refresh and uses its own message; every
                // other kind shows the default text.
                switch (gunsErrorEvent.getTaskType() - 1) {
                    case 0:
                        gunsNotificationsFragmentPeer2.clearPending();
                        messageId = 2132019307;
                        break;
                }
                // requireContext() throws IllegalStateException when the fragment is not attached,
                // so the toast needs an attached fragment.
                Context context = gunsNotificationsFragmentPeer2.fragment.requireContext();
                Toast.makeText(context, context.getResources().getText(messageId), Toast.LENGTH_SHORT).show();
                return EventResult.HANDLED;
        }
    }
}
