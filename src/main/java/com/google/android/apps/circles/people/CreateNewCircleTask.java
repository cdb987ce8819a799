/*
 * Creates a circle on the server in the background and, when the server returns one, stores it in
 * the per-account database and notifies its observers. A non-cancelable progress dialog is shown
 * from onPreExecute until onPostExecute, and the result is the new circle's id or null.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.contacts.ContactsClient;

/**
 * Task for creating a new circle on the server
 */
public class CreateNewCircleTask extends ThreadPoolAsyncTask<Void, Void, String> {
	private final Contacts mContacts;
	private final Database mDatabase;
	private final ProgressDialog mSpinner;
	private final String mNewCircleName;

	public CreateNewCircleTask(Account account, Context context, String newCircleName) {
		mContacts = new ContactsClient(account, context);
		mDatabase = Database.getInstance(account, context);
		mSpinner = new ProgressDialog(context, 0);
		// Non-cancelable, so the user cannot dismiss the spinner while the request is pending.
		mSpinner.setCancelable(false);
		mSpinner.setTitle(context.getString(R.string.people_new_circle_dialog_title));
		mSpinner.setMessage(context.getString(R.string.people_new_circle_progress_dialog_text));
		mNewCircleName = newCircleName;
	}
	
	@Override
    protected String doInBackground(Void... params) {
		// Stays null when addCircle returns null, so callers must handle a null id.
		String addedCircleId = null;
		
		Circle addedCircle = mContacts.addCircle(mNewCircleName);
		if (addedCircle != null) {
			mDatabase.addCircle(addedCircle);
			// Notify observers of the new circle
			mDatabase.dispatchChange();
			addedCircleId = addedCircle.getId();
		}
		
		return addedCircleId;
    }
	
	@Override
    protected void onPreExecute() {
		super.onPreExecute();
		mSpinner.show();
	}

	@Override
	protected void onPostExecute(String addedCircleId) {
		super.onPostExecute(addedCircleId);
		
		if (mSpinner != null && mSpinner.isShowing()) {
			mSpinner.dismiss();
		}
	}
}
