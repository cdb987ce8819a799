/*
 * Asks the user for a new circle name in an alert dialog and creates the circle when Save is
 * pressed. onAttach takes the hosting activity as the result callback and resolves the account.
 * onCreateDialog builds the buttons, onCreateView puts the text field into the dialog, and onStart
 * sets the initial enabled state of Save. Saving runs a CreateNewCircleTask, whose completion
 * hands the new circle id, or null if none came back, to the activity.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.apps.circles.accounts.Accounts;

/**
 * DialogFragment for entering a new circle name
 */
public class CreateNewCircleDialogFragment extends DialogFragment {
	private final String mSuggestedCircleName;
	
	public CreateNewCircleDialogFragment() {
		// An empty suggestion leaves the field blank, so Save starts disabled.
		this("");
	}
	
	public CreateNewCircleDialogFragment(String suggestedCircleName) {
		mSuggestedCircleName = suggestedCircleName;
	}
	
	public interface CircleSaveCallback {
		public void onCircleSaveComplete(String circleId);
	}
	
	private CircleSaveCallback mCircleSaveCallback;
	private Account mAccount;
	private EditText mNewCircleInput;

	@Override
    public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    // The hosting activity must implement CircleSaveCallback, or this cast throws
	    // ClassCastException when the fragment attaches.
	    mCircleSaveCallback = (CircleSaveCallback)activity;
	    mAccount = Accounts.getAccountOrRequireSelection(activity);
    }

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder
	    	.setTitle(getString(R.string.people_new_circle_dialog_title))
		    .setCancelable(true)
		    .setPositiveButton(getString(R.string.people_new_circle_save_button_text),
			    new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog, int id) {
				    	// Cancelling the dialog next does not stop the task already started, and
				    	// its result still reaches the callback.
				    	createNewCircle(mNewCircleInput.getText().toString());
						dialog.cancel();
				    }
			    })
		    .setNegativeButton(getString(R.string.people_new_circle_cancel_button_text),
		        new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		            }
		        }
		);
		
		return builder.create(); 
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
	    View rootView = inflater.inflate(R.layout.people_new_circle_dialog_text, container, false);
	    ((AlertDialog)getDialog()).setView(rootView);
	    mNewCircleInput = (EditText)rootView.findViewById(R.id.people_new_circle_dialog_text);
	    // A null suggestion is treated like an empty one.
	    if (mSuggestedCircleName != null) {
	    	mNewCircleInput.setText(mSuggestedCircleName);
	    } else {
	    	mNewCircleInput.setText("");
	    }
	    // Puts the cursor after the suggested text, e.g. at index 7 for "Friends", so typing
	    // appends to it.
	    mNewCircleInput.setSelection(mNewCircleInput.getText().toString().length());
	    
	    // Enable save button on having non-empty circle name
	    mNewCircleInput.addTextChangedListener(new TextWatcher() {
			@Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
	            // Keeps Save enabled only while the field holds at least one character.
	            Button saveButton = ((AlertDialog)getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
	            saveButton.setEnabled(s.length() > 0);
            }
			
			@Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }
	
			@Override
            public void afterTextChanged(Editable s) {
            }
        });

	    return super.onCreateView(inflater, container, savedInstanceState);
    }
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs after super.onStart() has shown the dialog, because the positive button does not
		// exist before then. It sets the state that the text watcher would otherwise only set on
		// the first edit.
		Button saveButton = ((AlertDialog)getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
		saveButton.setEnabled(mNewCircleInput.getText().length() > 0);
	}
	
	private void createNewCircle(String newCircleName) {
		// The anonymous subclass keeps the spinner dismissal in super.onPostExecute and then
		// reports the id, which is null when the server returned no circle.
		CreateNewCircleTask task = new CreateNewCircleTask(mAccount, getActivity(), newCircleName) {
			@Override
            protected void onPostExecute(String addedCircleId) {
	            super.onPostExecute(addedCircleId);
	            mCircleSaveCallback.onCircleSaveComplete(addedCircleId);
            }
		};
		task.execute();
	}
}
