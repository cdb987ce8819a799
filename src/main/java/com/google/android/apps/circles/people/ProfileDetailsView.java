/*
 * Builds the profile "about" screen as a vertical stack of child views: section headers, one-pixel
 * divider lines, detail rows, and introduction and note blocks. setProfile clears every child and
 * rebuilds the introduction, contact, basic info and work sections from a Profile. setPlacesMap,
 * setLinks and addLastSection each append one more section at the current end, so callers must
 * invoke them in the order the sections should appear. Headers are lazy: startSection only records
 * the pending text, and addSectionHeader emits it just before the first item of that section, so a
 * section with no items shows no header. Tapping a row that carries an intent starts that intent
 * through onClick.
 */
package com.google.android.apps.circles.people;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ProfileDetailsView extends LinearLayout
        implements View.OnClickListener {
    /**
     * Opaque ARGB colours: the grey line is drawn above every item, and the white line is drawn
     * above each section header.
     */
    private static final int DIVIDER_COLOR = 0xFFCCCCCC;
    private static final int HIGHLIGHT_COLOR = 0xFFFFFFFF;

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Holds the header text waiting for the first item of the current section. It is null once
     * that header has been emitted.
     */
    private String mSectionHeaderText;
    private boolean mIsMe;
    /**
     * Keeps setPlacesMap from adding a second map. setProfile resets this flag because
     * removeAllViews also drops any earlier map view.
     */
    private boolean mPlacesMapPresent;

    public ProfileDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setProfile(Profile profile, boolean isMe) {
        // Kept for addLastSection, which picks the privacy note from this flag.
        mIsMe = isMe;
        // Clearing the children first means a repeated call replaces the rows instead of appending
        // a duplicate set.
        removeAllViews();
        mPlacesMapPresent = false;

        if (profile == null) {
            return;
        }

        // The Introduction header appears only if an introduction exists, because addIntroduction
        // adds the only item in this section.
        startSection(R.string.about_section_introduction);

        String introduction = profile.getIntroduction();
        if (introduction != null) {
            addIntroduction(introduction);
        }

        startSection(R.string.about_section_contact);

        Phone[] phones = profile.getPhones();
        // Each phone gets a call row here, and the loop below gives each phone an SMS row. All
        // call rows therefore come before all SMS rows: two phones yield four rows under a single
        // Contact header.
        for (Phone phone : phones) {
            // The title is the action string formatted with the number, the subtitle is the bare
            // number, and the intent makes the row clickable.
            addDetail(R.drawable.people_phone_icon,
                    mContext.getString(PhoneActions.getCallActionResourceId(phone), phone.number),
                    phone.number,
                    PhoneActions.getCallIntent(phone));
        }

        phones = profile.getPhones();
        for (Phone phone : phones) {
            addDetail(R.drawable.people_sms_icon,
                    mContext.getString(PhoneActions.getSmsActionResourceId(phone), phone.number),
                    phone.number,
                    PhoneActions.getSmsIntent(phone));
        }

        Email[] emails = profile.getEmails();
        for (Email email : emails) {
            int actionResourceId = EmailActions.getActionResourceId(email);
            addDetail(R.drawable.people_email_icon,
                    mContext.getString(actionResourceId, email.address),
                    email.address,
                    EmailActions.getIntent(email));
        }

        startSection(R.string.about_section_basic_info);

        String birthday = profile.getBirthday();
        if (birthday != null) {
            addDetail(mContext.getString(R.string.about_field_birthday), birthday);
        }

        // Gender is shown only when the profile says it has one. Enum values other than MALE and
        // FEMALE map to the "unknown" string.
        if (profile.hasGender()) {
            addDetail(mContext.getString(R.string.about_field_gender),
                    mContext.getString(toGenderString(profile.getGender())));
        }

        startSection(R.string.about_section_work_and_education);

        String[] employers = profile.getEmployers();
        // Empty arrays add nothing. Otherwise every entry goes into one row on its own line, so
        // {"A", "B"} becomes the subtitle "A\nB".
        if (employers.length > 0) {
            addDetail(mContext.getString(R.string.about_section_employers), join(employers, "\n"));
        }

        String[] schools = profile.getSchools();
        if (schools.length > 0) {
            addDetail(mContext.getString(R.string.about_section_schools), join(schools, "\n"));
        }
    }

    /**
     * A null bitmap is ignored, and so is a second bitmap once a map is present. The section lands
     * after whatever rows exist at the time of the call.
     */
    public void setPlacesMap(Bitmap map) {
        if (map != null && !mPlacesMapPresent) {
            startSection(R.string.about_section_places);
            ImageView imageView = (ImageView) inflate(R.layout.people_profile_map);
            imageView.setImageBitmap(map);
            addItem(imageView);
            mPlacesMapPresent = true;
        }
    }

    /**
     * The header is emitted only if at least one link is added. The subtitle is a single space
     * rather than null, so updateTextView keeps the second text line visible and every link row
     * keeps its two-line height.
     */
    public void setLinks(Profile profile) {
        startSection(R.string.about_section_links);
        ProfileLink[] links = profile.getLinks();
        if (links.length > 0) {
            for (ProfileLink link : links) {
                addDetail(getFavicon(link), link.getLabel(), " ", link
                        .newViewIntent(mContext));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The intent comes from the tag that addDetail set. When no activity resolves it, the same
        // intent is wrapped in a system chooser and started again.
        try {
            mContext.startActivity((Intent) v.getTag());
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(Intent.createChooser((Intent) v.getTag(), null));
        }
    }

    /**
     * Only records the header text. The header view is created later by addSectionHeader, when an
     * item arrives.
     */
    private void startSection(int resourceId) {
        mSectionHeaderText = mContext.getString(resourceId);
    }

    private void addIntroduction(String htmlText) {
        View viewContainer = inflate(R.layout.people_profile_introduction);
        ((TextView) viewContainer.findViewById(android.R.id.text1)).setText(Html.fromHtml(htmlText));
        addItem(viewContainer);
    }

    /**
     * Works like addIntroduction but uses the note layout. The HTML string comes from app
     * resources in addLastSection.
     */
    private void addNote(String htmlText) {
        View viewContainer = inflate(R.layout.people_profile_note);
        ((TextView) viewContainer.findViewById(android.R.id.text1)).setText(Html.fromHtml(htmlText));
        addItem(viewContainer);
    }

    /**
     * The order is fixed: the pending header with its white line (if any), then the grey divider,
     * then the item itself.
     */
    private void addItem(View view) {
        addSectionHeader();
        addView(getSinglePixelLine(DIVIDER_COLOR));
        addView(view);
    }

    /**
     * The height is 1 raw pixel, not density-scaled, and the width fills the parent.
     */
    private View getSinglePixelLine(int color) {
        View view = new View(getContext());
        view.setBackgroundColor(color);
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * A plain row with no icon and no intent: the icon and the clickable indicator are hidden, and
     * no click listener is attached.
     */
    private void addDetail(String title, String subtitle) {
        addDetail(0, title, subtitle, null);
    }

    /**
     * An icon value of 0 means no icon. A null intent leaves the row inert.
     */
    private void addDetail(int icon, String title, String subtitle, Intent intent) {
        View viewContainer = inflate(R.layout.people_profile_detail);
        updateTextView(viewContainer, android.R.id.text1, title);
        updateTextView(viewContainer, android.R.id.text2, subtitle);

        ImageView imageView = (ImageView) viewContainer.findViewById(android.R.id.icon);
        if (icon != 0) {
            imageView.setImageResource(icon);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // The intent is stored in the view's tag so that the shared onClick can read it back
        // without any per-row listener.
        if (intent != null) {
            viewContainer.findViewById(R.id.widgets_clickable_item_indicator).setVisibility(View.VISIBLE);
            viewContainer.setTag(intent);
            viewContainer.setOnClickListener(this);
        } else {
            viewContainer.findViewById(R.id.widgets_clickable_item_indicator).setVisibility(View.GONE);
        }

        addItem(viewContainer);
    }

    /**
     * The separator goes only between terms. An empty array returns "", and a single term is
     * returned with no separator.
     */
    private static String join(String[] input, String separator) {
        StringBuilder sb = new StringBuilder();
        for (String term : input) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(term);
        }
        return sb.toString();
    }

    /**
     * Clearing the text after emitting it ensures each section header is added at most once,
     * however many items follow.
     */
    private void addSectionHeader() {
        if (mSectionHeaderText != null) {
            View group = inflate(R.layout.people_profile_section_header);
            updateTextView(group, android.R.id.text1, mSectionHeaderText);
            addView(getSinglePixelLine(HIGHLIGHT_COLOR));
            addView(group);
            mSectionHeaderText = null;
        }
    }

    /**
     * A null value hides the TextView. Any non-null value, including "" or " ", shows it.
     */
    private void updateTextView(View parentView, int resourceId, String value) {
        TextView textView = (TextView) parentView.findViewById(resourceId);
        if (value != null) {
            textView.setText(value);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private View inflate(int resourceId) {
        // Passing this view as the parent lets the layout's LinearLayout params apply.
        // attachToRoot is false, so callers add the result themselves through addItem or addView.
        return mInflater.inflate(resourceId, this, false);
    }

    /**
     * Returns a string resource id, which the caller resolves with getString.
     */
    private int toGenderString(Profile.Gender gender) {
        switch (gender) {
            case MALE:
                return R.string.people_gender_male;
            case FEMALE:
                return R.string.people_gender_female;
            default:
                return R.string.people_gender_unknown;
        }
    }

    private int getFavicon(ProfileLink link) {
        // Every link shares the same static icon.
        return R.drawable.people_profile_favicon;
    }

    /**
     * Appends the privacy note as the last section. It must be called after every other section
     * has been added.
     */
    public void addLastSection() {
        startSection(R.string.about_section_note);
        addNote(getContext().getString(mIsMe ? R.string.privacy_note_me : R.string.privacy_note_other));
    }
}
