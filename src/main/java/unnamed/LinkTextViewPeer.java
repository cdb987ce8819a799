package unnamed;

import android.text.Selection;
import android.text.Spannable;

/** The peer of a {@link LinkTextView}. */
public final class LinkTextViewPeer {
  private final LinkTextView view;

  public LinkTextViewPeer(LinkTextView view) {
    this.view = view;
  }

  /** Leaves no link pressed or selected, as before any touch. */
  public final void reset() {
    CharSequence text = view.getText();
    if (text instanceof Spannable) {
      Selection.removeSelection((Spannable) text);
    }
    view.setPressed(false);
  }
}
