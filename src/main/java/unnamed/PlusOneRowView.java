package unnamed;

import android.widget.LinearLayout;

/**
 * One row of a post's +1 list: an avatar beside a name. Its peer, a PlusOneRowHolder, inflates
 * the row's views into it and opens the person's profile on a click; the avatar options come from
 * the screen's registry (default options where it has none).
 */
public final class PlusOneRowView extends LinearLayout implements PeerAware {
    private final PlusOneRowHolder peer;

    public PlusOneRowView(WrappedContext context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        AvatarOptions options = ComponentRegistry.getOptional(context, AvatarOptions.class);
        peer = new PlusOneRowHolder(this, options != null ? options : new AvatarOptions(),
                ComponentRegistry.get(context, TracingContext.class));
    }

    @Override
    public final PlusOneRowHolder getPeer() {
        return peer;
    }

    @Override
    public final Class getPeerClass() {
        return PlusOneRowHolder.class;
    }
}
