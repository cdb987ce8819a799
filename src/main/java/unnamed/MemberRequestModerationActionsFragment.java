/*
 * Builds the sheet for join requests. createPeer reads the argument message from the component,
 * makes a sheet peer for its square and members, and adds the two options.
 */
package unnamed;

/** The actions on requests to join a community: approve the members, or ignore their requests. */
public final class MemberRequestModerationActionsFragment extends OptionsSheetFragment {
    @Override
    protected Object createPeer(FragmentComponent component, BottomSheetManager sheet, BottomSheetEventLogger eventLogger) {
        MemberRequestModerationArgs args = (MemberRequestModerationArgs) readArgument(component, MemberRequestModerationArgs.DEFAULT_INSTANCE);
        MemberModerationSheetPeer peer = new MemberModerationSheetPeer(sheet, eventLogger, args.squareId, args.memberIds);
        // Approve sends action type 2 and ignore sends type 3 (REJECT).
        peer.addOption(R.string.square_approve_request, MemberModerationSheetPeer.APPROVE);
        peer.addOption(R.string.square_ignore_request, MemberModerationSheetPeer.REJECT);
        return peer;
    }

    @Override
    public Class getPeerClass() {
        // This must name the type that createPeer returns.
        return MemberModerationSheetPeer.class;
    }
}
