package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A view made of rows of child views, laid out top to bottom. */
public class BaseViewGroup extends LinearLayout {
    public BaseViewGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public BaseViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public BaseViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }
}
