package unnamed;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Handles one event type for the mixin or controller that registers it; the kind passed to the
 * constructor picks the branch and must match the owner's type.
 */
public final class MixinEventHandler implements EventHandler {
    private final int kind;
    private final Object owner;

    public MixinEventHandler(CommentDeleteListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public MixinEventHandler(RemoveCommentEventListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public MixinEventHandler(NavDrawerMenuProvider owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public MixinEventHandler(AccountSwitcherController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public MixinEventHandler(CollexionPreviewController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public MixinEventHandler(CategoriesFragmentPeer owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public MixinEventHandler(NavigationDestinationMixin owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public MixinEventHandler(SubscriptionOptionSelectedMixin owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public MixinEventHandler(SubscriptionSwitchPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public MixinEventHandler(SquareSwitchSubscriptionMixin owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public MixinEventHandler(UpdateSquareInviteLinkMixin owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public MixinEventHandler(UpdateFollowStateMixin owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final EventResult handle(Event event) {
        switch (kind) {
            case 0:
                // A collexion's subscription switch was flipped: its new state is sent.
                ((SubscriptionSwitchPresenter) owner).updateSubscribeState(
                        (ProtoCountRecord) ((SwitchSubscriptionEvent) event).getRequest());
                return EventResult.HANDLED;
            case 12:
                // A square's notification switch was flipped: the new setting is sent.
                ((SquareSwitchSubscriptionMixin) owner).editShowNotifications(
                        (ShowNotificationsSetting) ((SwitchSubscriptionEvent) event).getRequest());
                return EventResult.HANDLED;
            case 2:
                // A follow or unfollow of a collexion: the follow notice consent is checked
                // first, then the follow state is sent (FollowConsentCallback).
                ((UpdateFollowStateMixin) owner).requestFollowNoticeConsent(((FollowConsentInput) event).getSettings());
                return EventResult.HANDLED;
            case 3: {
                // A collexion's follow card was clicked: the collexion is followed, as case 2.
                CardDescriptionFormatter followCard = (CardDescriptionFormatter) event;
                MessageBuilder builder = FollowConsentState.DEFAULT_INSTANCE.createBuilder();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                FollowConsentState state = (FollowConsentState) builder.instance;
                state.entityId = followCard.collexionId;
                state.collexionId = followCard.collexionId;
                state.following = true;
                ((UpdateFollowStateMixin) owner).requestFollowNoticeConsent((FollowConsentState) builder.build());
                return EventResult.HANDLED;
            }
            case 14:
                // The user confirmed disabling the square's invite link: it is deleted.
                ((UpdateSquareInviteLinkMixin) owner).deleteInviteLink();
                return EventResult.HANDLED;
            case 4: {
                // Opens the share box; its result comes back to the controller's onResult under
                // the request code that the controller registered.
                CollexionPreviewController controller = (CollexionPreviewController) owner;
                controller.navigator.startActivity(controller.dataStore.accountId,
                        controller.fragment.getActivity(), controller.contentView, null,
                        R.id.collexion_preview_view_controller_id);
                return EventResult.HANDLED;
            }
            case 15: {
                // As case 4, for the categories card and the request code its peer registered.
                CategoriesFragmentPeer peer = (CategoriesFragmentPeer) owner;
                peer.analytics.startActivity(peer.screen.accountId, peer.fragment.getActivity(),
                        peer.cardView, null, 2131428736);
                return EventResult.HANDLED;
            }
            case 5:
                // The user confirmed the deletion: the comment named in the event is deleted.
                ((CommentDeleteListener) owner).deleteComment(((SpaceFollowConsentEvent) event).getArgument());
                return EventResult.HANDLED;
            case 6: {
                // Asks for confirmation first; the dialog reads the comment from its arguments.
                RemoveCommentConfirmationDialogFragment dialog = new RemoveCommentConfirmationDialogFragment();
                Bundle arguments = new Bundle();
                IntentUtils.putProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT",
                        ((RemoveCommentEventBase) event).getRemoveCommentElement());
                dialog.setArguments(arguments);
                dialog.show(((RemoveCommentEventListener) owner).fragmentManager, "TAG_CONFIRMATION_DIALOG");
                return EventResult.HANDLED;
            }
            case 7:
                // The confirmation dialog's answer: the comment is removed.
                ((RemoveCommentEventListener) owner).removeComment(((CommentArgsHolder) event).getArgs());
                return EventResult.HANDLED;
            case 10: {
                // The drawer that shows the menu is closed, once the menu has been listed in one.
                DrawerLayout drawer = ((NavDrawerMenuProvider) owner).drawerLayout;
                if (drawer != null) {
                    drawer.closeDrawers();
                }
                return EventResult.HANDLED;
            }
            case 9:
                // The account's promotion is done, so the account list can be shown now.
                ((AccountSwitcherController) owner).refreshAccountList();
                return EventResult.HANDLED;
            case 8: {
                // A second click on the destination already shown: its screen scrolls back to the
                // top.
                android.support.v4.app.Fragment hosted = ((NavigationDestinationMixin) owner).getHostedFragment();
                if (hosted != null) {
                    Events.send(new ScrollToTopEvent(), hosted);
                }
                return EventResult.HANDLED;
            }
            case 13: {
                // A subscription option was picked: the square's notification setting is updated
                // to it (the event carries the setting's code, counted from 1).
                SubscriptionOptionItem option = (SubscriptionOptionItem) event;
                MessageBuilder builder = UpdateNotificationsRequest.DEFAULT_INSTANCE.newBuilder();
                if (!builder.instance.isMutable()) {
                    builder.ensureMutable();
                }
                UpdateNotificationsRequest request = (UpdateNotificationsRequest) builder.instance;
                request.squareId = option.getTitle();
                request.notificationSetting = Utils.toCode(option.getStyle());
                ((SubscriptionOptionSelectedMixin) owner).updateNotifications((UpdateNotificationsRequest) builder.build());
                return EventResult.HANDLED;
            }
            default:
                throw new IllegalStateException("No event handler of kind " + kind);
        }
    }
}
