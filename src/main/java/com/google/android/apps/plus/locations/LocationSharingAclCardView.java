/*
 * Shows one location-sharing choice as a card. onFinishInflate looks up the child views and
 * registers the card as their click listener. bind fills the title, subtitle, details, background
 * and marker for location type 1 or 2, and setDisplayName switches between an expanded and a
 * collapsed layout. Clicks on either button or on the title go to the bound listener, together
 * with the bound location type. bind and setDisplayName use the views found during inflation, so
 * they must run after it, and setEnabled reads the expanded flag that setDisplayName last stored.
 */
package com.google.android.apps.plus.locations;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.views.MarkerIconView;

import unnamed.AclActionListener;

public class LocationSharingAclCardView extends RelativeLayout implements View.OnClickListener {
    private View container;
    private AclActionListener listener;
    private View disabledOverlay;
    /**
     * Set by setDisplayName; while true, setEnabled keeps the title from being clickable.
     */
    private boolean expanded;
    private Button primaryButton;
    private Button secondaryButton;
    private TextView titleView;
    private TextView subtitleView;
    private TextView detailView;
    private TextView nameView;
    private MarkerIconView markerIcon;
    /**
     * Type passed to bind, echoed back in both listener callbacks.
     */
    private int locationType;

    public LocationSharingAclCardView(Context context) {
        super(context);
    }

    public LocationSharingAclCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationSharingAclCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only types 1 and 2 are accepted, and any other value throws before the marker is set,
     * although the type and listener are already stored by then.
     */
    public final void bind(int locationType, String name, AclActionListener listener) {
        this.locationType = locationType;
        this.listener = listener;
        switch (locationType) {
            case 1:
                titleView.setText(2131298336);
                subtitleView.setText(2131298337);
                detailView.setText(2131298338);
                container.setBackgroundResource(2130838656);
                break;
            case 2:
                titleView.setText(2131298339);
                subtitleView.setText(2131298340);
                detailView.setText(2131298341);
                container.setBackgroundResource(2130838654);
                break;
            default:
                throw new IllegalArgumentException("Unknown locationType: " + locationType);
        }
        markerIcon.setMarker(locationType, name);
    }

    @TargetApi(17)
    public final void setDisplayName(String displayName, boolean ignoreResourceUpdates) {
        // True shows the subtitle, details and primary button and hides the secondary button and
        // the title's end drawable. False does the reverse, so only the secondary button and the
        // drawable remain.
        expanded = ignoreResourceUpdates;
        nameView.setText(displayName);
        subtitleView.setVisibility(ignoreResourceUpdates ? VISIBLE : GONE);
        detailView.setVisibility(ignoreResourceUpdates ? VISIBLE : GONE);
        primaryButton.setVisibility(ignoreResourceUpdates ? VISIBLE : GONE);
        secondaryButton.setVisibility(ignoreResourceUpdates ? GONE : VISIBLE);
        int drawableId = ignoreResourceUpdates ? 0 : 2130838205;
        // Relative drawables on API 17 and later place the icon at the end edge, so it follows
        // right-to-left layouts; older releases use the right edge.
        if (Build.VERSION.SDK_INT >= 17) {
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableId, 0);
        } else {
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        disabledOverlay.setVisibility(enabled ? GONE : VISIBLE);
        primaryButton.setClickable(enabled);
        secondaryButton.setClickable(enabled);
        // The title is a click target only while collapsed, the state in which setDisplayName
        // shows its drawable.
        titleView.setClickable((enabled && !expanded));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The null check runs the lookups and listener registration only once, even if inflation
        // finishes again.
        if (container == null) {
            container = findViewById(R.id.acl_container);
            markerIcon = (MarkerIconView) findViewById(R.id.marker_icon);
            titleView = (TextView) findViewById(R.id.title);
            subtitleView = (TextView) findViewById(R.id.subtitle);
            detailView = (TextView) findViewById(R.id.details);
            nameView = (TextView) findViewById(R.id.name);
            primaryButton = (Button) findViewById(R.id.primary_button);
            secondaryButton = (Button) findViewById(R.id.secondary_button);
            disabledOverlay = findViewById(R.id.acl_overlay);

            primaryButton.setOnClickListener(this);
            secondaryButton.setOnClickListener(this);
            titleView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before bind, or with a null listener, are dropped.
        if (listener == null) {
            return;
        }

        if (v == primaryButton || v == secondaryButton) {
            listener.onButtonClicked(locationType);
        } else if (v == titleView) {
            listener.onTitleClicked(locationType);
        }
    }
}
