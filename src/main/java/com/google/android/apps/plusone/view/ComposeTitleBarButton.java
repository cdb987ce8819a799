/*
 * A title-bar button with the new-post icon that starts the compose action intent when clicked.
 * Each constructor wraps this button's onClick in an InstrumentedOnClickListener tagged with the
 * COMPOSE_POST action, and that wrapper, not the button itself, is registered as the click
 * listener.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.circles.analytics.InstrumentedOnClickListener;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.widgets.TitleBarButton;
import com.google.wireless.tacotruck.proto.Logging;

public class ComposeTitleBarButton extends TitleBarButton implements View.OnClickListener {

    public ComposeTitleBarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.new_post_icon);
        // The button is passed in as the listener's delegate, so its onClick below still runs
        // through the wrapper.
        setOnClickListener(new InstrumentedOnClickListener(this,
                Logging.Targets.Action.COMPOSE_POST));
    }

    public ComposeTitleBarButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setImageResource(R.drawable.new_post_icon);
        setOnClickListener(new InstrumentedOnClickListener(this,
                Logging.Targets.Action.COMPOSE_POST));
    }

    public ComposeTitleBarButton(Context context) {
        super(context);
        setImageResource(R.drawable.new_post_icon);
        setOnClickListener(new InstrumentedOnClickListener(this,
                Logging.Targets.Action.COMPOSE_POST));
    }

    @Override
    public void onClick(View v) {
        Context context = getContext();
        Intent intent = new Intent("com.google.plusone.intent.action.COMPOSE");
        context.startActivity(intent);
    }
}
