/*
 * Runs a progress update on a media view's bar: the first nonzero update switches an indeterminate
 * bar to fixed progress with the given max.
 */
package unnamed;

import com.google.android.libraries.social.media.ui.MediaView;

/**
 * Updates the progress of the media load.
 */
public final class ProgressUpdater implements Runnable {
  final MediaView view;
  final long progress, max;

  public ProgressUpdater(MediaView view, long progress, long max) {
    this.view = view;
    this.progress = progress;
    this.max = max;
  }

  @Override
  public final void run() {
    if (progress != 0) {
      if (view.progressBar.isIndeterminate()) {
        view.progressBar.setIndeterminate(false);
        // The max is set only on that switch, so later runs keep the first max; a progress of 0
        // changes nothing.
        view.progressBar.setMax((int) max);
      }
      view.progressBar.setProgress((int) progress);
      view.invalidate();
    }
  }
}
