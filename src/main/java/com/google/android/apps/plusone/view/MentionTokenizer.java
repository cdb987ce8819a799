package com.google.android.apps.plusone.view;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

/**
 * Tokenizer implementation for mentions.
 */
public class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {
  public static final char MENTION_CHAR = '@';
  /**
   * Both '@' and '+' start a mention.
   */
  private static final String MENTION_TRIGGERS = MENTION_CHAR + "+";

  public MentionTokenizer() {
  }

  static boolean isMentionTrigger(char c) {
    return MENTION_TRIGGERS.indexOf(c) != -1;
  }

  public int findTokenStart(CharSequence text, int cursor) {
    // search backward from cursor position for '@' or '+'
    // which is preceded by whitespace.
    for (int i = cursor - 1; i >= 0; --i) {
      char c = text.charAt(i);
      // A trigger counts only at the start of the text or after whitespace, so the '@' inside an
      // address like "a@b" is not a token start.
      if (isMentionTrigger(c) && (i == 0 || Character.isWhitespace(text.charAt(i - 1)))) {
        return i;
      }
    }
    // With no trigger found, the whole text up to the cursor is treated as the token.
    return 0;
  }

  public int findTokenEnd(CharSequence text, int cursor) {
    // search forward from cursor position for '@' or '+'
    // which is preceded by whitespace.
    final int len = text.length();
    for (int i = cursor; i < len; ++i) {
      char c = text.charAt(i);
      // The token ends just before the next trigger that starts a word, or at the end of the text.
      if (isMentionTrigger(c) && (i == 0 || Character.isWhitespace(text.charAt(i - 1)))) {
        return i;
      }
    }
    return len;
  }

  public CharSequence terminateToken(CharSequence text) {
    int i = text.length();
    // Appends a separating space only when one is not already there; empty text is returned as is.
    if (i == 0 || Character.isWhitespace(text.charAt(i - 1))) {
      return text;
    } else {
      // append a trailing space, keeping any spans of the original text
      if (text instanceof Spanned) {
        SpannableString sp = new SpannableString(text + " ");
        // Spans of the original are copied so styling survives the added space.
        TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, sp, 0);
        return sp;
      } else {
        return text + " ";
      }
    }
  }
}
