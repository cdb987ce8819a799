/*
 * Lists a profile's schools as one vertical block per school, built in code. Each block holds the
 * school name, a details line joining degree and years, and the description, each shown only when
 * present. bind() rebuilds the list from scratch, or shows the empty text when there are no
 * schools. hasEducation applies the same emptiness test, and willDisplaySomething asks the same
 * question of the service profile model.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ProfileAboutBaseView;
import unnamed.EducationDates;
import unnamed.EducationItem;
import unnamed.ProfileAboutData;
import unnamed.ProfileSection;
import com.google.api.services.plusi.model.SimpleProfile;

public class OneProfileAboutEducationView extends ProfileAboutBaseView {
    private TextView emptyText;
    private ViewGroup schoolsContainer;

    public OneProfileAboutEducationView(Context context) {
        super(context);
    }

    public OneProfileAboutEducationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneProfileAboutEducationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.schoolsContainer = (ViewGroup) findViewById(2131559316);
        this.emptyText = (TextView) findViewById(2131559315);
        // The empty text is styled once here rather than on every bind.
        styleEmptyText(this.emptyText);
    }

    @Override
    protected final int getItemLimit() {
        return 7;
    }

    @Override
    public final void bind(ProfileAboutData profile) {
        EducationItem[] educationItems = null;
        if (profile != null) {
            ProfileSection section = profile.profile;
            if (section != null && section.education != null) {
                educationItems = section.education.schools;
            }
        }
        // Old school blocks are removed before the early return as well, so binding an empty
        // profile leaves no stale blocks.
        this.schoolsContainer.removeAllViews();
        if (educationItems == null || educationItems.length <= 0) {
            this.schoolsContainer.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
            return;
        }
        this.schoolsContainer.setVisibility(View.VISIBLE);
        // True only for the first school, so styleLabel can style the first name differently from
        // later ones.
        boolean nextIsFirst = true;
        for (EducationItem schoolItem : educationItems) {
            Context context = getContext();
            LinearLayout schoolLayout = new LinearLayout(context);
            schoolLayout.setFocusable(true);
            // Orientation 1 is LinearLayout.VERTICAL, so the name, details and description stack
            // top to bottom.
            schoolLayout.setOrientation(1);
            this.schoolsContainer.addView(schoolLayout);
            // A school with no name gets no label view, yet nextIsFirst still turns false after
            // it, so the next school's name is not styled as first.
            if (!TextUtils.isEmpty(schoolItem.name)) {
                TextView schoolName = new TextView(context);
                schoolName.setText(schoolItem.name);
                styleLabel(schoolName, nextIsFirst);
                schoolLayout.addView(schoolName);
            }
            Integer startYear = null;
            Integer endYear = null;
            EducationDates dates = schoolItem.dates;
            boolean ongoing = false;
            if (dates != null) {
                if (!(dates.start == null || dates.start.year == null)) {
                    startYear = dates.start.year;
                }
                if (!(dates.end == null || dates.end.year == null)) {
                    endYear = dates.end.year;
                }
                if (dates.current != null) {
                    ongoing = dates.current.booleanValue();
                }
            }
            // Years are joined with " - ". Start 2005 and end 2009 give "2005 - 2009". Start 2005
            // with the current flag gives "2005 - " followed by presentLabel, because the current
            // flag takes precedence over any end year. End 2009 alone gives "2009".
            StringBuilder dateText = new StringBuilder();
            if (startYear != null) {
                dateText.append(startYear.intValue());
            }
            if (ongoing) {
                if (dateText.length() > 0) {
                    dateText.append(" - ");
                }
                dateText.append(presentLabel);
            } else if (endYear != null) {
                if (dateText.length() > 0) {
                    dateText.append(" - ");
                }
                dateText.append(endYear.intValue());
            }
            // Degree and years are joined with ", ", for example "BSc, 2005 - 2009"; with neither
            // present, no details view is added.
            StringBuilder schoolDetails = new StringBuilder();
            if (schoolItem.degree != null) {
                schoolDetails.append(schoolItem.degree);
            }
            if (dateText.length() > 0) {
                if (schoolDetails.length() > 0) {
                    schoolDetails.append(", ");
                }
                schoolDetails.append(dateText.toString());
            }
            if (schoolDetails.length() > 0) {
                TextView details = new TextView(context);
                details.setText(schoolDetails.toString());
                styleSecondary(details);
                schoolLayout.addView(details);
            }
            if (!TextUtils.isEmpty(schoolItem.description)) {
                TextView description = new TextView(context);
                description.setText(schoolItem.description);
                styleBodyText(description);
                schoolLayout.addView(description);
            }
            nextIsFirst = false;
        }
        // Reached whenever at least one school exists, even if every block ended up with no child
        // views.
        this.emptyText.setVisibility(View.GONE);
    }

    public static boolean hasEducation(ProfileAboutData profile) {
        // Same test as the empty branch of bind(), so it is true exactly when bind() shows the
        // list rather than the empty text.
        if (profile == null || profile.profile == null || profile.profile.education == null || profile.profile.education.schools == null || profile.profile.education.schools.length <= 0) {
            return false;
        }
        return true;
    }

    /** Whether the profile (its form from the profile service) has schools to show. */
    public static boolean willDisplaySomething(SimpleProfile profile) {
        return profile != null && profile.user != null && profile.user.educations != null
                && profile.user.educations.education != null
                && !profile.user.educations.education.isEmpty();
    }
}
