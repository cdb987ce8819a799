package unnamed;

/** Work on an account's storage that SquaresDatabaseHelper.submitCallable runs on its executor. */
public interface StorageFunction {
    Object apply(SquaresDatabaseHelper storage) throws Exception;
}
