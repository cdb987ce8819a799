package unnamed;

import java.util.Collections;

/**
 * The other moderation actions on a member of a community: remove the member, and ban a member
 * who is not banned yet or lift the ban of one who is.
 */
public final class OtherModerationActionsFragment extends OptionsSheetFragment {
    @Override
    protected Object createPeer(FragmentComponent component, BottomSheetManager sheet, BottomSheetEventLogger eventLogger) {
        OtherModerationActionsArgs args = (OtherModerationActionsArgs) readArgument(component, OtherModerationActionsArgs.DEFAULT_INSTANCE);
        MemberModerationSheetPeer peer = new MemberModerationSheetPeer(sheet, eventLogger, args.squareId, Collections.singleton(args.memberId));
        sheet.setTitle(args.displayName);
        SquareMembership membership = args.membership == null ? SquareMembership.DEFAULT_INSTANCE : args.membership;
        if (membership.status == SquareMembership.BANNED) {
            peer.addOption(R.string.square_unban_user, MemberModerationSheetPeer.UNBAN);
        } else {
            peer.addOption(R.string.square_remove_member, MemberModerationSheetPeer.REMOVE);
            peer.addOption(R.string.square_ban_user, MemberModerationSheetPeer.BAN);
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return MemberModerationSheetPeer.class;
    }
}
