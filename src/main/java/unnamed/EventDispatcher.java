/*
 * Routes one event to one action chosen by an integer fixed at construction. handle() switches on
 * actionType, casts the incoming event to the type that case expects, and casts the stored target
 * to the owner type passed to the matching constructor. Cases 0–8 act on a one-up stream fragment
 * peer, cases 9–10 on the remove/report/ban dialog and menu, cases 11–15 on a post fragment peer,
 * cases 16–19 on profile, tag autocomplete and tag stream owners, and any other value adjusts a
 * count on a PlusOneLayout. A mismatched actionType and constructor pair is not detected until the
 * first event, where a cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;

public final class EventDispatcher implements EventHandler {
    /**
     * Selects the switch case in handle(): values 0 to 19 have their own cases, and every other
     * value falls to the default branch, which treats target as a PlusOneLayout.
     */
    private final int actionType;
    /**
     * Owner passed to the constructor, held as Object and cast to the concrete type inside each
     * case.
     */
    final Object target;

    @Override
    public final EventResult handle(Event event) {
        // Every case casts the event even when it never reads it (cases 0, 1, 3, 4, 5, 11, 12, 15,
        // 18 and 19), so an event of the wrong type still fails with ClassCastException.
        switch (this.actionType) {
            case 0:
                NoopModule noopModule = (NoopModule) event;
                OneUpStreamFragmentPeer oneUpStreamFragmentPeer = (OneUpStreamFragmentPeer) this.target;
                // The app bar is expanded with animation before focus moves to the comment input.
                oneUpStreamFragmentPeer.appBarLayout.setExpanded(true, true);
                oneUpStreamFragmentPeer.commentInfo.getPeer().focusInput();
                return EventResult.HANDLED;
            case 1:
                NoopPayload noopPayload = (NoopPayload) event;
                ((OneUpStreamFragmentPeer) this.target).setCommentMode(4);
                return EventResult.HANDLED;
            case 2:
                CommentReplyEventBase commentReplyEventBase = (CommentReplyEventBase) event;
                OneUpStreamFragmentPeer oneUpStreamFragmentPeer2 = (OneUpStreamFragmentPeer) this.target;
                oneUpStreamFragmentPeer2.appBarLayout.setExpanded(true, true);
                // The replied-to comment's author is inserted as a formatted link into the
                // composer, after the app bar has been expanded.
                oneUpStreamFragmentPeer2.commentInfo.getPeer().insertFormattedLink(commentReplyEventBase.getCommentAuthor());
                return EventResult.HANDLED;
            case 3:
                TextFieldClickHandler textFieldClickHandler = (TextFieldClickHandler) event;
                ((OneUpStreamFragmentPeer) this.target).appBarLayout.setExpanded(true, true);
                return EventResult.HANDLED;
            case 4:
                NoOpModule noOpModule = (NoOpModule) event;
                OneUpStreamFragmentPeer oneUpStreamFragmentPeer3 = (OneUpStreamFragmentPeer) this.target;
                // The composer model is reset before the discard dialog is shown.
                oneUpStreamFragmentPeer3.commentInfo.getPeer().model.resetComposer();
                oneUpStreamFragmentPeer3.showDiscardDialog();
                return EventResult.HANDLED;
            case 5:
                PeerFactory peerFactory = (PeerFactory) event;
                ((OneUpStreamFragmentPeer) this.target).commentState.getPeer().setLoadState(1);
                return EventResult.HANDLED;
            case 6:
                BooleanCondition booleanCondition = (BooleanCondition) event;
                ((OneUpStreamFragmentPeer) this.target).commentInfo.getPeer().setEditingEnabled(!booleanCondition.evaluate());
                return EventResult.HANDLED;
            case 7:
                ActionDescriptor actionDescriptor = (ActionDescriptor) event;
                OneUpStreamFragmentPeer oneUpStreamFragmentPeer4 = (OneUpStreamFragmentPeer) this.target;
                // A disabled descriptor opens the visibility dialog. An enabled one sends an
                // AudienceUpdateEvent for the peer's stream id from the fragment's view instead.
                if (!actionDescriptor.isEnabled()) {
                    // Builds the arguments of the visibility dialog field by field.
                    MessageBuilder dialogBuilder = DialogArguments.DEFAULT_INSTANCE.newBuilder();
                    String subtitle = actionDescriptor.getSubtitle();
                    // Each field write repeats the mutability check because the builder copies its
                    // instance on first write, and instance is then read again so the write lands
                    // on that copy.
                    if (!dialogBuilder.instance.isMutable()) {
                        dialogBuilder.copyOnWriteInternal();
                    }
                    DialogArguments dialogArguments = (DialogArguments) dialogBuilder.instance;
                    // Presence bits record which fields were set: 1 is the subtitle, 2 the title,
                    // 4 the positive button text, 0x200 the content view id and 0x100 the theme.
                    dialogArguments.bitField0 = 1 | dialogArguments.bitField0;
                    dialogArguments.subtitle = subtitle;
                    String title = actionDescriptor.getTitle();
                    if (!dialogBuilder.instance.isMutable()) {
                        dialogBuilder.copyOnWriteInternal();
                    }
                    dialogArguments = (DialogArguments) dialogBuilder.instance;
                    // getClass() throws NullPointerException for a null title before anything is
                    // stored. The button text gets the same check, but the subtitle does not.
                    title.getClass();
                    dialogArguments.bitField0 |= 2;
                    dialogArguments.title = title;
                    String buttonText = oneUpStreamFragmentPeer4.fragment.getResources().getString(2132018984);
                    if (!dialogBuilder.instance.isMutable()) {
                        dialogBuilder.copyOnWriteInternal();
                    }
                    dialogArguments = (DialogArguments) dialogBuilder.instance;
                    buttonText.getClass();
                    dialogArguments.bitField0 = 4 | dialogArguments.bitField0;
                    dialogArguments.positiveButtonText = buttonText;
                    if (!dialogBuilder.instance.isMutable()) {
                        dialogBuilder.copyOnWriteInternal();
                    }
                    dialogArguments = (DialogArguments) dialogBuilder.instance;
                    dialogArguments.bitField0 |= 0x200;
                    dialogArguments.contentViewId = 2131429600;
                    if (!dialogBuilder.instance.isMutable()) {
                        dialogBuilder.copyOnWriteInternal();
                    }
                    dialogArguments = (DialogArguments) dialogBuilder.instance;
                    dialogArguments.bitField0 |= 0x100;
                    dialogArguments.themeResId = 2132084191;
                    DialogFragmentBase newInstance = DialogFragmentBase.newInstance((DialogArguments) dialogBuilder.build());
                    // The dialog is shown inside a tracing scope that the finally block closes
                    // even when show() throws.
                    TraceScope begin = FragmentTracer.beginThreadScope();
                    try {
                        // "visibility_dialog" is the tag the dialog is added under in the
                        // fragment's child fragment manager.
                        newInstance.show(oneUpStreamFragmentPeer4.fragment.getChildFragmentManager(), "visibility_dialog");
                    } finally {
                        begin.close();
                    }
                } else {
                    Events.send(AudienceUpdateEvent.of(oneUpStreamFragmentPeer4.arguments.streamId), oneUpStreamFragmentPeer4.fragment.getView());
                }
                return EventResult.HANDLED;
            case 8:
                ActionEvent actionEvent = (ActionEvent) event;
                OneUpStreamFragmentPeer oneUpStreamFragmentPeer5 = (OneUpStreamFragmentPeer) this.target;
                // The event must report a count of exactly 3, and its value must be a non-empty
                // String key. The account lookup completes asynchronously, and its callback runs
                // directly on whichever thread completes the future.
                CommonUtils.checkArgument(actionEvent.getCount() == 3);
                String key = (String) actionEvent.getValue();
                Checks.checkArgument(!TextUtils.isEmpty(key));
                FutureUtils2.addCallback(oneUpStreamFragmentPeer5.accountProvider.loadByKey(key), TraceWrappers.wrapCallback(new CallbackAdapter(oneUpStreamFragmentPeer5, 5)), DirectExecutor.INSTANCE);
                return EventResult.HANDLED;
            case 9:
                DialogPositiveClickEvent streamRefreshEvent = (DialogPositiveClickEvent) event;
                RemoveReportAndBanPostConfirmationDialogPeer removeReportAndBanPostConfirmationDialogPeer = (RemoveReportAndBanPostConfirmationDialogPeer) this.target;
                // Unlike the other cases, this one returns a new positive-click event carrying the
                // checkbox state rather than HANDLED.
                return EventResult.of(new RemoveReportAndBanPostConfirmationDialogPositiveClickEvent(removeReportAndBanPostConfirmationDialogPeer.checkBox.isChecked()));
            case 10:
                RemoveReportAndBanPostTrigger removeReportAndBanPostTrigger = (RemoveReportAndBanPostTrigger) event;
                RemoveReportAndBanPostMenuMixin removeReportAndBanPostMenuMixin = (RemoveReportAndBanPostMenuMixin) this.target;
                boolean isAvailable = removeReportAndBanPostTrigger.isAvailable();
                // The trigger's availability flag is passed straight through to the mixin's submit
                // call.
                removeReportAndBanPostMenuMixin.submitRemoveReportAndBan(isAvailable);
                return EventResult.HANDLED;
            case 11:
                EmptyRowMarker emptyRowMarker = (EmptyRowMarker) event;
                ((PostFragmentPeer) this.target).openPostActivities();
                return EventResult.HANDLED;
            case 12:
                NoOpSource noopSource = (NoOpSource) event;
                ((PostFragmentPeer) this.target).openPostActivities();
                return EventResult.HANDLED;
            case 13:
                ActionEvent actionEvent2 = (ActionEvent) event;
                PostFragmentPeer postFragmentPeer = (PostFragmentPeer) this.target;
                // The event must report a count of 4, and its Bundle must hold non-empty
                // "activity_id" and "card_id" strings. The card id is then stored under the
                // activity id with a prefix applied.
                CommonUtils.checkArgument(actionEvent2.getCount() == 4);
                Bundle bundle = (Bundle) actionEvent2.getValue();
                String activityId = bundle.getString("activity_id", null);
                String cardId = bundle.getString("card_id", null);
                Checks.checkArgument(!TextUtils.isEmpty(activityId));
                Checks.checkArgument(!TextUtils.isEmpty(cardId));
                FutureUtils2.addCallback(postFragmentPeer.factory.storeValue(PrefixedKeys.withPrefix(activityId), cardId), TraceWrappers.wrapCallback(new ActionCallback(17)), DirectExecutor.INSTANCE);
                return EventResult.HANDLED;
            case 14:
                UrlEvent urlEvent = (UrlEvent) event;
                ((PostFragmentPeer) this.target).dataModel.urls.add(urlEvent.getUrl());
                return EventResult.HANDLED;
            case 15:
                DeleteSuccessListener deleteSuccessListener = (DeleteSuccessListener) event;
                ((PostFragmentPeer) this.target).setLoadState(3);
                return EventResult.HANDLED;
            case 16:
                TitledItem titledItem = (TitledItem) event;
                DialogWeightController dialogWeightController = (DialogWeightController) this.target;
                // The profile intent is built from the controller's context, the event logger's
                // account id and the item's title, then started through the dialog host.
                dialogWeightController.dialogHost.startActivity(dialogWeightController.clock.createProfileIntent(dialogWeightController.context, dialogWeightController.eventLogger.accountId, titledItem.getTitle()));
                return EventResult.HANDLED;
            case 17:
                TagSuggestionBase tagSuggestionBase = (TagSuggestionBase) event;
                TagAutoCompleteListener tagAutoCompleteTokenizer = ((TagAutoCompleteController) this.target).listener;
                // With no listener nothing is replaced, but the event still counts as handled.
                if (tagAutoCompleteTokenizer != null) {
                    PersonRef displayInfo = tagSuggestionBase.getDisplayInfo();
                    PlusEditTextView editText = ((EditTextHolder) tagAutoCompleteTokenizer).editText;
                    // Each nested message falls back to its default instance when null, so the
                    // chain never dereferences null. An absent origin yields the spannable of the
                    // default TextValue2.
                    TextBinding textBinding = displayInfo.context;
                    if (textBinding == null) {
                        textBinding = TextBinding.DEFAULT_INSTANCE;
                    }
                    ContactEntry contactEntry = textBinding.contactEntry;
                    if (contactEntry == null) {
                        contactEntry = ContactEntry.DEFAULT_INSTANCE;
                    }
                    TextValue2 textValue2 = contactEntry.origin;
                    if (textValue2 == null) {
                        textValue2 = TextValue2.DEFAULT_INSTANCE;
                    }
                    editText.replaceText(StatsProtoUtil.spannableFromMessage(textValue2));
                }
                return EventResult.HANDLED;
            case 18:
                ReloadEvent reloadEvent = (ReloadEvent) event;
                ((StreamViewManager) ((TagManagementFragmentPeer) this.target).compatStub).resetStream();
                return EventResult.HANDLED;
            case 19:
                ReloadEvent reloadEvent2 = (ReloadEvent) event;
                ((StreamViewManager) ((TagSearchFragmentPeer) this.target).pendingListeners).resetStream();
                return EventResult.HANDLED;
            default:
                CheckedEvent checkedEvent = (CheckedEvent) event;
                PlusOneLayout plusOneLayout = (PlusOneLayout) this.target;
                OptionsController optionsController;
                // Checking adds one and unchecking subtracts one, and notifyChanged follows either
                // way. For example, a count of 4 becomes 5 on check and 3 on uncheck. No bound is
                // applied here.
                if (checkedEvent.isChecked()) {
                    optionsController = plusOneLayout.shadow.getPeer();
                    optionsController.setCount(optionsController.count + 1);
                    optionsController.notifyChanged();
                } else {
                    optionsController = plusOneLayout.shadow.getPeer();
                    optionsController.setCount(optionsController.count - 1);
                    optionsController.notifyChanged();
                }
                return EventResult.HANDLED;
        }
    }

    /**
     * Each constructor pairs one owner type with an actionType, and handle() only works when that
     * type is the one its case casts target to.
     */
    public EventDispatcher(OneUpStreamFragmentPeer oneUpStreamFragmentPeer, int actionType) {
        this.actionType = actionType;
        this.target = oneUpStreamFragmentPeer;
    }

    public EventDispatcher(RemoveReportAndBanPostConfirmationDialogPeer removeReportAndBanPostConfirmationDialogPeer, int actionType) {
        this.actionType = actionType;
        this.target = removeReportAndBanPostConfirmationDialogPeer;
    }

    public EventDispatcher(RemoveReportAndBanPostMenuMixin removeReportAndBanPostMenuMixin, int actionType) {
        this.actionType = actionType;
        this.target = removeReportAndBanPostMenuMixin;
    }

    public EventDispatcher(PostFragmentPeer postFragmentPeer, int actionType) {
        this.actionType = actionType;
        this.target = postFragmentPeer;
    }

    public EventDispatcher(DialogWeightController dialogWeightController, int actionType) {
        this.actionType = actionType;
        this.target = dialogWeightController;
    }

    public EventDispatcher(TagAutoCompleteController tagAutoCompleteController, int actionType) {
        this.actionType = actionType;
        this.target = tagAutoCompleteController;
    }

    public EventDispatcher(TagManagementFragmentPeer tagManagementFragmentPeer, int actionType) {
        this.actionType = actionType;
        this.target = tagManagementFragmentPeer;
    }

    public EventDispatcher(TagSearchFragmentPeer tagSearchFragmentPeer, int actionType) {
        this.actionType = actionType;
        this.target = tagSearchFragmentPeer;
    }

    public EventDispatcher(PlusOneLayout plusOneLayout, int actionType) {
        this.actionType = actionType;
        this.target = plusOneLayout;
    }
}
