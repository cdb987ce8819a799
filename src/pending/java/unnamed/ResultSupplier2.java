package unnamed;

/**
 * Supplies a single ncn result each time it is asked.
 */
public interface ResultSupplier2 {
    ncn getResult();
}
