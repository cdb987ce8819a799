/*
 * Routes events for many screens through one EventHandler. Each constructor overload stores its
 * target in callbacks and an id in dispatchId, and handle switches on that id to cast callbacks
 * and run one action. The id must fit the overload used, since each case casts to one specific
 * type; id 1, for example, only works with a ReshareChooserPresenter. Most cases return HANDLED,
 * while cases 6, 7, 9, 18, 19 and the default return a result built from the target.
 */
package unnamed;

public final class ReshareEventDispatcher implements EventHandler {
    private final int dispatchId;
    /**
     * Held as Object because the overloads take unrelated types; handle casts it anew in each
     * case.
     */
    final Object callbacks;

    @Override // unnamed.EventHandler
    public final EventResult handle(Event event) {
        switch (this.dispatchId) {
            case 0:
                ((ReshareChooserPresenter) this.callbacks).activity.finish();
                return EventResult.HANDLED;
            case 1:
                ((ReshareChooserPresenter) this.callbacks).showBottomSheet();
                return EventResult.HANDLED;
            case 2:
                ((PromotionPresenter) this.callbacks).showPromotionState(((NavigateEvent2) event).getAccount());
                return EventResult.HANDLED;
            case 3:
                ((PlusEditPostPeer) this.callbacks).activity.finish();
                return EventResult.HANDLED;
            case 4:
                // Appends the tag with one trailing space, adding a leading space only when the
                // existing text ends in a non-space. Tag "news" on "hi" appends " news "; on "hi "
                // or on empty text it appends "news ".
                String tagName = ((String) ((TagEvent) event).getTagName()).concat(" ");
                ComposedContentPresenter composedContentPresenter = (ComposedContentPresenter) this.callbacks;
                String text = composedContentPresenter.composeBoxFragment.getPeer().getText();
                String concat = !text.isEmpty() && text.charAt(text.length() - 1) != ' ' ? " ".concat(tagName) : tagName;
                composedContentPresenter.composeBoxFragment.getPeer().getEditableText().append(concat);
                return EventResult.HANDLED;
            case 5:
                ((ComposeActions) this.callbacks).onEventReceived();
                return EventResult.HANDLED;
            case 6:
                // Cases 6 and 7 differ only in the constant given to finishWithOption, and they
                // return whatever that call returns.
                return ((ModeratePostAuthorPresenter) this.callbacks).finishWithOption(2131428471);
            case 7:
                return ((ModeratePostAuthorPresenter) this.callbacks).finishWithOption(2131428472);
            case 8:
                ModeratePostAuthorPresenter moderatePostAuthorPresenter = (ModeratePostAuthorPresenter) this.callbacks;
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancellation
                // before the activity closes.
                moderatePostAuthorPresenter.activity.setResult(0);
                moderatePostAuthorPresenter.activity.finish();
                return EventResult.HANDLED;
            case 9:
                String squareId = ((DeleteSquareDialogPeer) this.callbacks).squareId;
                // Nothing is changed here; the square id goes back to the sender wrapped in a
                // DeleteSquareEventValue.
                return EventResult.of(new DeleteSquareEventValue(squareId));
            case 10:
                ReloadEvent reloadEvent = (ReloadEvent) event;
                SquaresHomePeer squaresHomePeer = (SquaresHomePeer) this.callbacks;
                Fragment fragment = squaresHomePeer.pagerAdapter.currentFragment;
                // Forwards the reload only to the pager's current page; with no current fragment
                // the event is dropped but still reported as handled.
                if (fragment != null) {
                    Events.send(reloadEvent, fragment);
                }
                return EventResult.HANDLED;
            case 11:
                ((SquareInviteLinkPeer) this.callbacks).shareSwitch.setChecked(true);
                return EventResult.HANDLED;
            case 12:
                ((StreamViewManager) ((SquaresFragmentPeer) this.callbacks).component).resetStream();
                return EventResult.HANDLED;
            case 13:
                ((StreamViewManager) ((SquaresFragmentPeer) this.callbacks).component).refreshCurrentPage();
                return EventResult.HANDLED;
            case 14:
                ((StreamViewManager) ((CardGridPeer) this.callbacks).model).resetStream();
                return EventResult.HANDLED;
            case 15:
                ((StreamViewManager) ((CardGridPeer) this.callbacks).model).refreshCurrentPage();
                return EventResult.HANDLED;
            case 16:
                ((StreamViewManager) ((FragmentPeer4) this.callbacks).peer).resetStream();
                return EventResult.HANDLED;
            case 17:
                ((StreamViewManager) ((FragmentPeer4) this.callbacks).peer).refreshCurrentPage();
                return EventResult.HANDLED;
            case 18:
                // Cases 18 and 19 wrap a string taken from the target in an ItemIdentity, each
                // with a different fixed second argument.
                return EventResult.of(ItemIdentity.create((String) ((DialogPeer2) this.callbacks).model, 6));
            case 19:
                return EventResult.of(ItemIdentity.create(((ActionProto) ((CardBinder2) this.callbacks).cardConfig).primaryText_, 7));
            default:
                // Any id outside 0 to 19 lands here and assumes a ShareDialogPeer, building a
                // PickNewOwnerEvent from its surface and popup strings.
                ShareDialogPeer shareDialogPeer = (ShareDialogPeer) this.callbacks;
                Object surface = shareDialogPeer.surface;
                String popup = (String) shareDialogPeer.popup;
                return EventResult.of(new PickNewOwnerEvent((String) surface, popup));
        }
    }

