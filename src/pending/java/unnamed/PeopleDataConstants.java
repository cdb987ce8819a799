package unnamed;

public final class PeopleDataConstants {
    public static final RetryPolicy PAGE_SIZE_POOL = new RetryPolicy(18);
}
