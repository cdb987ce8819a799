/*
 * Handles the reply to the person lookup that FollowPersonMixin.handle sends; each method receives
 * that request's Bundle as its first argument. On success it picks the next step. A person that
 * isPlusPage rejects opens the person intent for a result. Otherwise the person's current circles
 * decide between a confirm dialog, a direct removal and a one-click follow. On failure it logs,
 * closes the progress dialog and shows a message bar.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.protobuf.contrib.android.ProtoParsers;

import java.util.List;

final class FetchPersonCallback implements MixinFutureCallback
{
	final FollowPersonMixin mixin;

	FetchPersonCallback(FollowPersonMixin followPersonMixin)
	{
		this.mixin = followPersonMixin;
	}

	@Override
	public final void onFailure(Object obj, Throwable th)
	{
		Bundle bundle = (Bundle) obj;
		Utils.logWithCause(FollowPersonMixin.logger.atSevere(), "Error modifying circle memberships.",
				"com/google/android/apps/plus/people/follow/FollowPersonMixin$FetchBasicPersonCallback", "onFailure",
				'\u01dd', "FollowPersonMixin.java", th);
		mixin.hideProgressDialog();
		MessageBar.make(mixin.host.getView(), 2132020421, 0).show();
	}

	@Override
	public final void onPending(Object obj)
	{
		Bundle bundle = (Bundle) obj;
		mixin.showProgressDialog(bundle.getString("progress_message"));
	}

	@Override
	public final void onSuccess(Object obj, Object obj2)
	{
		Bundle bundle = (Bundle) obj;
		// The response is parsed as PagerState using the mixin's extension registry, and a missing
		// pager falls back to the default instance, so isPlusPage never sees null.
		ProfileSettings profileSettings = ((PagerState) ((ProtoParsers.InternalDontUse) obj2).getMessage(PagerState.defaultInstance, mixin.personRequest)).pager;
		if (profileSettings == null)
		{
			profileSettings = ProfileSettings.DEFAULT_INSTANCE;
		}
		String string = bundle.getString("person_id");
		String string2 = bundle.getString("person_name");
		if (!TextAppender.isPlusPage(profileSettings))
		{
			this.mixin.hideProgressDialog();
			FollowPersonMixin mixin = this.mixin;
			PersonIntentBuilder personIntentBuilder = new PersonIntentBuilder(mixin.host.getContext(), mixin.account.accountId);
			personIntentBuilder.setPersonId(string);
			personIntentBuilder.setPersonName(string2);
			Intent intent = personIntentBuilder.build();
			// This request code is the one FollowPersonMixin registered, so the result comes back
			// to its onResult.
			mixin.resultHandler.startForResult(2131428150, intent);
			return;
		}
		List stringArrayList = bundle.getStringArrayList("current_circle_ids");
		// The list is present here because handle puts it into this bundle.
		if (!stringArrayList.isEmpty())
		{
			// Two or more circles need confirmation, and the dialog's positive button removes the
			// person from all of them.
			if (stringArrayList.size() > 1)
			{
				AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(mixin.host.getContext());
				alertDialogBuilder.setTitle(mixin.host.getString(2132019623, string2));
				alertDialogBuilder.setPositiveButton(2132017596, new CircleConfirmClickListener(this, string, string2, stringArrayList));
				alertDialogBuilder.setNegativeButton(android.R.string.cancel, DialogNoOps.CANCEL);
				alertDialogBuilder.setCancelable(true);
				mixin.hideProgressDialog();
				alertDialogBuilder.show2();
				return;
			}
			// With exactly one circle the removal starts at once. The progress dialog stays up,
			// and showProgressDialog does not add a second one.
			mixin.modifyCircleMemberships(string, string2, CollectionUtils.emptyList(), CollectionUtils.toList(stringArrayList), mixin.host.getString(2132019625));
			return;
		}
		// An empty list means the person is in no circle, so a one-click follow starts.
		mixin.followPersonOneClick(string, string2);
	}
}
