/*
 * Row that pairs a domain message with a toggle. A click anywhere on the row flips the toggle, and
 * each change refreshes a combined accessibility description and is forwarded to
 * checkedChangeListener. setToggleEnabled(false) detaches both the row and toggle listeners, so
 * the row neither flips nor forwards. The child views are resolved in onFinishInflate, so the
 * setters need inflation first.
 */
package com.google.android.libraries.social.acl2.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AccessibilityUtils;
import unnamed.DomainRestrictionController;
import unnamed.StringBuilderUtils;
import unnamed.TextAppender;

public final class DomainRestrictionToggleView
		extends RelativeLayout
		implements CompoundButton.OnCheckedChangeListener,
				View.OnClickListener {
	private TextView domainTextView;
	private CompoundButton toggle;
	/**
	 * Cast to DomainRestrictionController when it is called, so only that type can be stored here
	 * without a ClassCastException.
	 */
	public CompoundButton.OnCheckedChangeListener checkedChangeListener;

	/**
	 * Builds the description as the domain text, when inflated, followed by the string for the
	 * checked or unchecked state.
	 */
	private final void updateContentDescription(
			boolean z) {
		StringBuilder d = StringBuilderUtils.obtain();
		CharSequence text = null;
		TextView textView = domainTextView;
		if (textView != null) {
			text = textView.getText();
		}
		String string;
		if (z) {
			string = getResources().getString(2132018061);
		} else {
			string = getResources().getString(2132018060);
		}
		TextAppender.append(d, text);
		TextAppender.append(d, string);
		setContentDescription(StringBuilderUtils.toStringAndRelease(d));
	}

	public final void setDomain(
			String str) {
		// The domain is formatted into a message, and its first occurrence is made bold.
		// StyleSpan(1) is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. A null domain
		// gets no span.
		String string = getResources().getString(2132018062, str);
		SpannableString spannableString = new SpannableString(string);
		if (str != null) {
			int indexOf = string.indexOf(str);
			spannableString.setSpan(new StyleSpan(1), indexOf, str.length() + indexOf, 33);
		}
		domainTextView.setText(spannableString);
	}

	public final void setChecked(
			boolean z) {
		// When the toggle is enabled, a real change here also fires onCheckedChanged and reaches
		// the controller. The explicit refresh on the next line keeps the description right even
		// while the toggle is disabled.
		toggle.setChecked(z);
		updateContentDescription(z);
	}

	public final void setToggleEnabled(
			boolean z) {
		DomainRestrictionToggleView listener;

		setEnabled(z);
		toggle.setEnabled(z);
		CompoundButton compoundButton = toggle;
		// When disabled, the toggle and row listeners are both null, so taps and programmatic
		// changes are not forwarded.
		if (true != z) {
			listener = null;
		} else {
			listener = this;
		}
		compoundButton.setOnCheckedChangeListener(listener);
		setOnClickListener(listener);
		updateContentDescription(toggle.isChecked());
	}

	public final boolean isToggleChecked() {
		return toggle.isChecked();
	}

	@Override
	public final void onCheckedChanged(
			CompoundButton compoundButton, boolean z) {
		updateContentDescription(z);
		CompoundButton.OnCheckedChangeListener onCheckedChangeListener = checkedChangeListener;
		if (onCheckedChangeListener != null) {
			((DomainRestrictionController) onCheckedChangeListener).onCheckedChanged(compoundButton, z);
		}
	}

	@Override
	public final void onClick(
			View view) {
		// Flipping the toggle fires onCheckedChanged through the toggle's listener when one is
		// attached.
		toggle.toggle();
	}

	@Override
	protected final void onFinishInflate() {
		super.onFinishInflate();
		domainTextView = (TextView) findViewById(2131427421);
		AccessibilityUtils.setImportantForAccessibility(domainTextView, 2);
		toggle = (CompoundButton) findViewById(2131427420);
		AccessibilityUtils.setImportantForAccessibility(toggle, 2);
		toggle.setOnCheckedChangeListener(this);
		// The initial description assumes the unchecked state until setChecked is called.
		updateContentDescription(false);
		setOnClickListener(this);
	}

	public DomainRestrictionToggleView(Context context) {
		super(context, null);
	}

	public DomainRestrictionToggleView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, 0);
	}

	public DomainRestrictionToggleView(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
	}
}
