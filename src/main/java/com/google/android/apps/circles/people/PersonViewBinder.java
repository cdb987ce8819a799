/*
 * Fills a person row view, found through standard android ids, with a name, an avatar and one
 * subtitle line. The adapter calls bindPerson for every bound row, recycled views included, so
 * each branch sets the subtitle and the circle icon's visibility.
 */
package com.google.android.apps.circles.people;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.photos.imageloader.ImageSource;

/**
 * Helper methods used to bind profile data to views.
 */
public final class PersonViewBinder {

    private PersonViewBinder() {
    }

    public static View bindPerson(Person person, View view, String circleMemberships,
            ImageSource.ImageProvider imageProvider, boolean showIdentityHintIfExists) {
        TextView titleView = (TextView) view.findViewById(android.R.id.text1);
        titleView.setText(person.getName());

        AvatarView avatarView = (AvatarView) view.findViewById(android.R.id.icon);
        avatarView.update(person, imageProvider);

        // Circle memberships take priority over the identity hint; an empty but non-null string
        // still shows the circle icon with a blank subtitle.
        if (circleMemberships != null) {
            TextView subtitleView = (TextView) view.findViewById(android.R.id.text2);
            subtitleView.setText(circleMemberships);

            view.findViewById(R.id.people_circle_icon).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.people_circle_icon).setVisibility(View.GONE);

            String hint = person.getIdentityHint();
            if (hint != null && showIdentityHintIfExists) {
                TextView subtitleView = (TextView) view.findViewById(android.R.id.text2);
                subtitleView.setText(hint);
            } else {
                TextView subtitleView = (TextView) view.findViewById(android.R.id.text2);
                subtitleView.setText("");
            }
        }

        return view;
    }

    /**
     * Bind a View to suggested person data.
     */
    public static View bindSuggestedPerson(Person person, View view,
            ImageSource.ImageProvider imageProvider) {
        TextView titleView = (TextView) view.findViewById(android.R.id.text1);
        titleView.setText(person.getName());

        AvatarView avatarView = (AvatarView) view.findViewById(android.R.id.icon);
        avatarView.update(person, imageProvider);

        return view;
    }

}
