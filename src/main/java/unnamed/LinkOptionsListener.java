/*
 * On a long press of a link span, shows a dialog titled with the span's URL that offers two
 * options, post with URL and copy URL, and routes the choice to a LinkChoiceListener. All three
 * branches do the same work and differ only in the container type cast to reach a Context and in
 * the index forwarded to the choice listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.style.URLSpan;
import android.view.ViewGroup;


public final class LinkOptionsListener implements SpanLongClickListener {
  public final ViewGroup container;
  // Selects which container type this shared listener serves.
  private final int index;
  public final SpanListener spanListener;

  /**
   * index must match the container given: 0 for CommentCardLayout, 1 for CommentItemCardView, any
   * other value for PostCardBodyView; a mismatch makes onSpanLongPress fail with
   * ClassCastException.
   */
  public LinkOptionsListener(PostCardBodyView container, SpanListener listener, int index) {
    this.index = index;
    this.container = container;
    spanListener = listener;
  }

  public LinkOptionsListener(CommentCardLayout container, SpanListener spanListener, int index) {
    this.index = index;
    this.container = container;
    this.spanListener = spanListener;
  }

  public LinkOptionsListener(CommentItemCardView container, SpanListener spanListener, int index) {
    this.index = index;
    this.container = container;
    this.spanListener = spanListener;
  }

  @Override
  public final void onSpanLongPress(URLSpan span) {
    SpanListener spanListener;
    switch (index) {
      case 0:
        ViewGroup viewGroup = container;
        spanListener = this.spanListener;
        Context context = ((CommentCardLayout) viewGroup).getContext();

        // The option order fixes the position reported to the choice listener: 0 for post with
        // URL, 1 for copy URL.
        String[] options = new String[2];
        options[0] = context.getString(R.string.post_with_url);
        options[1] = context.getString(R.string.copy_url);

        // The choice listener receives the same span listener, span and context, with index 0 so
        // it takes the Utils.onLinkOptionChosen path.
        new AlertDialog.Builder(context)
            .setTitle(span.getURL())
            .setItems(options, new LinkChoiceListener(spanListener, span, context, 0))
            .create()
            .show();
        break;

      case 1:
        viewGroup = container;
        spanListener = this.spanListener;
        context = ((CommentItemCardView) viewGroup).getContext();

        options = new String[2];
        options[0] = context.getString(R.string.post_with_url);
        options[1] = context.getString(R.string.copy_url);

        new AlertDialog.Builder(context)
            .setTitle(span.getURL())
            .setItems(options, new LinkChoiceListener(spanListener, span, context, 1))
            .create()
            .show();
        break;

      default:
        viewGroup = container;
        spanListener = this.spanListener;
        context = ((PostCardBodyView) viewGroup).getContext();

        options = new String[2];
        options[0] = context.getString(R.string.post_with_url);
        options[1] = context.getString(R.string.copy_url);

        new AlertDialog.Builder(context)
            .setTitle(span.getURL())
            .setItems(options, new LinkChoiceListener(spanListener, span, context, 2))
            .create()
            .show();
        break;
    }
  }
}
