package com.google.android.apps.circles.people;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

/**
 * A {@link MultiAutoCompleteTextView.Tokenizer} for mentions, which
 * start with "@" or "+" at the beginning of a word, and, with tagsEnabled, tags, which start
 * with "#".
 */
public class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    /**
     * Character denoting beginning of a mention/mention token.
     */
    public static final char MENTION_CHAR = '@';
    
    /**
     * Characters that can trigger a mention suggestion.
     */
    private static final String MENTION_TRIGGERS = MENTION_CHAR + "+";
   
    /**
     * Returns {@code true} if {@code ch} is a trigger for the start
     * of a tokenized string.
     * @param ch The character to test.
     * @return {@code true} if {@code ch} can trigger the start of a
     *   token.
     */
    static boolean isMentionTrigger(char ch) {
      // True for '@' and '+' only.
      return MENTION_TRIGGERS.indexOf(ch) != -1; 
    }

    /** Whether "#" also starts a token, for tags; off unless the field's controller turns it on. */
    public boolean tagsEnabled;

    private boolean isTrigger(char ch) {
        return isMentionTrigger(ch) || (tagsEnabled && ch == '#');
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        // Scans backwards from the character just before the cursor; for example, with "hi @bo"
        // and cursor 6, the result is 3.
        int i = cursor;
        while (--i >= 0) {
            if (isTrigger(text.charAt(i)) &&
                    (i == 0 || Character.isWhitespace(text.charAt(i - 1)))) {
                return i;
            }
        }
        // With no trigger found, the whole text before the cursor is treated as the token.
        return 0;
    }

    /**
     * {@inheritDoc}
     * <p>
     * The token ends before the next trigger character that starts a word,
     * or at the end of the text.
     */
    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        int len = text.length();
        int i;
        for (i = cursor; i < len; ++i) {
           // A trigger at the cursor itself ends the token at once, giving an empty token.
           if (isTrigger(text.charAt(i)) &&
                    (i == 0 || Character.isWhitespace(text.charAt(i - 1)))) {
                return i;
            }
        }
        return i;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Adds a space to the end of the completion unless it is empty or
     * already ends with whitespace, keeping any spans.
     */
    @Override
    public CharSequence terminateToken(CharSequence text) {
        int length = text.length();
        if (length == 0 || Character.isWhitespace(text.charAt(length - 1))) {
            return text;
        }
        if (text instanceof Spanned) {
            // The string concatenation drops the spans, so they are copied back onto the new text
            // over its original length.
            SpannableString sp = new SpannableString(text + " ");
            TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, sp, 0);
            return sp;
        } else {
            return text + " ";
        }
    }

}
