/*
 * Dispatches UI events for many unrelated screens from one handler: handle switches on the integer
 * kind fixed at construction and casts the stored owner, and in some branches the incoming event,
 * to the types that branch expects. Simple branches forward to an owner method or return a new
 * event built from owner state. Others build a request through a MessageBuilder and either start a
 * delete RPC whose chained result goes to a listener, or show a confirmation dialog fragment with
 * the request as its argument. The default branch redraws the comment composer's profile card. The
 * RPC call and the dialog shows run inside trace scopes that are closed even when they throw.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/** Handles one event type per owner; the kind passed to the constructor picks the branch. */
public final class CardActionHandler implements EventHandler {
    /**
     * Selects the branch in handle: kinds 2 to 17 and 19 have their own cases, and every other
     * value, such as 0, 1 or 18, falls to the default profile-card branch.
     */
    private final int switchingField;
    /**
     * Its type depends on which constructor was used; handle casts it to the type its kind
     * expects, so a kind paired with the wrong owner throws ClassCastException.
     */
    final Object owner;

    /**
     * Returns HANDLED after acting directly, or EventResult.of a newly built event when the branch
     * turns the click into another event; only branches 4, 7, 10, 12, 13, 15, 16 and the default
     * read the incoming event.
     */
    @Override
    public final EventResult handle(Event event) {
        // Assigned only in the default branch: 3 when the profile is visible, 2 when not.
        int level;
        switch (this.switchingField) {
            case 2:
                return EventResult.of(new KeyRequest(((CheckboxDialogPeer) this.owner).key));
            case 3:
                FollowConsentView consentPeer = (FollowConsentView) this.owner;
                // The second argument is 3 when the consent box is checked and 2 otherwise; the
                // checkbox state and message text are read when the event arrives, not when the
                // handler is built.
                return EventResult.of(new ConsentUpdateRequest(3, consentPeer.consentCheckBox.isChecked() ? 3 : 2, consentPeer.messageView.getText().toString(), consentPeer.settings));
            case 4:
                // The event itself must be a BaseContentDelegate, and its content is passed to the
                // owner.
                BaseContentDelegate baseContentDelegate = (BaseContentDelegate) event;
                ((UpdateFollowStateMixin) this.owner).updateFollowState(baseContentDelegate.getContent());
                return EventResult.HANDLED;
            // Kinds 5 and 6 share one owner type and differ only in resetting the whole stream
            // versus refreshing the current page.
            case 5:
                ((StreamViewManager) ((ModuleProtoBuilder) this.owner).imageProvider).resetStream();
                return EventResult.HANDLED;
            case 6:
                ((StreamViewManager) ((ModuleProtoBuilder) this.owner).imageProvider).refreshCurrentPage();
                return EventResult.HANDLED;
            case 7:
                CollectionIdRequest collectionIdRequest = (CollectionIdRequest) event;
                MessageBuilder builder = CollexionDeleteRequest.DEFAULT_INSTANCE.newBuilder();
                String collectionId = collectionIdRequest.getCollectionId();
                // Writes go to builder.message, so it is made mutable first whenever it is not.
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                CollexionDeleteRequest collexionDeleteRequest = (CollexionDeleteRequest) builder.message;
                // Bit 1 of bitField0 is set together with collexionId, so the two are always
                // written as a pair.
                collexionDeleteRequest.bitField0 |= 1;
                collexionDeleteRequest.collexionId = collectionId;
                CollexionDeleteRequest collexionDeleteRequest2 = (CollexionDeleteRequest) builder.build();
                CollexionService dataService = ((CollexionDeleteMenuMixin) this.owner).accountSource;
                RpcRequest rpcRequest = new RpcRequest();
                // The trace section spans only the call that starts the RPC and is attached to the
                // returned future; on failure it is still closed, any error from closing is added
                // as suppressed, and the original is rethrown.
                ScopedResource startAsyncSection = TraceSection.begin("RPC:DeleteCollexion");
                ResultFuture deleteFuture;
                try {
                    deleteFuture = ((Descriptor) dataService.stub).callMethod(rpcRequest, CollexionDeleteRequest.DESCRIPTOR, CollexionDeleteResponse.DEFAULT_INSTANCE, collexionDeleteRequest2);
                    startAsyncSection.attach(deleteFuture);
                } catch (Throwable e) {
                    try {
                        startAsyncSection.close();
                    } catch (Throwable suppressed) {
                        Utils.addSuppressed(e, suppressed);
                    }
                    throw e;
                }
                // Closed only after attach, so the section covers the call and is linked to the
                // pending result.
                startAsyncSection.close();
                // When the delete future completes, CollexionDeleteFunction, given the owner and
                // the same built request, runs on the owner's main executor; the chained future
                // and the request are then handed to resultListener under keys from FutureKeys,
                // and the branch returns without waiting.
                ResultFuture chain = Futures2.transformAsync(deleteFuture, TraceWrappers.wrapAsyncFunction(new CollexionDeleteFunction((CollexionDeleteMenuMixin) this.owner, collexionDeleteRequest2)), ((CollexionDeleteMenuMixin) this.owner).mainExecutor);
                ((CollexionDeleteMenuMixin) this.owner).collexionId.listen(FutureKeys.forFuture(chain), FutureKeys.forParam(collexionDeleteRequest2), ((CollexionDeleteMenuMixin) this.owner).resultListener);
                return EventResult.HANDLED;
            case 8:
                ((CollexionStreamFragmentPeer) this.owner).streamLayout.refresh();
                return EventResult.HANDLED;
            case 9:
                // The owner's store is cast to CommentRequest and carried in the positive-click
                // event.
                return EventResult.of(new CommentDeleteConfirmationDialogPositiveClickEvent((CommentRequest) ((SpaceFollowConsentPeer) this.owner).store));
            case 10:
                CommentDeleteEventBase commentDeleteEventBase = (CommentDeleteEventBase) event;
                // Builds the request the confirmation dialog will carry: target set with flag bit
                // 1, then commentId set to the event's card id with flag bit 2, each write
                // preceded by the mutability check.
                MessageBuilder builder2 = CommentRequest.DEFAULT_INSTANCE.newBuilder();
                ItemDetail commentRichVisualComponentData = commentDeleteEventBase.getCommentRichVisualComponentData();
                if (!builder2.message.isMutable()) {
                    builder2.makeMutable();
                }
                CommentRequest commentRequest = (CommentRequest) builder2.message;
                commentRequest.target = commentRichVisualComponentData;
                commentRequest.flags |= 1;
                String cardId = commentDeleteEventBase.getCardId();
                if (!builder2.message.isMutable()) {
                    builder2.makeMutable();
                }
                CommentRequest commentRequest2 = (CommentRequest) builder2.message;
                commentRequest2.flags |= 2;
                commentRequest2.commentId = cardId;
                CommentRequest commentRequest3 = (CommentRequest) builder2.build();
                // A thread trace scope covers creating and showing the dialog, closed with the
                // same suppress-and-rethrow pattern as the RPC branch.
                TraceScope traceScope = FragmentTracer.beginThreadScope();
                try {
                    SpaceFollowConsentFragment spaceFollowConsentFragment = new SpaceFollowConsentFragment();
                    ContextUnwrapper.initializeArguments(spaceFollowConsentFragment);
                    ContextUnwrapper.putArgument(spaceFollowConsentFragment, commentRequest3);
                    // The fragment manager comes from the owner's fragment, and the dialog is
                    // added under this fixed tag.
                    spaceFollowConsentFragment.show(((CommentDeleteListener) this.owner).fragment.getFragmentManager(), "jcga.apps.plus.comments.events.listeners.CommentDeleteEventListener:confirmation_dialog");
                } catch (Throwable e) {
                    try {
                        traceScope.close();
                    } catch (Throwable suppressed) {
                        Utils.addSuppressed(e, suppressed);
                    }
                    throw e;
                }
                traceScope.close();
                return EventResult.HANDLED;
            case 11:
                CommentDeleteReportAndBlockDialogPeer commentDeleteReportAndBlockDialogPeer = (CommentDeleteReportAndBlockDialogPeer) this.owner;
                // Carries the element and whether the checkbox was checked at click time.
                return EventResult.of(new CommentDeleteReportAndBlockConfirmationDialogPositiveClickEvent(commentDeleteReportAndBlockDialogPeer.element, commentDeleteReportAndBlockDialogPeer.checkBox.isChecked()));
            case 12:
                CommentDeleteReportAndBlockEventBase commentDeleteReportAndBlockEventBase = (CommentDeleteReportAndBlockEventBase) event;
                // The element from the event becomes the dialog's argument; kind 13 on the same
                // owner type performs the delete, report and block.
                Profile6 deleteReportAndBlockCommentElement = commentDeleteReportAndBlockEventBase.getDeleteReportAndBlockCommentElement();
                TraceScope traceScope2 = FragmentTracer.beginThreadScope();
                try {
                    CommentDeleteReportAndBlockDialogFragment commentDeleteReportAndBlockDialogFragment = new CommentDeleteReportAndBlockDialogFragment();
                    ContextUnwrapper.initializeArguments(commentDeleteReportAndBlockDialogFragment);
                    ContextUnwrapper.putArgument(commentDeleteReportAndBlockDialogFragment, deleteReportAndBlockCommentElement);
                    // Uses the owner's own fragmentManager field, unlike kinds 10 and 15, which
                    // ask the owner's fragment for it.
                    commentDeleteReportAndBlockDialogFragment.show(((CommentDeleteReportAndBlockListener) this.owner).fragmentManager, "TAG_CONFIRMATION_DIALOG");
                } catch (Throwable e) {
                    try {
                        traceScope2.close();
                    } catch (Throwable suppressed) {
                        Utils.addSuppressed(e, suppressed);
                    }
                    throw e;
                }
                traceScope2.close();
                return EventResult.HANDLED;
            case 13:
                // The element and the delete-others flag from the event go straight to the owner.
                CommentDeleteReportAndBlockArgs commentDeleteReportAndBlockArgs = (CommentDeleteReportAndBlockArgs) event;
                ((CommentDeleteReportAndBlockListener) this.owner).deleteReportAndBlockComment(commentDeleteReportAndBlockArgs.getElement(), commentDeleteReportAndBlockArgs.isDeleteOtherComments());
                return EventResult.HANDLED;
            case 14:
                CommentRemoveReportAndBanDialogPeer commentRemoveReportAndBanDialogPeer = (CommentRemoveReportAndBanDialogPeer) this.owner;
                // Mirrors kind 11: the comment plus the checkbox state at click time.
                return EventResult.of(new CommentRemoveReportAndBanConfirmationDialogPositiveClickEvent(commentRemoveReportAndBanDialogPeer.comment, commentRemoveReportAndBanDialogPeer.checkBox.isChecked()));
            case 15:
                CommentRemoveReportAndBanEventBase commentRemoveReportAndBanEventBase = (CommentRemoveReportAndBanEventBase) event;
                // Same flow as kind 12: the element from the event becomes the dialog argument
                // inside a thread trace scope.
                TenRefsMessage removeReportAndBanCommentElement = commentRemoveReportAndBanEventBase.getRemoveReportAndBanCommentElement();
                TraceScope traceScope3 = FragmentTracer.beginThreadScope();
                try {
                    CommentRemoveReportAndBanDialogFragment commentRemoveReportAndBanDialogFragment = new CommentRemoveReportAndBanDialogFragment();
                    ContextUnwrapper.initializeArguments(commentRemoveReportAndBanDialogFragment);
                    ContextUnwrapper.putArgument(commentRemoveReportAndBanDialogFragment, removeReportAndBanCommentElement);
                    commentRemoveReportAndBanDialogFragment.show(((CommentRemoveReportAndBanEventListener) this.owner).fragment.getFragmentManager(), "TAG_CONFIRMATION_DIALOG");
                } catch (Throwable e) {
                    try {
                        traceScope3.close();
                    } catch (Throwable suppressed) {
                        Utils.addSuppressed(e, suppressed);
                    }
                    throw e;
                }
                traceScope3.close();
                return EventResult.HANDLED;
            case 16:
                // The comment and its isPlusOned value from the event go to rejectReportAndBan.
                CommentActionEvent commentActionEvent = (CommentActionEvent) event;
                ((CommentRemoveReportAndBanEventListener) this.owner).rejectReportAndBan(commentActionEvent.getComment(), commentActionEvent.isPlusOned());
                return EventResult.HANDLED;
            case 17:
                Object dialogPeer = this.owner;
                // The dialog's fragmentArgs are cast to FlagRefMessage2 for the positive-click
                // event.
                return EventResult.of(new RemoveCommentConfirmationDialogPositiveClickEvent((FlagRefMessage2) ((RemoveCommentConfirmationDialogPeer) dialogPeer).fragmentArgs));
            case 19:
                // The text-field click event goes to the owner's fragment first, then the composer
                // state is reset and its views refreshed, in that order.
                TextFieldClickHandler textFieldClickHandler = TextFieldClickHandler.create();
                CreateCommentFragmentPeer commentFragmentPeer = (CreateCommentFragmentPeer) this.owner;
                Events.send(textFieldClickHandler, commentFragmentPeer.fragment);
                commentFragmentPeer.resetState();
                commentFragmentPeer.refreshViews();
                return EventResult.HANDLED;
            default:
                // Any kind without its own case lands here, so the event must be a
                // ProfileStateEvent and the owner a CreateCommentFragmentPeer.
                ProfileStateEvent profileStateEvent = (ProfileStateEvent) event;
                SettingsMessage5 settings = profileStateEvent.getSettings();
                boolean enabled = settings.enabled;
                boolean visible = settings.visible;
                String label = settings.label;
                CreateCommentFragmentPeer createCommentFragmentPeer = (CreateCommentFragmentPeer) this.owner;
                // Both views are looked up under the composer's rootView, and the button inside
                // the profile card.
                View profileCard = createCommentFragmentPeer.rootView.findViewById(R.id.profile_card);
                View warningContainer = createCommentFragmentPeer.rootView.findViewById(R.id.not_signed_in_warning_container);
                Button button = (Button) profileCard.findViewById(R.id.profile_button);
                // Disabled settings hide the card, show the not-signed-in warning and clear the
                // button listener, so a click cannot send an earlier role.
                if (!enabled) {
                    profileCard.setVisibility(View.GONE);
                    warningContainer.setVisibility(View.VISIBLE);
                    button.setOnClickListener(null);
                } else {
                    profileCard.setVisibility(View.VISIBLE);
                    warningContainer.setVisibility(View.GONE);
                    if (visible) {
                        level = 3;
                    } else {
                        level = 2;
                    }
                    // Example: visible true gives level 3 and the visible-to-you text; visible
                    // false gives level 2 and the visible-to-public text.
                    button.setText(true != visible ? R.string.profile_chip_visible_to_public_text : R.string.profile_chip_visible_to_you_text);
                    RoleSpecBuilder roleBuilder = RoleSpec.builder();
                    roleBuilder.setLevel(level);
                    roleBuilder.setKey(label);
                    // A click sends a RoleSpec holding the level and the settings label as key;
                    // the listener is replaced on every enabled profile event, so it follows the
                    // latest settings.
                    button.setOnClickListener(CommonUtils.toEventSender(roleBuilder.build()));
                }
                return EventResult.HANDLED;
        }
    }

