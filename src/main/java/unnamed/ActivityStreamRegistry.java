/*
 * Type registry that holds only StreamLifecycle entries, built from the given context.
 */
package unnamed;

import android.content.Context;

final class ActivityStreamRegistry extends TypedRegistry {
	public ActivityStreamRegistry(Context context) {
		super(context, StreamLifecycle.class);
	}
}
