package unnamed;

/** A pool of the rows of a StyledAttributes built as a solver cache (its byte[] constructor). No part takes objects from it yet. */
public final class ObjectPool {
    public ObjectPool(byte[] unused) {
    }
}
