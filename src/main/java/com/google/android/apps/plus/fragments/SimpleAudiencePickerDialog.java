/*
 * Reads the account's circles synchronously when the dialog is built and stores their ids, names
 * and types in three parallel lists. The names are shown as a tappable list. A tap hands the id,
 * type and name at the same index to the target fragment. newInstance also stores the domain and
 * public-circle arguments, but only the account argument is read here.
 */
package com.google.android.apps.plus.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks who may see a part of one's profile: one of the account's circles (its own, and the
 * public and domain ones that the account has), as the circles table holds them. The pick goes to
 * the profile editor that is the target fragment (ProfileEditFragment.onSetSimpleAudience).
 */
public class SimpleAudiencePickerDialog extends DialogFragment
        implements DialogInterface.OnClickListener {
    /**
     * The loop below reads these columns by position 0, 1 and 2.
     */
    private static final String[] CIRCLES_PROJECTION = {"circle_id", "circle_name", "type"};

    /**
     * The three lists are filled in one pass, so they stay index-aligned with each other and with
     * the dialog's items.
     */
    private final List<String> mIds = new ArrayList<String>();
    private final List<String> mNames = new ArrayList<String>();
    private final List<Integer> mTypes = new ArrayList<Integer>();

    public static SimpleAudiencePickerDialog newInstance(String domainName, String domainId,
            boolean hasPublicCircle, EsAccount account) {
        SimpleAudiencePickerDialog dialog = new SimpleAudiencePickerDialog();
        Bundle args = new Bundle();
        args.putString("domain_name", domainName);
        args.putString("domain_id", domainId);
        args.putBoolean("has_public_circle", hasPublicCircle);
        args.putParcelable("account", account);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EsAccount account = getArguments().getParcelable("account");
        // The lists are fields, so they are cleared first to keep a second build from appending
        // duplicate entries.
        mIds.clear();
        mNames.clear();
        mTypes.clear();
        Cursor circles = getActivity().getContentResolver().query(
                EsProvider.appendAccountParameter(EsProvider.CIRCLES_URI, account),
                CIRCLES_PROJECTION, "type<>?", new String[] {"10"}, "_id ASC");
        // A null cursor leaves the lists empty, and the dialog then shows only Cancel.
        if (circles != null) {
            try {
                while (circles.moveToNext()) {
                    mIds.add(circles.getString(0));
                    mNames.add(circles.getString(1));
                    mTypes.add(circles.getInt(2));
                }
            } finally {
                circles.close();
            }
        }
        return new AlertDialog.Builder(getActivity())
                .setItems(mNames.toArray(new CharSequence[mNames.size()]), this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When the target is missing or not a ProfileEditFragment, the tap only closes the dialog.
        if (which >= 0 && which < mIds.size() && getTargetFragment() instanceof ProfileEditFragment) {
            ((ProfileEditFragment) getTargetFragment()).onSetSimpleAudience(mIds.get(which),
                    mTypes.get(which), mNames.get(which));
        }
    }
}
