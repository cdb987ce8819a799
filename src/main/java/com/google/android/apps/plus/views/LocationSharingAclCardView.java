/*
 * A card that offers a choice about sharing a location, configured by locationType 1 or 2.
 * onFinishInflate looks up the child views once and routes clicks on both buttons and the title to
 * onClick. bindLocation fills the texts, background and marker for the type. setAddress switches
 * between a layout with the primary button and one with the secondary button and a clickable
 * title. Clicks are reported to the AclActionListener with the bound locationType.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;

import unnamed.AclActionListener;

public class LocationSharingAclCardView extends RelativeLayout implements View.OnClickListener {
	private AclActionListener listener;
	private int locationType;

	private View cardBackground;
	private MarkerIconView markerIcon;
	private TextView titleView;
	private TextView subtitleView;
	private TextView detailView;
	private TextView addressView;
	private Button primaryButton;
	private Button secondaryButton;
	private View disabledOverlay;

	private boolean showActions;

	public LocationSharingAclCardView(Context context) {
		super(context);
	}

	public LocationSharingAclCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LocationSharingAclCardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public final void bindLocation(int locationType, String address, AclActionListener listener) {
		int titleResId;
		int subtitleResId;
		int detailResId;
		int cardBackgroundResId;

		this.locationType = locationType;
		this.listener = listener;

		// Only types 1 and 2 are accepted; any other value throws after the type and listener
		// fields are already set but before any view changes.
		switch (locationType) {
			case 1:
				titleResId = 2131298213;
				subtitleResId = 2131298214;
				detailResId = 2131298215;
				cardBackgroundResId = 2130838859;
				break;
			case 2:
				titleResId = 2131298216;
				subtitleResId = 2131298217;
				detailResId = 2131298218;
				cardBackgroundResId = 2130838857;
				break;
			default:
				throw new IllegalArgumentException("Unknown locationType: " + locationType);
		}

		titleView.setText(titleResId);
		subtitleView.setText(subtitleResId);
		detailView.setText(detailResId);
		cardBackground.setBackgroundResource(cardBackgroundResId);

		// The marker view draws the larger marker for type 2.
		markerIcon.setMarker(locationType, address);
	}

	public final void setAddress(String address, boolean showActions) {
		this.showActions = showActions;
		this.addressView.setText(address);

		this.subtitleView.setVisibility(showActions ? View.VISIBLE : View.GONE);
		this.detailView.setVisibility(showActions ? View.VISIBLE : View.GONE);
		this.primaryButton.setVisibility(showActions ? View.VISIBLE : View.GONE);
		this.secondaryButton.setVisibility(!showActions ? View.VISIBLE : View.GONE);
		// 0 means no drawable, so the end icon beside the title appears only when actions are
		// hidden.
		int drawableResId = showActions ? 0 : 2130838398;
		this.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0);
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.disabledOverlay.setVisibility(enabled ? View.GONE : View.VISIBLE);
		this.primaryButton.setClickable(enabled);
		this.secondaryButton.setClickable(enabled);
		// The title accepts taps only in the layout without actions, matching the icon setAddress
		// puts beside it.
		this.titleView.setClickable(enabled && !this.showActions);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Views are looked up once; a repeated call finds cardBackground set and keeps the
		// existing references.
		if (this.cardBackground == null) {
			this.cardBackground = findViewById(R.id.card_background);
			this.markerIcon = (MarkerIconView) findViewById(R.id.location_marker);
			this.titleView = (TextView) findViewById(R.id.title);
			this.subtitleView = (TextView) findViewById(R.id.subtitle);
			this.detailView = (TextView) findViewById(R.id.detail);
			this.addressView = (TextView) findViewById(R.id.location_address);
			this.primaryButton = (Button) findViewById(R.id.primary_button);
			this.secondaryButton = (Button) findViewById(R.id.secondary_button);
			this.disabledOverlay = findViewById(R.id.disabled_overlay);

			this.primaryButton.setOnClickListener(this);
			this.secondaryButton.setOnClickListener(this);
			this.titleView.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		if (this.listener == null) {
			return;
		}

		// Both buttons report the same callback; which one is visible depends on setAddress.
		if (v == this.primaryButton || v == this.secondaryButton) {
			this.listener.onButtonClicked(this.locationType);
		} else if (v == this.titleView) {
			this.listener.onTitleClicked(this.locationType);
		}
	}
}
