package unnamed;

/**
 * Gives the count of an account source.
 */
public interface AccountCounter {
    int count();
}
