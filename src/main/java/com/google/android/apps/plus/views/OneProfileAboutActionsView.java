/*
 * Binds a local place's profile data to three action views: show on map, directions and call. bind
 * builds the map and directions URLs from the place name and the values HoursUtil returns. It
 * stores each URL or phone number in its view's tag and registers this view as the click handler.
 * onClick reads the tag back and hands it to actionListener. setOnClickListener adapts the nested
 * listener interface to that ProfileActionListener.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.R;

import unnamed.HoursUtil;
import unnamed.ProfileAboutBaseView;
import unnamed.ProfileActionListener;
import unnamed.ProfileAboutData;

public class OneProfileAboutActionsView extends ProfileAboutBaseView implements View.OnClickListener {
    /**
     * This must be set before any bound view is clicked, since onClick calls it directly.
     */
    public ProfileActionListener actionListener;

    public OneProfileAboutActionsView(Context context) {
        super(context);
    }

    public OneProfileAboutActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneProfileAboutActionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void bind(ProfileAboutData profileData) {
        String placeName = profileData.placeName;
        String value = HoursUtil.getCid(profileData);
        // A null cid leaves the map view's tag and listener unchanged; only the phone row is
        // hidden when its value is missing.
        if(value != null) {
            StringBuilder mapUrl = new StringBuilder("http://maps.google.com/maps?cid=");
            // Uri.encode escapes each value, so spaces or '&' cannot split the query. For example,
            // cid 42 and place "Blue Cafe" give cid=42&q=Blue%20Cafe.
            mapUrl.append(Uri.encode(value));
            if(placeName != null) {
                mapUrl.append("&q=").append(Uri.encode(placeName));
            }

            String url = mapUrl.toString();
            View mapView = this.findViewById(R.id.show_on_map);
            mapView.setTag(url);
            mapView.setOnClickListener(this);
        }

        value = HoursUtil.getAddress(profileData);
        if(value != null) {
            StringBuilder directionsUrl = new StringBuilder("http://maps.google.com/maps?daddr=");
            if(placeName != null) {
                // When a place name is present it leads the destination, and the ", " separator is
                // appended unencoded. For example, "Blue Cafe" and "Hill Road" give
                // daddr=Blue%20Cafe, Hill%20Road.
                directionsUrl.append(Uri.encode(placeName)).append(", ");
            }

            String url = directionsUrl.append(Uri.encode(value)).toString();
            View directionsView = this.findViewById(R.id.directions_to_here);
            directionsView.setTag(url);
            directionsView.setOnClickListener(this);
        }

        value = HoursUtil.getPhone(profileData);
        View phoneRow = this.findViewById(R.id.call_phone_row);
        View phoneContent = this.findViewById(R.id.call_phone_content);
        // Unlike the map and directions checks, this one treats an empty number as missing, and it
        // hides both the row and its content.
        if(!TextUtils.isEmpty(value)) {
            phoneRow.setVisibility(View.VISIBLE);
            phoneContent.setVisibility(View.VISIBLE);
            phoneContent.setTag(value);
            phoneContent.setOnClickListener(this);
        } else {
            phoneRow.setVisibility(View.GONE);
            phoneContent.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        // Ids other than these three are ignored.
        switch(view.getId()) {
        case R.id.directions_to_here:
            this.actionListener.openDirections((String) view.getTag());
            break;
        case R.id.call_phone_content:
            this.actionListener.openPhone((String) view.getTag());
            break;
        case R.id.show_on_map:
            this.actionListener.openMap((String) view.getTag());
        }

    }

    /**
     * All three values (place name, cid and address) must be non-empty. bind, by contrast, wires
     * each action from its own value alone.
     */
    public static boolean hasMapAddress(ProfileAboutData profileData) {
        String placeName = profileData.placeName;
        String cid = HoursUtil.getCid(profileData);
        String address = HoursUtil.getAddress(profileData);
        return !TextUtils.isEmpty(placeName) && !TextUtils.isEmpty(cid) && !TextUtils.isEmpty(address);
    }

    /** Hears of the local business actions: a call, the directions and the map. */
    public interface OnClickListener {
        void onLocalCallClicked(String phoneNumber);

        void onLocalDirectionsClicked(String directionsUrl);

        void onLocalMapClicked(String mapUrl);
    }

    public void setOnClickListener(final OnClickListener onClickListener) {
        // Passing null clears actionListener. Otherwise each ProfileActionListener call forwards
        // the same string to the matching local-click method.
        this.actionListener = onClickListener == null ? null : new ProfileActionListener() {
            @Override
            public void openMap(String url) {
                onClickListener.onLocalMapClicked(url);
            }

            @Override
            public void openDirections(String url) {
                onClickListener.onLocalDirectionsClicked(url);
            }

            @Override
            public void openPhone(String phoneNumber) {
                onClickListener.onLocalCallClicked(phoneNumber);
            }
        };
    }

    /**
     * Whether a local page (in the profile's full model, as the older profile screen reads it)
     * gives a phone number to call or an address to go to.
     */
    public static boolean willDisplaySomething(com.google.api.services.plusi.model.SimpleProfile profile) {
        // An address alone is enough. Otherwise the contacts must hold a non-empty phone list, and
        // a null profile or any null link in that chain gives false.
        if (com.google.android.apps.plus.content.EsLocalPageData.getFullAddress(profile) != null) {
            return true;
        }
        return profile != null && profile.content != null && profile.content.contacts != null
                && profile.content.contacts.phone != null && !profile.content.contacts.phone.isEmpty();
    }
}
