/*
 * Shows one community as a list row. onFinishInflate looks up the title and cover photo views
 * once, bind fills them from a square's name and photo URL, and reset unbinds the cover photo and
 * removes the click listener so the row can be reused. bind and setImageLoader use the views found
 * at inflation, so they must only be called after onFinishInflate. The row also reports a fixed
 * visual element and offers a suggestion entry for views that ViewGeometry.containsView places
 * inside it.
 */
package com.google.android.libraries.social.squares.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;
import com.google.android.libraries.social.spaces.SpaceFollowButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionSource;
import unnamed.ActionSpec;
import unnamed.AnimationBuilder;
import unnamed.DefaultsApplier;
import unnamed.GroupVisibility;
import unnamed.MediaLoader;
import unnamed.NamedValueV;
import unnamed.Resettable;
import unnamed.SuggestionSource;
import unnamed.ThemeProvider;
import unnamed.VisualElements;
import unnamed.ViewGeometry;

public class SquareListItemView extends LinearLayout implements View.OnClickListener, Resettable, SuggestionSource, ThemeProvider {
    private TextView titleView;
    private MediaView mediaView;

    public SquareListItemView(Context context) {
        super(context);
        GroupVisibility visibility = GroupVisibility.PUBLIC;
    }

    /**
     * Builds a new list on each call. The list is empty unless ViewGeometry.containsView(this,
     * view) holds; in that case it has one entry tagged with the suggested-communities action
     * source.
     */
    @Override
    public final List getSuggestions(View view) {
        List suggestions = new ArrayList<>();
        if (ViewGeometry.containsView(this, view)) {
            suggestions.add(new AnimationBuilder("g:null", null,
                    ActionSource.SQUARES_HOME_SUGGESTED_COMMUNITIES));
        }
        return suggestions;
    }

    @Override
    public final ActionSpec getVisualElement() {
        return new NamedValueV(VisualElements.SQUARE_LIST_ITEM, null);
    }

    /**
     * Works even before inflation because mediaView is null-checked. After clearing the click
     * listener, a reused row has no listener until one is set again.
     */
    @Override
    public final void reset() {
        if (this.mediaView != null) {
            this.mediaView.unbind();
        }
        setOnClickListener(null);
    }

    /** Shows a community of a profile (OneProfileAboutSquaresView): its name and cover photo. */
    public final void bind(unnamed.SquaresData.Square square) {
        this.titleView.setText(square.name);
        // A null or empty URL leaves mediaView's current media reference unchanged, so the row
        // keeps whatever that view last had.
        if (square.photoUrl != null && !square.photoUrl.isEmpty()) {
            this.mediaView.setMediaRef(unnamed.BannerPhoto.create(getContext(), square.photoUrl, unnamed.MediaType.IMAGE));
        }
    }

    /** The loader that the cover photo loads through. */
    public final void setImageLoader(MediaLoader imageLoader) {
        // Writes the field directly, so the loader only applies to loads that start after this
        // call. mediaView must already exist.
        this.mediaView.mediaLoader = imageLoader;
    }

    @Override
    public final void onClick(View view) {
        // Each click on the row goes to DefaultsApplier.showProfileCircle, with this view and the
        // constant 4.
        DefaultsApplier.showProfileCircle(this, 4);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // The null check means the lookups run only the first time inflation finishes; later calls
        // keep the views already found.
        if (this.titleView == null) {
            this.titleView = (TextView) findViewById(R.id.square_title);
            this.mediaView = (MediaView) findViewById(R.id.square_cover_photo);
            // The same group icon is used as both the default and the error image.
            // setMediaRef(null) then starts the view with no media reference.
            this.mediaView.setDefaultImageResource(R.drawable.quantum_ic_group_grey600_48);
            this.mediaView.setErrorImageResource(R.drawable.quantum_ic_group_grey600_48);
            this.mediaView.setMediaRef(null);
            TextView memberCountView = (TextView) findViewById(R.id.square_member_count);
            TextView descriptionView = (TextView) findViewById(R.id.square_description);
            TextView categoryView = (TextView) findViewById(R.id.square_category);
            SpaceFollowButton followButton = (SpaceFollowButton) findViewById(R.id.follow_button);
        }
    }

    public SquareListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GroupVisibility visibility = GroupVisibility.PUBLIC;
    }

    public SquareListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        GroupVisibility visibility = GroupVisibility.PUBLIC;
    }
}
