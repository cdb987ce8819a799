package unnamed;

/** Something that frees what it holds once it is no longer needed. */
public interface Disposable {
    void dispose();
}
