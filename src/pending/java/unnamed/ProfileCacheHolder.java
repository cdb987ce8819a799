package unnamed;

public final class ProfileCacheHolder {
	public static final RetryPolicy sharedLimiter = new RetryPolicy(16);
}