    /**
     * Each constructor only stores the kind and the owner; the kind must be one whose branch casts
     * owner to this parameter type, here 4.
     */
    public CardActionHandler(UpdateFollowStateMixin updateFollowStateMixin, int i) {
        this.switchingField = i;
        this.owner = updateFollowStateMixin;
    }

    /**
     * For kind 3.
     */
    public CardActionHandler(FollowConsentView consentPeer, int i) {
        this.switchingField = i;
        this.owner = consentPeer;
    }

    /**
     * For kind 2.
     */
    public CardActionHandler(CheckboxDialogPeer checkboxDialogPeer, int i) {
        this.switchingField = i;
        this.owner = checkboxDialogPeer;
    }

    /**
     * For kind 17.
     */
    public CardActionHandler(RemoveCommentConfirmationDialogPeer removeCommentConfirmationDialogPeer, int i) {
        this.switchingField = i;
        this.owner = removeCommentConfirmationDialogPeer;
    }

    /**
     * For kind 7, the collection delete RPC.
     */
    public CardActionHandler(CollexionDeleteMenuMixin collexionDeleteMenuMixin, int i) {
        this.switchingField = i;
        this.owner = collexionDeleteMenuMixin;
    }

    /**
     * For kinds 5 and 6.
     */
    public CardActionHandler(ModuleProtoBuilder moduleProtoBuilder, int i) {
        this.switchingField = i;
        this.owner = moduleProtoBuilder;
    }

