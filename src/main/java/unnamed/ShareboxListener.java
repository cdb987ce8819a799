package unnamed;

/** Hears of the sharebox's content as its compose box changes it (bound in the sharebox screen). */
public interface ShareboxListener {
    /** The text of the post changed. */
    void onShareTextChanged(CharSequence text);
}
