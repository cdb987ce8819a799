/*
 * A banner view that inflates its own layout and exposes the message text and action button for
 * outside code to fill in. Every constructor funnels into the three-argument one, so inflation and
 * the button's click wiring happen in one place. The public controller field is never set here.
 */
package com.google.android.libraries.social.collexions.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AbuseBannerClickListener;
import unnamed.AbuseBannerController;

public final class CollexionAbuseBannerView extends LinearLayout {
    public AbuseBannerController controller;
    public final TextView messageView;
    public final Button actionButton;

    public CollexionAbuseBannerView(Context context) {
        this(context, null);
    }

    public CollexionAbuseBannerView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public CollexionAbuseBannerView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        // Passing this with attach set to true makes the inflated children children of this
        // layout, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(2130968705, this, true);
        messageView = (TextView) findViewById(2131690068);
        actionButton = (Button) findViewById(2131690069);
        actionButton.setOnClickListener(new AbuseBannerClickListener(this));
    }
}
