/*
 * Shows a single post as a list with a comment footer, a +1 toggle in the title bar and an
 * overflow menu, and lets the viewer see who the post was shared with. onCreate wires the
 * PostAdapter, title bar and footer together. On a fresh start it passes the launching intent to
 * onNewIntent, which takes the activity id from a notification's stream data or from an extra and
 * hands it to the adapter. Adapter changes reach updateViews through ActivityObserver. The inner
 * AudienceLoader fetches the audience through the shared ModelLoader, listens only between onStart
 * and onStop, and drives the loading, error and audience dialogs.
 */
package com.google.android.apps.plusone.app;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.notifications.provider.NotificationsContract;
import com.google.android.apps.circles.people.AudienceListActivity;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.app.ManagedPhotosListActivity;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.ActivityWrapperInterface;
import com.google.android.apps.plusone.model.AudienceWrapper;
import com.google.android.apps.plusone.model.DraftModel;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plusone.view.FooterBar;
import com.google.android.apps.plusone.view.MoreActionsButton;
import com.google.android.apps.plusone.view.NullContextMenu;
import com.google.android.apps.plusone.view.Plus1Button;
import com.google.android.apps.plusone.view.PostAdapter;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;

import java.lang.reflect.Method;
import java.util.List;

public class PostActivity extends ManagedPhotosListActivity implements FooterBar.CommentPoster, View.OnClickListener {
	/**
	 * Saving the description under this key lets showAcl still offer the text dialog after the
	 * activity is recreated, before the audience reloads.
	 */
	private static final String SAVED_STATE_AUDIENCE_DESC_KEY = "g+1:postActivity:audienceDesc";
	private static final int DIALOG_ID_AUDIENCE_LOADING = 0;
	private static final int DIALOG_ID_AUDIENCE_LOADING_ERROR = 1;
	private static final int DIALOG_ID_AUDIENCE_SHOW = 2;
	public static final int DIALOG_ID_CONFIRM_DELETION = 3;
	private PostAdapter mAdapter;
	private Model mModel;
	private DraftModel mDraftModel;
	private String mAudienceDescription;
	private AudienceLoader mAudienceLoader;
	private TitleBar mTitleBar;
	private Plus1Button mPlus1Button;
	private MoreActionsButton mMoreActionsButton;
	private FooterBar mFooter;
	private AudienceWrapper mAudience;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlusOneApplication application = PlusOneApplication.get(this);
		mModel = application.getModel();
		mDraftModel = application.getDraftModel();
		setContentView(R.layout.post_activity);

		mFooter = (FooterBar) findViewById(R.id.footer_bar);
		mFooter.setMentionSource(application.getSelectedAccount(), this);

		mAdapter = new PostAdapter(this, this);
		mAdapter.registerDataSetObserver(new ActivityObserver());
		mAudience = null;
		mAudienceLoader = new AudienceLoader();
		mFooter.setShowPeopleCount(false);
		setListAdapter(mAdapter);
		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		mTitleBar = (TitleBar) findViewById(R.id.title_bar);
		mTitleBar.findViewById(R.id.title_container).setOnClickListener(this);
		mPlus1Button = (Plus1Button)mTitleBar.findViewById(R.id.plus1_button);
		mPlus1Button.setOnClickListener(this);
		mPlus1Button.setVisibility(View.VISIBLE);
		mMoreActionsButton = (MoreActionsButton)findViewById(R.id.more_actions_button);
		mMoreActionsButton.setMenuListeners(mAdapter, mAdapter);

