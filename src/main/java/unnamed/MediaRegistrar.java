package unnamed;

public final class MediaRegistrar {
	public static final String TAG = MediaHelper.class.getName();
	private static MediaHelper instance;

	public static void register(ComponentRegistry registry) {
		// Creates the shared instance on first use, but the registry always receives a fresh
		// MediaHelper.
		ensureInstance();
		registry.bind(MediaHelper.class, new MediaHelper());
	}

	private static synchronized void ensureInstance() {
		if (MediaRegistrar.instance == null) {
			MediaRegistrar.instance = new MediaHelper();
		}
	}
}
