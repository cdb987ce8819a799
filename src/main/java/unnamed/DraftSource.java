package unnamed;

/** Holds a draft that the compose box takes over once it is ready (ComposeModel). */
public interface DraftSource {
    /** Makes the draft the composed text. */
    void applyDraft();
}
