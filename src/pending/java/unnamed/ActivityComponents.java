/*
 * Binds the activity stream implementations into a ComponentRegistry: the stream registry, card
 * stores, database access object, content listeners and event renderer. Each register method first
 * calls ensureRegistry, so the shared ContextRegistry exists before anything is bound. The
 * register methods do not depend on one another and can run in any order. The public constants
 * expose the class names of the bound types.
 */
package unnamed;

import android.content.Context;

/**
 * Registers activity stream components.
 */
public final class ActivityComponents {
	/**
	 * Created lazily on the first register call and then shared by all later calls.
	 */
	private static ContextRegistry registry;

	public static void registerManager(Context context, ComponentRegistry dao) {
		ensureRegistry();
		// Set up the activity stream registry.
		dao.bind(ActivityStreamRegistry.class, new ActivityStreamRegistry(context));
	}

	public static void registerActivityFilters(Context context, ComponentRegistry dao) {
		ensureRegistry();
		// Register the activity stream card stores.
		dao.bindAll(CardStore.class, new CardStore[] {
				new ContextCardStore(context),
				new DefaultCardStore() });
	}

	public static void registerDao(Context context, ComponentRegistry dao) {
		ensureRegistry();
		// Register the database access object.
		dao.bind(StreamDatabase.class, new ActivityStreamDao(context));
	}

	public static void registerCursorFilters(ComponentRegistry dao) {
		ensureRegistry();
		// Register the content listeners.
		dao.bindAll(ContentListener.class, new ContentListener[] { new ContentLoader(8) });
	}

	public static void registerEventSink(ComponentRegistry dao) {
		ensureRegistry();
		// Register the activity event renderer.
		dao.bind(LegacyCardRenderer.class, new ActivityEventRecorder());
	}

	/**
	 * Synchronized so that concurrent first calls create only one ContextRegistry.
	 */
	public static synchronized void ensureRegistry() {
		if (registry == null) {
			registry = new ContextRegistry();
		}
	}

	public static final String STREAM_TYPE_NAME = StreamLifecycle.class.getName();
	public static final String REGISTRY_TYPE_NAME = ActivityStreamRegistry.class.getName();
	public static final String SINK_TYPE_NAME = LegacyCardRenderer.class.getName();
	public static final String ACTIVITY_TYPE_NAME = CardStore.class.getName();
	public static final String DAO_TYPE_NAME = StreamDatabase.class.getName();

	static {
		// The returned name is discarded.
		ContentListener.class.getName();
	}
}
