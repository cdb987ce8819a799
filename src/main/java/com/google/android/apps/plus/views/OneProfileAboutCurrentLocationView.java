/*
 * Shows the profile's current location as a text line with a pin icon and a map image. For an
 * editable profile it also shows a tappable container for editing the location. bind() reads only
 * the first entry of the profile's location list, chooses one of three text states, and shows the
 * map when that entry has a map URL. Taps go through listener, which setOnClickListener sets and
 * getListener reads; the click listener objects are built on this view. reset() clears the map
 * image and the edit container's tap handler.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;
import com.google.api.services.plusi.model.SimpleProfile;

import unnamed.AvatarUtils;
import unnamed.LocationEditClickListener;
import unnamed.LocationListener;
import unnamed.LocationMapClickListener;
import unnamed.ProfileAboutBaseView;
import unnamed.BannerPhoto;
import unnamed.MediaType;
import unnamed.ProfileAboutItem;
import unnamed.LocationItem;
import unnamed.LocationInfo;
import unnamed.ProfileAboutData;

public class OneProfileAboutCurrentLocationView extends ProfileAboutBaseView implements ProfileAboutItem {
    /**
     * Shared by all instances and loaded once from the first constructed view's resources; later
     * views reuse it.
     */
    private static Drawable pinDrawable;
    public LocationListener listener;
    private View mapContainer;
    private MediaView mapImage;
    private View locationDivider;
    private TextView locationText;

    /**
     * Returns the listener field, which stays null until setOnClickListener assigns it.
     */
    public static LocationListener getListener(OneProfileAboutCurrentLocationView view) {
        return view.listener;
    }

    public OneProfileAboutCurrentLocationView(Context context) {
        super(context);
        if (pinDrawable == null) {
            pinDrawable = getContext().getResources().getDrawable(2130838421);
        }
    }

    public OneProfileAboutCurrentLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (pinDrawable == null) {
            pinDrawable = getContext().getResources().getDrawable(2130838421);
        }
    }

    public OneProfileAboutCurrentLocationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (pinDrawable == null) {
            pinDrawable = getContext().getResources().getDrawable(2130838421);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.locationText = (TextView) findViewById(2131559346);
        this.mapImage = (MediaView) findViewById(2131558827);
        this.mapContainer = findViewById(2131559348);
        this.locationDivider = findViewById(2131558908);
    }

    @Override
    public final void reset() {
        super.reset();
        // Drops the map media reference so the previous map is not kept; the map image's own click
        // listener stays as bind() set it.
        this.mapImage.setMediaRef(null);
        this.mapContainer.setOnClickListener(null);
    }

    @Override
    public final void bind(ProfileAboutData profile) {
        String locationName;
        String encodedMapUrl;
        LocationItem location;
        Double latitude;
        Double longitude;
        boolean locationEnabled = false;
        // If any level is missing, locationEnabled stays false and both the name and the URL end
        // up null.
        if (profile != null && profile.profile != null && profile.profile.locationInfo != null) {
            LocationInfo profileLocation = profile.profile.locationInfo;
            locationEnabled = AvatarUtils.toBoolean(profileLocation.enabled);
            LocationItem[] locations = profileLocation.locations;
            if (locations == null || locations.length == 0) {
                location = null;
            } else {
                // Only the first location is used; any later entries are ignored.
                location = locations[0];
            }
            if (location != null) {
                locationName = location.name;
            } else {
                locationName = null;
            }
            if (location != null) {
                encodedMapUrl = location.mapImageUrl;
            } else {
                encodedMapUrl = null;
            }
            if (location != null) {
                latitude = location.latitude;
            }
            if (location != null) {
                longitude = location.longitude;
            }
        } else {
            locationName = null;
            encodedMapUrl = null;
        }
        // The text has three states: a non-empty name with the pin at its start; a placeholder
        // string without an icon, for an editable profile with location enabled but no name;
        // otherwise hidden.
        if (!TextUtils.isEmpty(locationName)) {
            this.locationText.setVisibility(View.VISIBLE);
            this.locationText.setFocusable(true);
            this.locationText.setText(locationName);
            this.locationText.setCompoundDrawablesWithIntrinsicBounds(locationName == null ? null : pinDrawable, null, null, null);
        } else if (editable && locationEnabled) {
            this.locationText.setVisibility(View.VISIBLE);
            this.locationText.setFocusable(true);
            this.locationText.setText(getString(2131297889));
            this.locationText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            this.locationText.setVisibility(View.GONE);
        }
        // The map shows whenever the URL is non-empty, whether or not the profile is editable, and
        // a tap on it goes to a LocationMapClickListener built on this view.
        if (!TextUtils.isEmpty(encodedMapUrl)) {
            this.mapImage.setMediaRef(BannerPhoto.create(getContext(), AvatarUtils.toMediaUrl(encodedMapUrl), MediaType.IMAGE));
            this.mapImage.setVisibility(View.VISIBLE);
            this.mapImage.setOnClickListener(new LocationMapClickListener(this));
        } else {
            this.mapImage.setVisibility(View.GONE);
        }
        // The edit container appears only when the profile is editable, and the divider is hidden
        // once location is enabled; in read-only mode the divider's visibility is left as it was.
        if (editable) {
            this.mapContainer.setVisibility(View.VISIBLE);
            this.mapContainer.setOnClickListener(new LocationEditClickListener(this));
            this.locationDivider.setVisibility(locationEnabled ? View.GONE : View.VISIBLE);
        } else {
            this.mapContainer.setVisibility(View.GONE);
            this.mapContainer.setOnClickListener(null);
        }
    }

    public static boolean hasLocation(ProfileAboutData profile) {
        LocationInfo profileLocation = null;
        if (!(profile == null || profile.profile == null)) {
            profileLocation = profile.profile.locationInfo;
        }
        // True as soon as there is one location entry, even one whose empty name and map URL lead
        // bind() to show neither the text nor the map.
        return (profileLocation == null || profileLocation.locations == null || profileLocation.locations.length == 0) ? false : true;
    }

    /** Whether the profile (its form from the profile service) shares where the person is. */
    public static boolean willDisplaySomething(SimpleProfile profile) {
        // Reads the device location list from the user part of the service profile, a different
        // model type from the one bind() takes.
        return profile != null && profile.user != null && profile.user.deviceLocations != null
                && profile.user.deviceLocations.deviceLocation != null
                && !profile.user.deviceLocations.deviceLocation.isEmpty();
    }

    /** Hears of taps on the location (the profile page's form of LocationListener). */
    public interface OnClickListener extends LocationListener {
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        // Replaces the listener; null clears it.
        this.listener = onClickListener;
    }
}
