/*
 * A settings preference row whose bound view shows one string as a single tappable link. Binding
 * builds an ACTION_VIEW intent for a help URL from MediaHelper.getHelpUrl2, wraps it in an
 * IntentSpan across the whole text, and makes the text view pass taps to that span.
 */
package com.google.android.apps.plus.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.IntentSpan;
import unnamed.MediaHelper;

public class ContactsStatsSyncLearnMorePreference extends Preference
{
    public ContactsStatsSyncLearnMorePreference(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // All three constructors set the same layout resource, so the row looks the same whichever
        // constructor the preference inflater calls.
        setLayoutResource(2130968658);
    }

    public ContactsStatsSyncLearnMorePreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setLayoutResource(2130968658);
    }

    public ContactsStatsSyncLearnMorePreference(Context context)
    {
        super(context);
        setLayoutResource(2130968658);
    }

    @Override
    protected void onBindView(View view)
    {
        super.onBindView(view);
        String linkText = view.getResources().getString(2131297708);
        Spannable spannable = new SpannableString(linkText);
        Uri uri = MediaHelper.getHelpUrl2(getContext(), view.getResources().getString(2131298516));
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // FLAG_ACTIVITY_NEW_DOCUMENT opens the help page as its own document task rather than
        // inside the settings task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        IntentSpan intentSpan = new IntentSpan(getContext(), intent);
        // The span covers the whole text, from 0 to its length; 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannable.setSpan(intentSpan, 0, linkText.length(), 33);
        TextView textView = (TextView)view.findViewById(2131689843);
        textView.setText(spannable);
        textView.setClickable(true);
        // Without LinkMovementMethod the TextView would not pass taps to the IntentSpan, so the
        // link would do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
