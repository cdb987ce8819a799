package unnamed;

import android.content.Context;

/**
 * Forwards card renders to ScopeConstants.record unchanged, except for the priority.
 */
public final class ActivityEventRecorder implements LegacyCardRenderer {
	@Override
	public final void render(Context context, int flags, String privacy, long timestamp, NestedMessage contents, int priority, String action, String did, String visitor) {
		// The given priority is ignored; a fixed value of 3 is recorded.
		ScopeConstants.record(context, flags, privacy, timestamp, contents, 3, action, did, visitor);
	}
}
