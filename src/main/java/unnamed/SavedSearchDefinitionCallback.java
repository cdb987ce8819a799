package unnamed;

final class SavedSearchDefinitionCallback implements ResultObserver {
    final CustomStreamsDescriptionFragmentPeer peer;

    public SavedSearchDefinitionCallback(CustomStreamsDescriptionFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onError(Throwable throwable) {
        peer.titleView.setVisibility(0);
        peer.titleView.setText(2132019020);
        peer.subtitleView.setVisibility(8);
        peer.descriptionView.setVisibility(8);
        peer.actionView.setVisibility(8);
        Utils.logWithCause(CustomStreamsDescriptionFragmentPeer.LOGGER.atSevere(), "Error loading CustomStreamsSavedSearchDefinitionDataSource",
                "com/google/android/apps/plus/customstreams/description/CustomStreamsDescriptionFragmentPeer$SavedSearchDefinitionDataSourceCallback",
                "onError", '\u008d', "CustomStreamsDescriptionFragmentPeer.java", throwable);
    }

    @Override
    public final void onNewData(Object data) {
        PhotoLink definition = (PhotoLink) data;
        if (!definition.url.isEmpty()) {
            peer.titleView.setVisibility(0);
            peer.subtitleView.setVisibility(0);
            peer.subtitleView.setText(definition.url);
        } else {
            peer.titleView.setVisibility(8);
            peer.subtitleView.setVisibility(8);
        }
        if (!definition.title.isEmpty()) {
            peer.descriptionView.setVisibility(0);
            peer.actionView.setVisibility(0);
            peer.actionView.setText(definition.title);
            return;
        }
        peer.descriptionView.setVisibility(8);
        peer.actionView.setVisibility(8);
    }

    @Override
    public final void onPending() {
        peer.subtitleView.setText(2132018502);
        peer.actionView.setText(2132018502);
    }
}
