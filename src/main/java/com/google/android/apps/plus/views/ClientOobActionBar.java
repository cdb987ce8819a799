package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.apps.plus.R;

/**
 * The bar under an out-of-box step: a secondary button (back) and a primary one (continue),
 * side by side. The step wires and hides them.
 */
public class ClientOobActionBar extends LinearLayout {

    public final Button secondaryButton;
    public final Button primaryButton;
    /**
     * A step that may be skipped shows skip (nothing done yet) and next (done) in place of
     * continue: buttonsVisible says that the bar has them. No step of this build gives them.
     */
    public Button skipButton;
    public Button nextButton;
    public boolean buttonsVisible;
    /** Whether the step is done, so that next rather than skip takes the user on. */
    public boolean continueEnabled = true;

    public ClientOobActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        secondaryButton = new Button(context);
        secondaryButton.setText(R.string.oob_back);
        primaryButton = new Button(context);
        primaryButton.setText(R.string.oob_continue);
        addView(secondaryButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(primaryButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
