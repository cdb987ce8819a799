/*
 * Builds the circles information dialog: an alert with a message, a positive button handled by
 * this fragment, and an inflated view holding a header, a clickable link and a footer. The link
 * covers its whole text and fires the intent that PollIntentFactory builds for the account's
 * gaia_id. setupCirclesLink puts a second, help-page link into the dialog's own text view, and it
 * writes that link only when this.dialog is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class CirclesInfoDialog
        extends CirclesDialogFragment {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getHostActivity();
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, 2132083866);
        // A missing account_id yields -1, which is still passed to AccountStore.getAccount and
        // PollIntentFactory below.
        int accountId = arguments.getInt("account_id", -1);
        builder.setMessage(2132019009);
        builder.setPositiveButton(2132018990, this);
        builder.setCancelable(true);


        View view = LayoutInflater.from(activity).inflate(2131624147, null);
        TextView headerView = (TextView) view.findViewById(2131428457);
        String headerText = activity.getString(2132019007);
        String footerText = activity.getString(2132019008);
        String linkText = activity.getString(2132019006);
        Spannable spannable = new SpannableString(linkText);


        AccountStore accountStore = ComponentRegistry.get(activity, AccountStore.class);
        PollIntentFactory pollIntentFactory = ComponentRegistry.get(activity, PollIntentFactory.class);
        Intent intent = pollIntentFactory.createIntent(activity, accountId, accountStore.getAccount(accountId).getString2("gaia_id"));
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end is not drawn
        // into the link.
        spannable.setSpan(new IntentSpan(getHostActivity(), intent), 0, linkText.length(), 33);

        TextView linkView = (TextView) view.findViewById(2131428458);
        TextView footerView = (TextView) view.findViewById(2131428459);
        headerView.setText(headerText);
        linkView.setText(spannable);
        // LinkMovementMethod is what routes taps to the span; without it the IntentSpan is never
        // clicked.
        linkView.setMovementMethod(LinkMovementMethod.getInstance());
        linkView.setClickable(true);
        linkView.setVisibility(View.VISIBLE);
        footerView.setText(footerText);
        footerView.setVisibility(View.VISIBLE);
        // This writes the help link only if this.dialog is already non-null; otherwise it builds
        // the span and returns without showing it.
        setupCirclesLink();
        builder.setView(view);
        return builder.create();
    }

    @Override
    protected final void setupCirclesLink() {
        String string = getHostActivity().getString(2132017335);
        // The help URL comes from MediaHelper for the topic key circles_add and is opened through
        // an ACTION_VIEW intent.
        String url = MediaHelper.getHelpUrl2(getHostActivity(), "circles_add").toString();
        SpannableString annotatedText = new SpannableString(string);
        Intent myIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // Opens the help page as its own task entry.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        annotatedText.setSpan(new IntentSpan(getHostActivity(), myIntent), 0, string.length(), 33);
        Dialog currentDialog = this.dialog;
        // Without a created dialog there is no text view to fill, so the built span is dropped.
        if (currentDialog != null) {
            TextView textView = (TextView) currentDialog.findViewById(2131428118);
            textView.setText(annotatedText);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setClickable(true);
        }
    }
}
