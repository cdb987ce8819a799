package unnamed;

import android.widget.LinearLayout;

/**
 * One row of the tag suggestions: an avatar beside a title and a subtitle. Its peer, a
 * TagRowHolder, inflates the row's views into it and binds them; the avatar options and the
 * text binder come from the screen's registry (default options where it has none).
 */
public final class TagRowView extends LinearLayout implements PeerAware {
  private final TagRowHolder peer;

  public TagRowView(WrappedContext context) {
    super(context);
    setOrientation(LinearLayout.HORIZONTAL);
    AvatarOptions options = ComponentRegistry.getOptional(context, AvatarOptions.class);
    peer = new TagRowHolder(context, this, options != null ? options : new AvatarOptions(),
        ComponentRegistry.get(context, ViewRecycler.class));
  }

  @Override
  public final TagRowHolder getPeer() {
    return peer;
  }

  @Override
  public final Class getPeerClass() {
    return TagRowHolder.class;
  }
}
