/*
 * Binds a CreateSquareIntentFactory built from the context under IntentFactory5, after ensuring
 * the shared SquareUtils exists.
 */
package unnamed;

import android.content.Context;

public final class SquareMembersModule
{
	private static SquareUtils initializer;

	public static void registerModule(Context context, ComponentRegistry registry)
	{
		ensureInitialized();

		registry.bind(IntentFactory5.class, new CreateSquareIntentFactory(context));
	}

	public static final String handlerName = IntentFactory5.class.getName();

	// Creates the shared SquareUtils instance on first use.
	private static synchronized void ensureInitialized()
	{
		// Being synchronized, two threads calling at once still create only one instance.
		if (initializer == null)
		{
			initializer = new SquareUtils();
		}
	}
}
