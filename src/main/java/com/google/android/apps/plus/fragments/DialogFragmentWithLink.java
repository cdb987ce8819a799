/*
 * Base for alert dialogs whose explanation view holds one clickable link to a help page.
 * Subclasses implement configureLink, normally by calling configureExplanationLink. onResume calls
 * configureLink once the dialog exists, and onPause clears the text again, so the link is rebuilt
 * on every resume.
 */
package com.google.android.apps.plus.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.util.HelpUrl;

public abstract class DialogFragmentWithLink extends AlertFragmentDialog {

    /**
     * Wraps the whole link text in a single clickable span that opens the help Uri in a viewing
     * activity. The view is left untouched while getDialog() returns null.
     */
    protected final void configureExplanationLink(final String linkText, final String helpUrl) {
        SpannableString linkSpan = new SpannableString(linkText);
        final Uri url = HelpUrl.getHelpUrl(DialogFragmentWithLink.this.getActivity(), helpUrl);
        linkSpan.setSpan(new ClickableSpan() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                // Clears the opened viewer from this task when the task is reset.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                DialogFragmentWithLink.this.startActivity(intent);
            }
        }, 0, linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Dialog dialog = getDialog();
        if (dialog != null) {
            TextView explanationTextView = (TextView) dialog.findViewById(R.id.explanation);
            explanationTextView.setText(linkSpan);
            // LinkMovementMethod is what routes taps to the ClickableSpan; setting the spanned
            // text alone would not make the link respond.
            explanationTextView.setMovementMethod(LinkMovementMethod.getInstance());
            explanationTextView.setClickable(true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // To undo the change to the explanationTextView in resume
        Dialog dialog = getDialog();
        if (dialog != null) {
            TextView explanationTextView = (TextView) dialog.findViewById(R.id.explanation);
            explanationTextView.setText(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Dialog dialog = getDialog();
        if (dialog != null) {
            configureLink();
        }
    }

    protected abstract void configureLink();
}
