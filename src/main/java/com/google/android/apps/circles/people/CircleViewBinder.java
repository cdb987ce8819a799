/*
 * Fills an existing circle row in place and returns that same view, so it works for both new and
 * recycled rows. It sets the title text, shows or hides the member count, and picks the icon in
 * android.R.id.icon from the circle's type.
 */
package com.google.android.apps.circles.people;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Class to help with binding Circle objects to views. The views should have the
 * following ids: android.R.id.text1 - Circle name
 * 
 * android.R.id.text2 - Circle member count
 */
public class CircleViewBinder {
    private CircleViewBinder() {
    }

    public static View bind(Context context, Circle circle, View view) {
        // Public and domain circles show a fixed string resource instead of their stored name; all
        // other circles show getName().
        if (circle.isPublic()) {
            ((TextView) view.findViewById(android.R.id.text1))
                    .setText(R.string.people_public_circle);
        } else if (circle.isDomain()) {
            ((TextView) view.findViewById(android.R.id.text1))
                    .setText(R.string.people_domain_circle);
        } else {
            ((TextView) view.findViewById(android.R.id.text1)).setText(circle
                    .getName());
        }

        // A circle with property 33 hides the count with INVISIBLE rather than GONE, so the row
        // keeps its layout space. Otherwise the count is formatted into circle_member_count and
        // made VISIBLE again, which matters when a recycled row had it hidden.
        if (!circle.hasProperty(33)) {
            ((TextView) view.findViewById(android.R.id.text2)).setText(context
                    .getString(R.string.circle_member_count,
                            circle.getMemberCount()));
            ((TextView) view.findViewById(android.R.id.text2))
                    .setVisibility(View.VISIBLE);
        } else {
            ((TextView) view.findViewById(android.R.id.text2))
                    .setVisibility(View.INVISIBLE);
        }

        // The PUBLIC, EXTENDED and DOMAIN types each get their own drawable, and every other type
        // falls back to the generic circle icon.
        switch (circle.getType()) {
            case PUBLIC:
                ((ImageView) view.findViewById(android.R.id.icon))
                        .setImageResource(R.drawable.people_circle_public_icon);
                break;
            case EXTENDED:
                ((ImageView) view.findViewById(android.R.id.icon))
                        .setImageResource(R.drawable.people_circle_extended_icon);
                break;
            case DOMAIN:
                ((ImageView) view.findViewById(android.R.id.icon))
                        .setImageResource(R.drawable.people_circle_domain_icon);
                break;
            default:
                ((ImageView) view.findViewById(android.R.id.icon))
                        .setImageResource(R.drawable.people_circle_icon);
                break;
        }

        return view;
    }
}
