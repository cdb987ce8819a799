package unnamed;

/** The sharebox's post item was chosen: the post is shared (ReshareEventDispatcher case 5). */
public final class SharePostEvent implements Event {
}
