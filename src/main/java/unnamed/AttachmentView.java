package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The attachment area of a social post card (SocialPostCardViews), hidden until it has one. */
public class AttachmentView extends FrameLayout {
    public AttachmentView(Context context) {
        super(context);
    }
}
