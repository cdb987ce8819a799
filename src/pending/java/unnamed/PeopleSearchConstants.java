package unnamed;

public final class PeopleSearchConstants {
    public static final RetryPolicy PAGE_SIZE_POOL = new RetryPolicy(19);
}
