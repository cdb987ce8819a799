package unnamed;

import android.text.SpannableStringBuilder;

/** Appends a link segment of a text message, its clicks going to the listener where one is given. */
public final class LinkSpanStyler implements SpanApplier {
  private final SpanListener listener;

  public LinkSpanStyler(SpanListener listener) {
    this.listener = listener;
  }

  @Override
  public void apply(SpannableStringBuilder builder, int start, ItemEntry2 item) {
    builder.append(item.text);
    ItemLabel2 link = item.link == null ? ItemLabel2.DEFAULT_INSTANCE : item.link;
    builder.setSpan(new LinkSpan(link.url, listener), start, builder.length(), 33);
  }
}
