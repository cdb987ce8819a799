package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** The row of a header's member avatars; singleLine keeps them on one line, clipped at its end. */
public final class MemberContainerView extends LinearLayout {
    public boolean singleLine;

    public MemberContainerView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }
}
