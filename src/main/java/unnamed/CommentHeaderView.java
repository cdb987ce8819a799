package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The bar above the comment field: a tap on its hint hides the hint and dismisses the dialog it
 * belongs to (ClickDispatcher kind 3), and its link control opens the field's link dialog when
 * the field takes rich text and links (kind 4).
 */
public final class CommentHeaderView extends LinearLayout {
    public View hintView;
    public BaseAndroidFragment hintDialog;
    public boolean richTextEnabled;
    public boolean linksEnabled;
    public LinkListener linkListener;

    public CommentHeaderView(Context context) {
        this(context, null);
    }

    public CommentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
