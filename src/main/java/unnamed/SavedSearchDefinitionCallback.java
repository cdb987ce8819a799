/*
 * Applies saved-search definition results to the description peer's four text views. On an error
 * it shows only the title, sets it to an error string and logs at severe level. On data it shows
 * the subtitle and action lines only when their source fields are non-empty. While pending it sets
 * placeholder text.
 */
package unnamed;

import android.view.View;

final class SavedSearchDefinitionCallback implements ResultObserver {
    final CustomStreamsDescriptionFragmentPeer peer;

    public SavedSearchDefinitionCallback(CustomStreamsDescriptionFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onError(Throwable throwable) {
        peer.titleView.setVisibility(View.VISIBLE);
        peer.titleView.setText(2132019020);
        peer.subtitleView.setVisibility(View.GONE);
        peer.descriptionView.setVisibility(View.GONE);
        peer.actionView.setVisibility(View.GONE);
        Utils.logWithCause(CustomStreamsDescriptionFragmentPeer.LOGGER.atSevere(), "Error loading CustomStreamsSavedSearchDefinitionDataSource",
                "com/google/android/apps/plus/customstreams/description/CustomStreamsDescriptionFragmentPeer$SavedSearchDefinitionDataSourceCallback",
                "onError", '\u008d', "CustomStreamsDescriptionFragmentPeer.java", throwable);
    }

    @Override
    public final void onNewData(Object data) {
        PhotoLink definition = (PhotoLink) data;
        // The url alone decides the title and subtitle: a non-empty url shows both, with the url
        // as the subtitle, and an empty url hides both.
        if (!definition.url.isEmpty()) {
            peer.titleView.setVisibility(View.VISIBLE);
            peer.subtitleView.setVisibility(View.VISIBLE);
            peer.subtitleView.setText(definition.url);
        } else {
            peer.titleView.setVisibility(View.GONE);
            peer.subtitleView.setVisibility(View.GONE);
        }
        // The title field decides the description and action views, independently of the url.
        if (!definition.title.isEmpty()) {
            peer.descriptionView.setVisibility(View.VISIBLE);
            peer.actionView.setVisibility(View.VISIBLE);
            peer.actionView.setText(definition.title);
            return;
        }
        peer.descriptionView.setVisibility(View.GONE);
        peer.actionView.setVisibility(View.GONE);
    }

    @Override
    public final void onPending() {
        // Visibility is left as it is while pending; only the text changes.
        peer.subtitleView.setText(2132018502);
        peer.actionView.setText(2132018502);
    }
}
