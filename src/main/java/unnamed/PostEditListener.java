package unnamed;

/** Hears that the user asked to edit the post shown (ClickHandler4 kind 10). */
public interface PostEditListener {
    void onEditRequested();
}
