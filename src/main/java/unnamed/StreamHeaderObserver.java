/*
 * Receives the header result from the fragment's data subscription and shows it: the header's url
 * becomes the activity title and its title the subtitle text, while errors and pending states
 * change nothing.
 */
package unnamed;

final class StreamHeaderObserver implements ResultObserver {
   final CustomStreamsStreamPeer presenter;

   @Override
   public final void onNewData(Object result) {
      PhotoLink header = (PhotoLink) result;
      this.presenter.fragment.requireActivity().setTitle(header.url);
      this.presenter.subtitleView.setText(header.title);
   }

   public StreamHeaderObserver(CustomStreamsStreamPeer presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onError(Throwable error) {
   }

   @Override
   public final void onPending() {
   }
}
