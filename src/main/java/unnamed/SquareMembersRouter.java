/*
 * Shows a SquareVolumeFragment as the preference fragment and passes it the square id and the
 * force-refresh flag from the launching intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class SquareMembersRouter extends BasePreferenceFragment
{
	public SquareMembersRouter(HostActivityRef activityRef, ComponentRegistrar3 args)
	{
		super(activityRef, args);
	}

	@Override
	protected PreferenceHost createPreferenceFragment()
	{
		return new SquareVolumeFragment();
	}

	@Override
	protected Bundle getFragmentArgs(Intent intent)
	{
		Bundle results = new Bundle();
		results.putString("square_id", intent.getStringExtra("square_id"));
		// The flag defaults to false when the intent lacks it; a missing square id is passed as
		// null.
		results.putBoolean("force_refresh", intent.getBooleanExtra("force_refresh", false));
		return results;
	}
}