    /**
     * Each overload only pairs an id with a target; none checks that the id fits the target type.
     */
    public ReshareEventDispatcher(ReshareChooserPresenter reshareChooserPresenter, int i) {
        this.dispatchId = i;
        this.callbacks = reshareChooserPresenter;
    }

    public ReshareEventDispatcher(PromotionPresenter promotionPresenter, int i) {
        this.dispatchId = i;
        this.callbacks = promotionPresenter;
    }

    public ReshareEventDispatcher(PlusEditPostPeer plusEditPostPeer, int i) {
        this.dispatchId = i;
        this.callbacks = plusEditPostPeer;
    }

    public ReshareEventDispatcher(ComposedContentPresenter composedContentPresenter, int i) {
        this.dispatchId = i;
        this.callbacks = composedContentPresenter;
    }

    public ReshareEventDispatcher(ComposeActions composeActions, int i) {
        this.dispatchId = i;
        this.callbacks = composeActions;
    }

    public ReshareEventDispatcher(ModeratePostAuthorPresenter moderatePostAuthorPresenter, int i) {
        this.dispatchId = i;
        this.callbacks = moderatePostAuthorPresenter;
    }

    public ReshareEventDispatcher(DeleteSquareDialogPeer deleteSquareDialogPeer, int i) {
        this.dispatchId = i;
        this.callbacks = deleteSquareDialogPeer;
    }

    public ReshareEventDispatcher(SquaresHomePeer squaresHomePeer, int i) {
        this.dispatchId = i;
        this.callbacks = squaresHomePeer;
    }

    public ReshareEventDispatcher(SquareInviteLinkPeer squareInviteLinkPeer, int i) {
        this.dispatchId = i;
        this.callbacks = squareInviteLinkPeer;
    }

    public ReshareEventDispatcher(SquaresFragmentPeer squaresFragmentPeer, int i) {
        this.dispatchId = i;
        this.callbacks = squaresFragmentPeer;
    }

    public ReshareEventDispatcher(CardGridPeer cardGridPeer, int i) {
        this.dispatchId = i;
        this.callbacks = cardGridPeer;
    }

    public ReshareEventDispatcher(FragmentPeer4 fragmentPeer4, int i) {
        this.dispatchId = i;
        this.callbacks = fragmentPeer4;
    }

    public ReshareEventDispatcher(DialogPeer2 dialogPeer2, int i) {
        this.dispatchId = i;
        this.callbacks = dialogPeer2;
    }

    public ReshareEventDispatcher(CardBinder2 cardBinder2, int i) {
        this.dispatchId = i;
        this.callbacks = cardBinder2;
    }

    public ReshareEventDispatcher(ShareDialogPeer shareDialogPeer, int i) {
        this.dispatchId = i;
        this.callbacks = shareDialogPeer;
    }
}
