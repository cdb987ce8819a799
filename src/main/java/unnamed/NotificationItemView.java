package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The row of one notification in the notifications list; the list draws its divider below each
 * such row (DividerItemDecoration).
 */
public class NotificationItemView extends FrameLayout {
    public NotificationItemView(Context context) {
        super(context);
    }

    public NotificationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
