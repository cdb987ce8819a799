package unnamed;

/** What the action of a toast (ActionableToast) undoes. */
public interface UndoHandler {
    void undo();
}
