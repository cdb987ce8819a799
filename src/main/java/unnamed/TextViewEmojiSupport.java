package unnamed;

import android.widget.TextView;

/** The emoji support that StringResolver keeps for a text view. */
public final class TextViewEmojiSupport {
    public final TextView textView;

    public TextViewEmojiSupport(TextView textView) {
        this.textView = textView;
    }
}
