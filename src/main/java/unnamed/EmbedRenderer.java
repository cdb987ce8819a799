package unnamed;

import android.content.Context;
import android.view.View;

/** Draws one kind of item embedded in a post: says which attributes it takes and makes their view. */
public abstract class EmbedRenderer {
    public abstract boolean supports(Attribute attribute);

    public abstract View createView(Context context, Attribute attribute);
}
