/*
 * Binds square factories and handlers into a ComponentRegistry. Each register method first calls
 * ensureInitialized, so they may be called in any order and the first one creates the shared
 * SquareUtils.
 */
package unnamed;

import android.content.Context;

public final class SquareModules
{
	private static SquareUtils initializer;

	public static void registerHandlers(Context context, ComponentRegistry registry)
	{
		ensureInitialized();

		// bindAll registers the whole array under IntentFactory3; here it holds a single
		// HandlerFactory.
		IntentFactory3[] handlerFactories =
		{
			new HandlerFactory(context, 6),
		};
		registry.bindAll(IntentFactory3.class, handlerFactories);
	}

	public static void registerSquareLoader(Context context, ComponentRegistry registry)
	{
		ensureInitialized();

		registry.bind(EventIntentFactory.class, new SquareIntentFactory(context));
	}

	public static void registerFeedHandler(Context context, ComponentRegistry registry)
	{
		ensureInitialized();

		registry.bind(FeedHandler.class, new SquarePostIntentFactory(context));
	}

	public static void registerMemberHandler(ComponentRegistry registry)
	{
		ensureInitialized();

		registry.bind(MemberHandler.class, new ReviewHeaderFactory());
	}

	static
	{
		// The returned name is discarded.
		IntentFactory3.class.getName();
	}

	/**
	 * These constants hold the fully qualified names of the bound types, set when the class
	 * initializes.
	 */
	public static final String HANDLER_NAME_A = EventIntentFactory.class.getName();
	public static final String HANDLER_NAME_B = MemberHandler.class.getName();
	public static final String HANDLER_NAME_C = FeedHandler.class.getName();
	public static final String HANDLER_NAME_D = SquareComponent.class.getName();

	// Creates the shared SquareUtils instance on first use.
	public static synchronized void ensureInitialized()
	{
		// This instance is separate from the one that SquareMembersModule keeps.
		if (initializer == null)
		{
			initializer = new SquareUtils();
		}
	}
}
