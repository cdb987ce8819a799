package unnamed;

/** Gives the share box the hint of the sharelet that is selected (ComposedContentPresenter). */
public final class ComposedContentCallback implements ShareletSelectionListener {
    private final ComposedContentPresenter presenter;

    public ComposedContentCallback(ComposedContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSelectionChanged() {
        // The compose box exists only while the fragment's view does.
        if (presenter.composeBoxFragment != null) {
            presenter.updateHintText();
        }
    }
}
