package unnamed;

public final class MediaRegistrar {
	public static final String TAG = MediaHelper.class.getName();
	private static MediaHelper instance;

	public static void register(ComponentRegistry registry) {
		// Creates the shared instance on first use and binds that same
		// MediaHelper to the registry.
		ensureInstance();
		registry.bind(MediaHelper.class, MediaRegistrar.instance);
	}

	private static synchronized void ensureInstance() {
		if (MediaRegistrar.instance == null) {
			MediaRegistrar.instance = new MediaHelper();
		}
	}
}
