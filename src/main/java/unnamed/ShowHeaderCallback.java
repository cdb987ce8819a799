package unnamed;

final class ShowHeaderCallback extends LayoutUtils {
    final CircleStreamFragment fragment;

    @Override
    public final void onShowContent() {
        // 0 is View.VISIBLE.
        fragment.headerView.setVisibility(0);
    }

    public ShowHeaderCallback(CircleStreamFragment fragment) {
        super(null, null);
        this.fragment = fragment;
    }
}
