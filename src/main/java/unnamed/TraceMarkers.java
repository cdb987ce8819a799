package unnamed;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.Window;

/**
 * Marks the start of a dialog fragment in the trace that is current: each start of the fragment,
 * and, when it shows as a dialog, the dialog's start, which ends once the dialog's window is up.
 */
public final class TraceMarkers {
  private TraceMarkers() {}

  /** Marks a start of the fragment as a section, named after it, of the current trace. */
  public static void markDialogStart(Fragment fragment) {
    TraceSection.begin(fragment.getClass().getSimpleName() + " start").close();
  }

  /**
   * Begins a section, under the current trace, for the start of the dialog that the fragment
   * shows; it ends once the dialog's window is attached and runs its queue, or at once if the
   * fragment has no dialog window.
   */
  public static void markDialogStartAsync(Fragment fragment) {
    TraceSpanBase span =
        new TraceSpanBase(
            fragment.getClass().getSimpleName() + " dialog shown",
            TraceSection.currentSpan(),
            SystemClock.elapsedRealtimeNanos());
    Dialog dialog = fragment.getDialog();
    Window window = dialog == null ? null : dialog.getWindow();
    if (window == null) {
      span.close();
      return;
    }
    window.getDecorView().post(span::close);
  }
}
