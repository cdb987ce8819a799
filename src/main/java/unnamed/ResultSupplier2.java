package unnamed;

/**
 * Supplies a single Optional2 result each time it is asked.
 */
public interface ResultSupplier2 {
    Optional2 getResult();
}
