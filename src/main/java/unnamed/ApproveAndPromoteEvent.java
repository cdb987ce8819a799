package unnamed;

/** Approve-and-promote was chosen for a held post of a square: the post, its author and its card. */
public abstract class ApproveAndPromoteEvent implements Event {
    public abstract String getAuthorName();

    public abstract String getAuthorId();

    public abstract String getSquareId();

    public abstract String getPostId();

    public abstract String getWrapperCardId();
}
