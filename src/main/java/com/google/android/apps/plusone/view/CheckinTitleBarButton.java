/*
 * A title-bar button that shows the check-in icon and, when clicked, starts the check-in action
 * intent with the selected account added to it. Each constructor sets the same icon and registers
 * the button as its own click listener.
 */
package com.google.android.apps.plusone.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.widgets.TitleBarButton;

public class CheckinTitleBarButton extends TitleBarButton implements View.OnClickListener {
    public CheckinTitleBarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.checkin_icon);
        setOnClickListener(this);
    }

    public CheckinTitleBarButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setImageResource(R.drawable.checkin_icon);
        setOnClickListener(this);
    }

    public CheckinTitleBarButton(Context context) {
        super(context);
        setImageResource(R.drawable.checkin_icon);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        Intent intent = new Intent("com.google.plusone.intent.action.CHECK_IN");
        // The view's context is cast to Activity, so the button must live in an Activity. The
        // intent returned by the call replaces the original one.
        intent = Accounts.addSelectedAccountToIntent((Activity) getContext(), intent);
        context.startActivity(intent);
    }
}
