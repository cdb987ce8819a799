/*
 * Handles a choice made in a dialog list in one of two ways picked by index. Indexes 0, 1 and 2
 * pass the span listener, URL span, context and chosen position to Utils.onLinkOptionChosen. Any
 * other index runs a wrapped click listener inside a named trace.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.style.URLSpan;

public final class LinkChoiceListener implements DialogInterface.OnClickListener {
  // Selects which of the shared behaviours this listener runs.
  private final int index;
  public final Object listener;
  public final Object url;
  public final Object textView;

  public LinkChoiceListener(SpanListener listener, URLSpan url, Context textView, int index) {
    this.index = index;
    this.listener = listener;
    this.url = url;
    this.textView = textView;
  }

  /**
   * For the traced mode, url holds the tracing context, listener the trace name and textView the
   * wrapped listener; index must be outside 0 to 2 or the casts fail.
   */
  public LinkChoiceListener(TracingContext url, String listener, DialogInterface.OnClickListener textView, int index) {
    this.index = index;
    this.url = url;
    this.textView = textView;
    this.listener = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (index) {
      case 0:
        Utils.onLinkOptionChosen((SpanListener) listener, (URLSpan) url, (Context) textView, which);
        break;
      case 1:
        Utils.onLinkOptionChosen((SpanListener) listener, (URLSpan) url, (Context) textView, which);
        break;
      case 2:
        Utils.onLinkOptionChosen((SpanListener) listener, (URLSpan) url, (Context) textView, which);
        break;
      default:
        TracingContext tracingContext = (TracingContext) url;
        TraceSpan traceSpan = tracingContext.startTrace((String) listener);
        try {
          ((DialogInterface.OnClickListener) textView).onClick(dialog, which);
        } catch (Throwable rethrown) {
          // If the wrapped listener throws, the trace is still closed, any close failure is
          // attached as suppressed, and the original error is rethrown.
          try {
            traceSpan.close();
          } catch (Throwable addSuppressed) {
            Utils.addSuppressed(rethrown, addSuppressed);
          }

          throw rethrown;
        }
        traceSpan.close();
    }
  }
}
