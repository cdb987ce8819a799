/*
 * Shows a one-time notice about the first circle picker, with a learn-more link to a help page.
 * needToShow reads a shared-preference flag. show displays the dialog for a fragment and sets that
 * flag, so later needToShow calls return false. The link comes from configureLink, which
 * onCreateDialog calls and the base class calls again on each resume.
 */
package com.google.android.apps.plus.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.R;

public class FirstCircleAddDialog extends DialogFragmentWithLink {

    public static boolean needToShow(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Resources res = context.getResources();
        String showDialogKey = res.getString(R.string.first_circle_picker_alert_shown_key);
        // The default is false, so the dialog counts as needed until show has written the flag.
        boolean shown = prefs.getBoolean(showDialogKey, false);
        return !shown;
    }

    public static void show(Fragment fragment, String tag, Bundle extras) {
        FragmentManager manager = fragment.getFragmentManager();
        DialogFragment frag = (DialogFragment) manager.findFragmentByTag(tag);
        // If a fragment with the same tag already exists, nothing is added and the flag is not
        // written.
        if (frag == null) {
            Context context = fragment.getActivity();
            // Without an activity there is no context for resources or preferences, so this
            // returns without showing the dialog or setting the flag.
            if (context == null) {
                return;
            }
            Resources res = context.getResources();
            FirstCircleAddDialog firstCircleAddDialog = new FirstCircleAddDialog();
            if (extras != null) {
                firstCircleAddDialog.setArguments(extras);
            }
            // The calling fragment becomes the target, with request code 0.
            firstCircleAddDialog.setTargetFragment(fragment, 0);
            firstCircleAddDialog.show(manager, tag);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String circleAddShownKey = res.getString(R.string.first_circle_picker_alert_shown_key);
            // The same resource key as in needToShow is used, and commit writes synchronously, so
            // the flag is stored before show returns.
            prefs.edit().putBoolean(circleAddShownKey, true).commit();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity c = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle(R.string.oob_first_circle_picker_alert_title);
        builder.setPositiveButton(R.string.okay_got_it, this);
        builder.setCancelable(true);

        LayoutInflater inflater = LayoutInflater.from(c);
        View dialogForm = inflater.inflate(R.layout.dialog_with_link, null);
        TextView message = (TextView) dialogForm.findViewById(R.id.message);
        message.setText(R.string.oob_first_circle_picker_alert_message);
        // Nothing changes here while getDialog() still returns null; in that case the link is
        // applied when the base class's onResume calls configureLink.
        configureLink();
        builder.setView(dialogForm);
        return builder.create();
    }

    @Override
    protected final void configureLink() {
        FragmentActivity c = getActivity();
        String linkText = c.getString(R.string.add_to_circles_learn_more_link_text);
        String helpUrl = "http://support.google.com/plus/?p=circles_shared_overview";
        configureExplanationLink(linkText, helpUrl);
    }
}
