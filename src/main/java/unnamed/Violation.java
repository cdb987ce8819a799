package unnamed;

/** A breach of a fragment's strict-mode policy: the fragment it happened in and what was done. */
public class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