    /**
     * For kind 8.
     */
    public CardActionHandler(CollexionStreamFragmentPeer collexionStreamFragmentPeer, int i) {
        this.switchingField = i;
        this.owner = collexionStreamFragmentPeer;
    }

    /**
     * For kind 9.
     */
    public CardActionHandler(SpaceFollowConsentPeer spaceFollowConsentPeer, int i) {
        this.switchingField = i;
        this.owner = spaceFollowConsentPeer;
    }

    /**
     * For kind 10.
     */
    public CardActionHandler(CommentDeleteListener commentDeleteListener, int i) {
        this.switchingField = i;
        this.owner = commentDeleteListener;
    }

    /**
     * For kind 14.
     */
    public CardActionHandler(CommentRemoveReportAndBanDialogPeer commentRemoveReportAndBanDialogPeer, int i) {
        this.switchingField = i;
        this.owner = commentRemoveReportAndBanDialogPeer;
    }

    /**
     * For kinds 15 (show the dialog) and 16 (reject and ban).
     */
    public CardActionHandler(CommentRemoveReportAndBanEventListener commentRemoveReportAndBanEventListener, int i) {
        this.switchingField = i;
        this.owner = commentRemoveReportAndBanEventListener;
    }

    /**
     * For kind 11.
     */
    public CardActionHandler(CommentDeleteReportAndBlockDialogPeer commentDeleteReportAndBlockDialogPeer, int i) {
        this.switchingField = i;
        this.owner = commentDeleteReportAndBlockDialogPeer;
    }

    /**
     * For kinds 12 (show the dialog) and 13 (delete, report and block).
     */
    public CardActionHandler(CommentDeleteReportAndBlockListener commentDeleteReportAndBlockListener, int i) {
        this.switchingField = i;
        this.owner = commentDeleteReportAndBlockListener;
    }

    /**
     * For kind 19 and, for any other kind without its own case, the default profile-card branch.
     */
    public CardActionHandler(CreateCommentFragmentPeer createCommentFragmentPeer, int i) {
        this.switchingField = i;
        this.owner = createCommentFragmentPeer;
    }
}
