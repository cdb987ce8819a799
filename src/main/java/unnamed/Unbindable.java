package unnamed;

/** A view that lets go of what it was bound to, before it is reused. */
public interface Unbindable {
    void unbind();
}
