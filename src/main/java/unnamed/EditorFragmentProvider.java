package unnamed;

/** Hands out the editor fragment that the component graph holds. */
public interface EditorFragmentProvider {
    EditorFragment get();
}