		// With saved state the adapter restores its own activity in onRestoreInstanceState, so the
		// launching intent is only processed on a first launch.
		if (savedInstanceState == null) {
			Intent intent = getIntent();
			onNewIntent(intent);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
			case DIALOG_ID_AUDIENCE_LOADING:
				ProgressDialog progressDialog = new ProgressDialog(this);
				progressDialog.setMessage(getText(R.string.please_wait));
				// Cancelling only raises a flag on the loader, so onModelLoaded later drops the
				// response instead of opening the audience.
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						mAudienceLoader.cancel();
					}
				});
				progressDialog.setIndeterminate(true);
				dialog = progressDialog;
				break;
			case DIALOG_ID_AUDIENCE_LOADING_ERROR:
				dialog = new AlertDialog.Builder(this)
					.setTitle(R.string.error_dialog_title)
					.setMessage(R.string.error_loading_audience_message)
					.setPositiveButton(R.string.ok, null)
					.create();
				break;
			// Android caches dialogs created here, so showAcl removes this one before showing it
			// to keep the title and message current.
			case DIALOG_ID_AUDIENCE_SHOW:
				dialog = new AlertDialog.Builder(this)
					.setTitle(mAdapter.getActivity().getAclDisplay())
					.setMessage(mAudienceDescription)
					.setPositiveButton(R.string.ok, null)
					.create();
				break;
			case DIALOG_ID_CONFIRM_DELETION:
				dialog = new AlertDialog.Builder(this)
				.setTitle(R.string.confirm_post_deletion_dialog_title)
				.setMessage(R.string.confirm_post_deletion_dialog_message)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						deletePost();
					}
				})
				.setNegativeButton(R.string.cancel, null)
				.create();
			break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	/**
	 * Reached from the OK button of the confirmation dialog; the screen closes right after the
	 * delete is handed to the draft model.
	 */
	protected void deletePost() {
        DraftModel model = PlusOneApplication.get(this).getDraftModel();
        model.deleteActivity(mAdapter.getActivityId());
		showToast(R.string.post_deleted);
		finish();
	}
	
	private void showToast(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * With no audience users loaded, falls back to the plain description dialog, or to the error
	 * dialog when there is no description either. Otherwise each Data.Person becomes a Person with
	 * its gaia id parsed as a Long, and AudienceListActivity opens with the hidden-count text and
	 * the current account.
	 */
	public void showAcl() {
		if (mAudience == null || mAudience.getAudience() == null || mAudience.getAudience().getUserCount() <= 0) {
			if (TextUtils.isEmpty(mAudienceDescription)) {
				showDialog(DIALOG_ID_AUDIENCE_LOADING_ERROR);
			} else {
				removeDialog(DIALOG_ID_AUDIENCE_SHOW);
				showDialog(DIALOG_ID_AUDIENCE_SHOW);
			}
		} else {
			Intent intent = new Intent(this, AudienceListActivity.class);

			List<Data.Person> userList = mAudience.getAudience().getUserList();
			Person[] people = new Person[userList.size()];
			for (int i = 0; i < people.length; i++) {
				Data.Person person = userList.get(i);
				people[i] = new Person(Long.valueOf(person.getGaiaId()), person.getName());
			}
			Person.addToIntent(intent, people);
			intent.putExtra("com.google.android.apps.circles.people.hiddenAudienceCountText",
					mAudience.getHiddenCountText());
			Accounts.addAccountToIntent(Accounts.getAccountOrRequireSelection(this), intent);
			startActivity(intent);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// A notification carries the activity id inside a serialized CoalescedNotification; the
		// cached copy is invalidated before the adapter switches to that id.
		if (NotificationsContract.Intents.isNotification(this, intent)) {
			Data.StreamActionData streamData = getStreamData(intent);
			if (streamData != null) {
				String activityId = streamData.getActivityId();
				PlusOneApplication.get(getApplication()).getModelLoader()
						.invalidateActivity(activityId);
				mAdapter.changeActivity(activityId);
			} else {
				Log.e("Stream data is missing");
			}
		} else {
			// The extra may be absent, leaving the id null; onStart and onPostCommentButtonClicked
			// check for that.
			String activityId = intent
					.getStringExtra("com.google.plusone.intent.extra.ACTIVITY_ID");
			mAdapter.changeActivity(activityId);
		}
		updateViews();
	}

	private Data.StreamActionData getStreamData(Intent intent) {
		Data.CoalescedNotification notification = (Data.CoalescedNotification)intent.getSerializableExtra("com.google.circles.notifications.intent.extra.NOTIFICATION");
		return notification != null ? notification.getStreamData() : null;
	}

	@Override
	public Intent getIntent() {
		Intent intent = super.getIntent();
		// don't prompt for the account.
		intent.putExtra("com.google.android.apps.circles.accounts.USE_DEFAULT_ACCOUNT", true);
		return intent;
	}	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(SAVED_STATE_AUDIENCE_DESC_KEY, mAudienceDescription);
		mAdapter.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle state) {
		super.onRestoreInstanceState(state);
		mAudienceDescription = state.getString(SAVED_STATE_AUDIENCE_DESC_KEY);
		mAdapter.onRestoreInstanceState(state);
	}

	/**
	 * Runs after a new intent, on each adapter change and after an audience response. Comment
	 * toggling and the author name change only once the adapter has an activity, and the title
	 * keeps its old text when the author's profile is not in the model.
	 */
	void updateViews() {
		mTitleBar.setInProgress(mAdapter.isLoading());
		ActivityWrapperInterface activity = mAdapter.getActivity();
		if (activity != null) {
			mFooter.setCommentsEnabled(mAdapter.isCommentingEnabled());
			Model.Profile profile = mModel.getProfile(activity.getAuthorId());
			if (profile != null) mTitleBar.setCustomText(profile.getName());
		}
		mPlus1Button.setChecked(mAdapter.isPlusOnedByViewer());
		mMoreActionsButton.setVisibility(hasMoreActions() ? View.VISIBLE : View.GONE);
	}

	private boolean hasMoreActions() {
		// The overflow button is hidden when building the adapter's menu yields no visible items.
		return NullContextMenu.hasVisibleItems(mAdapter, mMoreActionsButton, null);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.acl_display_text:
			// An explicit request: the loader shows a progress dialog and then the audience or an
			// error.
			mAudienceLoader.load(true);
			break;
		case R.id.title_container:
			backToLoop();
			break;
		case R.id.plus1_button:
			mAdapter.togglePlusOne();
			break;
		default:
			Log.w("Uknown click from view id: " + view.getId());
			break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		mAdapter.onStart();
		mAudienceLoader.onStart();
		// The loader is registered first, so the response of this quiet prefetch is not missed; no
		// dialogs appear for it.
		if (mAdapter.getActivityId() != null) {
			mAudienceLoader.load(false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAdapter.onResume();
	}

	@Override
	protected void onStop() {
		// Unregisters in the reverse order of onStart.
		mAudienceLoader.onStop();
		mAdapter.onStop();
		super.onStop();
	}

	@Override
	public void onPeopleSharedWithClicked() {
		// don't need to do anything. not showing that list.
	}

	private class ActivityObserver extends DataSetObserver {
		@Override
		public void onChanged() {
			updateViews();
		}

		@Override
		public void onInvalidated() {
			// TODO Exit this screen?
			updateViews();
		}
	}

	/**
	 * Tracks one outstanding audience request by its id, where 0 means none is pending.
	 * mShowAclWhenDone records whether the user asked to see the result, and mCancelled lets the
	 * progress dialog drop the response.
	 */
	private class AudienceLoader implements ModelLoader.Observer {
		private ModelLoader mModelLoader;
		private int mRequestId;
		private boolean mCancelled;
		private boolean mShowAclWhenDone;

		public AudienceLoader() {
			PlusOneApplication application = PlusOneApplication.get(PostActivity.this);
			mModelLoader = application.getModelLoader();
			mRequestId = 0;
		}

		public void load(boolean showAcl) {
			// A quiet prefetch must not replace a pending user request. If the user tapped and
			// request 5 is pending, a later onStart calling load(false) returns here; otherwise
			// mShowAclWhenDone would turn false and the progress dialog would never be removed.
			if (!showAcl && mShowAclWhenDone && mRequestId != 0 && !mCancelled) {
				return;
			}
			mShowAclWhenDone = showAcl;
			// first, try load audience from model if we've done this before.
			retrieve();
			// A cached audience is shown at once on an explicit request; in every other case a new
			// request goes out, even if something is cached.
			if (mAudience != null && mShowAclWhenDone) {
				showAcl();
			}else {
				mRequestId = mModelLoader.activityAudience(mAdapter.getActivityId()).load();
				if (mShowAclWhenDone) {
					// An id of 0 is treated as nothing to wait for, so showAcl works from whatever
					// retrieve found.
					if (mRequestId == 0) {
						showAcl();
					} else {
						// A new request clears any earlier cancel so its response is handled.
						mCancelled = false;
						if (mShowAclWhenDone) {
							showDialog(DIALOG_ID_AUDIENCE_LOADING);
						}
					}
				}
			}
		}

		public void cancel() {
			mCancelled = true;
		}

		@Override
		public void onModelChanged() {
			// No op
		}

		@Override
		public void onModelLoaded(int requestId, int responseCode) {
			// Responses to other requests, and responses after a cancel, are ignored; a cancelled
			// id stays set, but mCancelled lets the next load(false) through.
			if (requestId != mRequestId || mCancelled)
				return;
			if (mShowAclWhenDone)
				removeDialog(DIALOG_ID_AUDIENCE_LOADING);
			// Only 200 counts as success; any other code shows the error dialog, and only when the
			// user asked for the audience.
			if (responseCode == 200) {
				retrieve();
				if (mShowAclWhenDone)
					showAcl();
			} else {
				if (mShowAclWhenDone)
					showDialog(DIALOG_ID_AUDIENCE_LOADING_ERROR);
			}
			// Clearing the id marks nothing pending, so a later load(false) is no longer blocked.
			mRequestId = 0;
			updateViews();
		}

		private void retrieve() {
			// Reads only what the model already holds; when it returns null, the previous
			// description is kept.
			mAudience = mModel.getActivityAudience(mAdapter.getActivityId());
			if (mAudience == null) {
				Log.w("audience empty");
			} else {
				mAudienceDescription = mAudience.getDescription();
			}
		}

		public void onStart() {
			mModelLoader.registerObserver(this);
		}

		public void onStop() {
			mModelLoader.unregisterObserver(this);
		}
	}

	@Override
	public void onPostCommentButtonClicked(String text) {
		String activityId = mAdapter.getActivityId();
		// Without a known activity id the comment text is dropped.
		if (activityId != null) {
			mDraftModel.createComment(activityId, text);
		}
	}
	
	@Override
	public void onFocusGained() {
		// Only when the screen was opened with the post-comment action does focusing the footer
		// scroll the list to its end.
		if ("com.google.plusone.intent.action.POST_COMMENT".equals(getIntent().getAction())) scrollToEnd();
	}

	@Override
	public void onEditTextClicked() {
		// nothing to do here
	}
	
	/**
	 * Opens the stream, with the selected account when there is one, and closes this screen.
	 */
	private void backToLoop() {
		Account account = PlusOneApplication.get(this).getSelectedAccount();
		Intent intent = new Intent(this, ViewStreamActivity.class);
		if (account != null) startActivity(Accounts.addAccountToIntent(account, intent));
		else startActivity(intent);
		finish();
	}

	@Override
	protected Logging.Targets.Views getViewForLogging() {
		return Logging.Targets.Views.ACTIVITY;
	}

	private void scrollToEnd() {
		ListView lv = getListView();
		// Aims ten positions past the item count; with 12 rows the target is 22.
		int cnt = lv.getCount() + 10;
		smoothScrollToPosition(lv, cnt);
	}
	
	public static void smoothScrollToPosition(ListView lv, int cnt) {
		// ListView.smoothScrollToPosition exists only from API 8, so it is looked up by reflection
		// to keep this class usable on older releases; on older releases or any failure,
		// setSelection jumps there instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			try {
				Method m = ListView.class.getMethod("smoothScrollToPosition", int.class);
				m.invoke(lv, cnt);
				return;
			} catch (Throwable t) {
				// just fall through.
				Log.e("Smooth scroll failed", t);
			}
		}
		lv.setSelection(cnt);
		return;
	}

}
