package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.widget.MultiAutoCompleteTextView;

/**
 * Used to split the compose box text into tokens when attempting to autocomplete entities.
 */
public final class ComposeTokenizer implements MultiAutoCompleteTextView.Tokenizer {

  private final String separator = " ";

  /**
   * Zero width space counts as a separator as well as every Java whitespace character, so hidden
   * break marks split tokens too.
   */
  static final boolean isSeparator(char c) {
    return c == '\u200B' /* unicode zero width space */ || Character.isWhitespace(c);
  }

  /**
   * Returns the index where the token starting at searchBegin ends, stopping at a newline, a zero
   * width space, the fourth separator, or searchEnd.
   */
  private static final int scanTokenEnd(CharSequence source, int searchBegin, int searchEnd) {

    // a separator right after the start ends the token at once
    int searchCursor = searchBegin + 1;
    if (searchCursor < searchEnd && isSeparator(source.charAt(searchCursor))) {
      return searchBegin;
    }

    char c;
    int sourceLength = source.length();
    int spaceCount = 0;
    int tokenEnd;

    // A single pass may jump the cursor over a run of separators, and each such run counts once
    // toward the limit of four.
    for (searchCursor = searchBegin; searchCursor < searchEnd; searchCursor++) {
      c = source.charAt(searchCursor);

      if (c == '\u200B') {
        // a zero width space ends the token
        return searchCursor;
      }

      if (c == '\n') {
        return searchCursor;
      }

      if (isSeparator(c)) {
        if (++spaceCount >= 4) {
          // too many separators end the token search
          return searchCursor;
        }

        // Skips the rest of the separator run; a newline inside the run ends the token at the
        // run's start.
        for (tokenEnd = searchCursor + 1; tokenEnd < sourceLength; tokenEnd++) {
          c = source.charAt(tokenEnd);
          if (c == '\n') {
            return searchCursor;
          }
          if (!isSeparator(c)) {
            break;
          }
        }

        // Only separators remain before the end of the text, so the token ends where the run
        // began.
        if (tokenEnd == sourceLength) {
          return searchCursor;
        }

        searchCursor = tokenEnd;
        c = source.charAt(searchCursor);
      }

      // searchCursor stays below searchEnd inside the loop unless the skip moved it past, so this
      // only fires after a separator run.
      if (searchCursor > searchEnd && AppUiUtils.isSpecialChar(c)) {
        // only space or beginning of text + special chars are valid
        if (searchCursor == 0 || isSeparator(source.charAt(searchCursor - 1))) {
          return searchCursor;
        }
      }
    }
    return searchEnd;
  }

  @Override
  public final int findTokenEnd(CharSequence source, int cursor) {
    // Start and end are the same cursor, so the scan can only look one character past it or stop
    // at once.
    return scanTokenEnd(source, cursor, cursor);
  }

  /**
   * Walks back from the cursor to the nearest special character that starts a word, returning the
   * cursor when nothing can be completed.
   */
  @Override
  public final int findTokenStart(CharSequence str, int cursor) {
    int i = cursor;

    while (i > 0) {

      char c = str.charAt(--i);

      if (c == '\n') {
        break;
      }

      if (!AppUiUtils.isSpecialChar(c)) {
        continue;
      }

      // only space or beginning of text is valid;
      if (i == 0 || ComposeTokenizer.isSeparator(str.charAt(i - 1))) {

        if (str instanceof Spannable) {

          // don't autocomplete text that is already linkified
          AutoLinkSpan[] links = ((Spannable) str).getSpans(i, i, AutoLinkSpan.class);

          if (links != null && links.length != 0) {
            return cursor;
          }

          // don't autocomplete urls we have already linkified
          URLSpan[] urlSpans = ((Spannable) str).getSpans(i, i, URLSpan.class);

          if (urlSpans != null && urlSpans.length != 0) {
            for (URLSpan span : urlSpans) {
              if (AutoLinkSpan.isAutoLink(span)) {
                return cursor;
              }
            }
          }
        }

        // The candidate only counts if its token reaches the cursor, allowing trailing separators,
        // so "@ab |" with the cursor after the space still completes from '@'.
        int tokenEnd = scanTokenEnd(str, i, cursor);

        // check if the only trailing chars are separators
        while (tokenEnd < cursor && ComposeTokenizer.isSeparator(str.charAt(tokenEnd))) {
          tokenEnd++;
        }

        if (tokenEnd == cursor) {
          return i;
        }
      }
    }

    return cursor;
  }

  @Override
  public final CharSequence terminateToken(CharSequence charSequence) {
    // Appends one space unless the text is empty or already ends with a separator, so completing
    // never doubles the gap.
    int length = charSequence.length();
    if (length == 0) {
      return charSequence;
    }
    boolean hasTrailingSeperator = isSeparator(charSequence.charAt(length - 1));

    if (hasTrailingSeperator) {
      return charSequence;
    }
    // Rebuilds spanned input as a SpannableString and copies every span so formatting and links
    // survive the added space.
    if (charSequence instanceof Spanned) {
      SpannableString spannableString =
          new SpannableString(String.valueOf(charSequence) + separator);
      TextUtils.copySpansFrom(
          (Spanned) charSequence, 0, charSequence.length(), Object.class, spannableString, 0);
      return spannableString;
    }
    return String.valueOf(String.valueOf(charSequence)).concat(String.valueOf(separator));
  }
}
