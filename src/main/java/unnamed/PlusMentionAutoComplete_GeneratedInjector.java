package unnamed;

/** What the component of a comment box's fragment does for its mention field when the field is built. */
public interface PlusMentionAutoComplete_GeneratedInjector {
    void injectPlusMentionAutoComplete();
}
