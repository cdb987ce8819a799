package unnamed;

/** A part that takes the back press that a platform back callback (BackCallback kind 1) hands on. */
public interface BackPressDelegate {
    /** true when the press was taken. */
    boolean onBackPressed();
}
