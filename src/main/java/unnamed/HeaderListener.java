package unnamed;

/** Hears the buttons of a square stream's header. */
public interface HeaderListener {
    /** The header's body was opened or closed. */
    void onExpandChanged(boolean expanded);

    /** The view-posts button was tapped; target is the stream that it opens. */
    void onViewPostsClicked(String target);

    void onActionClicked();

    void onInfoClicked();

    /** The member count in the subtitle was tapped. */
    void onMemberCountClicked();

    /** A sort option was chosen, by its index among the header's items. */
    void onSortItemSelected(int index);
}
