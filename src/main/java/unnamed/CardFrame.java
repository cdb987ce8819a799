package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The frame of a social post card, whose child views SocialPostCardViews adds one below the other
 * (author, texts, attachment, link preview, footer and reshare).
 */
public class CardFrame extends LinearLayout {
    public CardFrame(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CardFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
