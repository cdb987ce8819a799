package unnamed;

/**
 * Work on an account's storage that SquaresDatabaseHelper.submitCallable runs on its executor; a
 * failed storage access throws StorageException.
 */
public interface StorageFunction {
    Object apply(SquaresDatabaseHelper storage) throws StorageException;
}
