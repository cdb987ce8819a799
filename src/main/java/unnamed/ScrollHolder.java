package unnamed;

import android.widget.TextView;

/**
 * A text field that shows an error until the user next edits it: the watcher made for it
 * (DispatchingTextWatcher, kind 10 and up) clears the error and stops watching.
 */
public final class ScrollHolder {
  public final TextView input;

  public ScrollHolder(TextView input) {
    this.input = input;
  }
}
