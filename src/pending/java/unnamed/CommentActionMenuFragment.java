package unnamed;

/** The menu of a comment's actions (copy, report, delete, +1s, ban, block, translate...), as its card allows them. */
public final class CommentActionMenuFragment extends OptionsSheetFragment {
    @Override
    protected Object createPeer(FragmentComponent component, BottomSheetManager sheet, BottomSheetEventLogger eventLogger) {
        CommentActionMenuArgs args = (CommentActionMenuArgs) readArgument(component, CommentActionMenuArgs.DEFAULT_INSTANCE);
        return new FragmentPeer(args, getContext(), new ColorResolver(getContext()), sheet);
    }

    @Override
    public Class getPeerClass() {
        return FragmentPeer.class;
    }
}
