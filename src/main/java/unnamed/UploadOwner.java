package unnamed;

import android.widget.ProgressBar;

/**
 * The part of a screen that an upload reports its progress to (UploadProgressReceiver): its
 * progress bar, in percent.
 */
public final class UploadOwner {
    public final ProgressBar progressBar;

    public UploadOwner(ProgressBar progressBar) {
        this.progressBar = progressBar;
        progressBar.setMax(100);
    }
}
