/*
 * Shows the places part of a profile's about page: an optional map photo, the current place under
 * a header, a divider and a list of other places, and an empty-state label when no place can be
 * listed. bind reads everything from profileData.profile.places and toggles each part's
 * visibility. It also restyles the labels according to which parts above them are shown.
 * hasPlacesData and willDisplaySomething report in advance whether there is anything to show, one
 * from the about data and the other from a SimpleProfile.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.libraries.social.media.ui.MediaView;
import com.google.api.services.plusi.model.Locations;
import com.google.api.services.plusi.model.SimpleProfile;

import java.util.Arrays;
import java.util.List;

import unnamed.AvatarUtils;
import unnamed.ProfileAboutBaseView;
import unnamed.BannerPhoto;
import unnamed.MediaType;
import unnamed.ProfileAboutItem;
import unnamed.PlacesInfo;
import unnamed.ProfileAboutData;
import unnamed.ProfileSection;

public class OneProfileAboutPlacesView extends ProfileAboutBaseView implements ProfileAboutItem {
    private MediaView photoView;
    private TextView headerLabel;
    private TextView addressText;
    private View divider;
    private TextView listLabel;
    private ViewGroup listContainer;
    private TextView placesLabel;

    public OneProfileAboutPlacesView(Context context) {
        super(context);
    }

    public OneProfileAboutPlacesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneProfileAboutPlacesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.photoView = (MediaView) findViewById(R.id.photo);
        this.headerLabel = (TextView) findViewById(R.id.one_places_header_label);
        this.addressText = (TextView) findViewById(R.id.one_places_address);
        this.divider = findViewById(R.id.divider);
        this.listLabel = (TextView) findViewById(R.id.one_places_list_label);
        this.listContainer = (ViewGroup) findViewById(R.id.places_list);
        this.placesLabel = (TextView) findViewById(R.id.places_label);
        // The empty-state label is styled once here; bind only toggles its visibility.
        styleEmptyText(this.placesLabel);
    }

    @Override
    protected final int getViewType() {
        return 9;
    }

    @Override
    public final void reset() {
        super.reset();
        // Drops the map photo reference that bind may have set.
        this.photoView.setMediaRef(null);
    }

    @Override
    public final void bind(ProfileAboutData profileData) {
        List<String> list;
        String placesPhotoUrl;
        String firstPlace = null;
        if (profileData != null) {
            PlacesInfo places;
            ProfileSection profilePlaces = profileData.profile;
            if (profilePlaces != null) {
                places = profilePlaces.places;
            } else {
                places = null;
            }
            if (places != null) {
                placesPhotoUrl = places.mapPhotoUrl;
                String firstPlace2 = places.currentPlace;
                // Other places become a list only when the array has entries; a null or empty
                // array leaves list null.
                if (places.otherPlaces == null || places.otherPlaces.length <= 0) {
                    list = null;
                } else {
                    list = Arrays.asList(places.otherPlaces);
                }
                firstPlace = firstPlace2;
            } else {
                list = null;
                placesPhotoUrl = null;
            }
        } else {
            list = null;
            placesPhotoUrl = null;
        }
        // Without a map photo URL the photo view is hidden. Otherwise the URL goes through
        // AvatarUtils.getImageUrl before it becomes a banner media reference.
        boolean hasMap = !TextUtils.isEmpty(placesPhotoUrl);
        String photoUrl;
        if (hasMap) {
            photoUrl = AvatarUtils.getImageUrl(placesPhotoUrl);
            this.photoView.setMediaRef(BannerPhoto.create(getContext(), photoUrl, MediaType.IMAGE));
            this.photoView.setVisibility(View.VISIBLE);
        } else {
            this.photoView.setVisibility(View.GONE);
        }
        // At this point hasPlacesList means no map photo is shown, and it is passed to styleLabel
        // for the header. hasMap is then reused to mean that a current place exists.
        boolean hasPlacesList = !hasMap;
        hasMap = !TextUtils.isEmpty(firstPlace);
        if (hasMap) {
            this.headerLabel.setVisibility(View.VISIBLE);
            this.addressText.setVisibility(View.VISIBLE);
            this.addressText.setText(firstPlace);
            styleLabel(this.headerLabel, hasPlacesList);
            styleBodyText(this.addressText);
        } else {
            this.headerLabel.setVisibility(View.GONE);
            this.addressText.setVisibility(View.GONE);
        }
        // From here hasPlacesList means there is no current place. In that case the divider stays
        // hidden, so it is shown only together with a current place, and the list label is styled
        // with the opposite flag.
        hasPlacesList = !hasMap;
        this.listContainer.removeAllViews();
        hasMap = list != null && list.size() > 0;
        if (hasMap) {
            if (hasPlacesList) {
                this.divider.setVisibility(View.GONE);
            } else {
                this.divider.setVisibility(View.VISIBLE);
            }
            this.listLabel.setVisibility(View.VISIBLE);
            styleLabel(this.listLabel, !hasPlacesList);
            this.listContainer.setVisibility(View.VISIBLE);
            for (String place : list) {
                // Blank entries get no row, so a list holding only blank strings shows its label
                // but no rows.
                if (!TextUtils.isEmpty(place)) {
                    TextView textView = new TextView(getContext());
                    textView.setText(place);
                    styleBodyText(textView);
                    this.listContainer.addView(textView);
                }
            }
        } else {
            this.divider.setVisibility(View.GONE);
            this.listLabel.setVisibility(View.GONE);
            this.listContainer.setVisibility(View.GONE);
        }
        // The empty-state label is shown only when there is no place to list.
        hasPlacesList = TextUtils.isEmpty(firstPlace);
        // Any other place that got a row in the list counts as a place to list.
        boolean z = this.listContainer.getChildCount() > 0;
        // Example: no current place and other places of [""] give an empty container, so the
        // empty-state label is shown along with the visible list label.
        hasPlacesList = hasPlacesList && !z;
        if (hasPlacesList) {
            this.placesLabel.setVisibility(View.VISIBLE);
        } else {
            this.placesLabel.setVisibility(View.GONE);
        }
    }

    /**
     * A current place or any other place counts; a map photo alone does not, even though bind
     * would show it.
     */
    public static boolean hasPlacesData(ProfileAboutData profileData) {
        boolean hasData = false;
        if (profileData != null) {
            ProfileSection profilePlaces = profileData.profile;
            if (profilePlaces != null) {
                PlacesInfo places = profilePlaces.places;
                if (places != null && (!TextUtils.isEmpty(places.currentPlace) || (places.otherPlaces != null && places.otherPlaces.length > 0))) {
                    hasData = true;
                }
            }
        }
        return hasData;
    }

    /** Whether the profile (its form from the profile service) has places lived to show. */
    public static boolean willDisplaySomething(SimpleProfile profile) {
        // Reads places from the profile's user locations; a missing profile, user or locations
        // gives false.
        Locations locations = profile == null || profile.user == null ? null
                : profile.user.locations;
        return locations != null && (!TextUtils.isEmpty(locations.currentLocation)
                || (locations.otherLocation != null && !locations.otherLocation.isEmpty()));
    }
}
