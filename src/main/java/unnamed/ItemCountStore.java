package unnamed;

/**
 * Counts the items that the device keeps for an account and has not sent yet, which removing the
 * account would lose (the remove-account screen asks first when there are any).
 */
public interface ItemCountStore {
    Count query(AccountQuery query);

    /** How many items the query found. */
    final class Count {
        public final int count;

        public Count(int count) {
            this.count = count;
        }
    }
}
