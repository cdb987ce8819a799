package unnamed;

/** The pool of rows of a StyledAttributes built as a two-pool cache (its byte[], byte[] constructor). No part takes rows from it yet. */
public final class RowPool {
    public RowPool(byte[] unused) {
    }
}
