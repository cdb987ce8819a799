/*
 * Forwards picker cancel and confirm to the activity's v method, passing 0 on cancel and -1 on
 * confirm.
 */
package unnamed;

import com.google.android.libraries.social.acl2.AclPickerActivity;

public final class AclPickerResultListener
implements PickerResultCallbacks
{

	final AclPickerActivity activity;

	@Override
	public final void onCancel()
	{
		activity.v(0);
	}

	@Override
	public final void onConfirm()
	{
		activity.v(-1);
	}

	public AclPickerResultListener(AclPickerActivity aclpickeractivity)
	{
		activity = aclpickeractivity;
	}
}
