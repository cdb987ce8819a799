/*
 * Action bar for the ACL picker. It wires two child buttons to ClickListener instances told apart
 * by codes 17 and 18, and it starts with the confirm button disabled until a caller enables it.
 */
package com.google.android.libraries.social.acl2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.ClickListener;

public final class AclPickerActionBarView
		extends RelativeLayout {
	private View confirmButton;
	/**
	 * Static cache shared by every instance, filled by the first constructor that runs. A value of
	 * 0 means it is not loaded yet.
	 */
	private static float actionBarDimension;

	/**
	 * Only valid after onFinishInflate; before that confirmButton is null.
	 */
	public final void setConfirmEnabled(
			boolean z) {
		confirmButton.setClickable(z);
		confirmButton.setEnabled(z);
	}

	@Override
	protected final void onFinishInflate() {
		super.onFinishInflate();
		findViewById(2131427419).setOnClickListener(new ClickListener(this, 17));
		confirmButton = findViewById(2131427427);
		// Disabled at inflation, so confirmation waits for an explicit setConfirmEnabled(true).
		setConfirmEnabled(false);
		confirmButton.setOnClickListener(new ClickListener(this, 18));
	}

	public AclPickerActionBarView(Context context) {
		super(context);
		if (actionBarDimension == 0.0f) {
			actionBarDimension = getContext().getResources().getDimension(2131165295);
		}
	}

	public AclPickerActionBarView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		if (actionBarDimension == 0.0f) {
			actionBarDimension = getContext().getResources().getDimension(2131165295);
		}
	}

	public AclPickerActionBarView(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
		if (actionBarDimension == 0.0f) {
			actionBarDimension = getContext().getResources().getDimension(2131165295);
		}
	}

	public AclPickerActionBarView(Context context, AttributeSet attributeSet, int i, int i2) {
		super(context, attributeSet, i, i2);
		if (actionBarDimension == 0.0f) {
			actionBarDimension = getContext().getResources().getDimension(2131165295);
		}
	}
}
