/*
 * Appends one entry's text to a spannable builder and marks the range from start to the new end
 * with either a blue color or a clickable link span, depending on index. The link branches hand
 * clicks to the SpanListener stored as target. Indexes 2 and 3 add a link only when their flag
 * bits are set, otherwise the text stays plain.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

public final class SpanFormatter implements SpanApplier {
  // Selects which formatting this shared applier performs.
  private final int index;
  public final Object target;

  /**
   * index must suit target: 0 for a target that is a View, 1 for a CommentCardView, and 2, 3 or
   * any other value for a SpanListener.
   */
  public SpanFormatter(SpanListener target, int index) {
    this.index = index;
    this.target = target;
  }

  public SpanFormatter(CommentCardLayout target, int index) {
    this.index = index;
    this.target = target;
  }

  public SpanFormatter(CommentItemCardView target, int index) {
    this.index = index;
    this.target = target;
  }

  public SpanFormatter(CommentCardView target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final void apply(SpannableStringBuilder ssb, int start, ItemEntry2 entry) {
    switch (index) {
      case 0: {
        ssb.append(entry.text);
        int end = ssb.length();
        View container = (View) target;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
            ThemeColors.getColor(container.getContext(), R.color.google_blue));
        // Flag 33 makes the span exclusive at both ends, so text later inserted at its edges is
        // not colored.
        ssb.setSpan(colorSpan, start, end, 33);
        return;
      }

      case 1: {
        ssb.append(entry.text);
        int end = ssb.length();
        CommentCardView container = (CommentCardView) target;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
            ThemeColors.getColor(container.card.getContext(), R.color.google_blue));
        ssb.setSpan(colorSpan, start, end, 33);
        return;
      }

      case 2: {
        ssb.append("+");
        ssb.append(entry.text);
        int end = ssb.length();
        ProfileInfo profile = entry.profile;

        // A null profile is swapped for the default instance so the flag test below needs no null
        // check.
        if (profile == null) {
          profile = ProfileInfo.DEFAULT_INSTANCE;
        }

        if ((entry.flags & 16) != 0 &&
            (profile.flags & 2) != 0) {
          String url = "https://plus.google.com/" + String.valueOf(profile.id);
          SpanListener listener = (SpanListener) target;
          LinkSpan linkSpan = new LinkSpan(url, listener);
          // start + 1 skips the leading plus sign, so only the name is linked: with start 10 and
          // text Ann the builder gains +Ann, end is 14, and the link covers 11 to 14.
          ssb.setSpan(linkSpan, start + 1, end, 33);
        }
        return;
      }

      case 3: {
        ssb.append(entry.text);
        int end = ssb.length();
        HashtagInfo hashtag = entry.hashtag;

        if (hashtag == null) {
          hashtag = HashtagInfo.DEFAULT_INSTANCE;
        }

        if ((entry.flags & 32) != 0 &&
            (hashtag.flags & 1) != 0) {
          String url = "https://plus.google.com/s/%23" + String.valueOf(hashtag.name);
          SpanListener listener = (SpanListener) target;
          LinkSpan linkSpan = new LinkSpan(url, listener);
          ssb.setSpan(linkSpan, start, end, 33);
        }
        return;
      }

      default: {
        ssb.append(entry.text);
        int end = ssb.length();
        SpanListener listener = (SpanListener) target;
        ItemLabel2 link = entry.link;

        if (link == null) {
          link = ItemLabel2.DEFAULT_INSTANCE;
        }

        // This branch links without any flag test, using the url of entry.link, or of the default
        // label when link is null.
        LinkSpan linkSpan = new LinkSpan(link.url, listener);
        ssb.setSpan(linkSpan, start, end, 33);
        return;
      }
    }
  }
}
