package unnamed;

import android.content.Context;
import android.widget.Button;

/** A button that opens a stream of posts: target is that stream. */
public final class ViewPostsButton extends Button {
    public String target;

    public ViewPostsButton(Context context) {
        super(context);
    }
}
