/*
 * Builds the people part of a profile's about page: up to three sections, each a header row (a
 * title plus a count label that opens the full list) followed by a grid of people or an empty
 * message. bind(ProfileAboutData) records the profile type and clears the container, and the three
 * bind*Section calls then append sections in order. Each call passes a flag forward so only the
 * first section shown loses its top margin. bind(ProfileCircles) runs that same sequence from
 * circle data, after converting each list with toSection. onMeasure later hides each count label
 * whose grid already shows everyone, and taps on labels and people go through the callback field.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.api.services.plusi.model.CirclesData;
import com.google.api.services.plusi.model.ProfileCircles;

import java.text.NumberFormat;

import unnamed.PeopleListData;
import unnamed.PeopleQuery;
import unnamed.PersonClickListener;
import unnamed.PeopleGridView;
import unnamed.ViewAllClickListener;
import unnamed.AboutPeopleListener;
import unnamed.ProfileAboutBaseView;
import unnamed.RowCursor;
import unnamed.ProfileAboutData;
import unnamed.PersonEntry;
import unnamed.PeopleSection;
import unnamed.AboutPeopleData;

public class OneProfileAboutPeopleView extends ProfileAboutBaseView {
    /**
     * Pixel gap under each section header. It is static and reloaded by every constructor from the
     * same dimension resource, so all instances share one value.
     */
    private static int sectionSpacing;

    private NumberFormat numberFormat;
    private ViewGroup container;

    private TextView primaryLabel;
    private TextView secondaryLabel;
    private TextView tertiaryLabel;

    /**
     * Total counts behind each label, which onMeasure compares with how many people the matching
     * grid shows.
     */
    private int primaryCount;
    private int secondaryCount;
    private int tertiaryCount;

    private PeopleGridView primaryGrid;
    private PeopleGridView secondaryGrid;
    private PeopleGridView tertiaryGrid;

    /**
     * Receives taps from the lists; set through setOnClickListener and also read through the
     * static getCallback.
     */
    public AboutPeopleListener callback;

    /**
     * Profile type that picks the section titles: 1 and 2 get their own titles, and any other
     * value gets the default set.
     */
    private int profileType;

    public OneProfileAboutPeopleView(Context context) {
        super(context);
        // Formats the count in each label with the locale's digit grouping, e.g. 1234 as "1,234"
        // in an English locale.
        this.numberFormat = NumberFormat.getIntegerInstance();
        sectionSpacing = getContext().getResources().getDimensionPixelSize(2131493517);
    }

    public OneProfileAboutPeopleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.numberFormat = NumberFormat.getIntegerInstance();
        sectionSpacing = getContext().getResources().getDimensionPixelSize(2131493517);
    }

    public OneProfileAboutPeopleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.numberFormat = NumberFormat.getIntegerInstance();
        sectionSpacing = getContext().getResources().getDimensionPixelSize(2131493517);
    }

    @Override
    protected final int getViewType() {
        return 1;
    }

    @Override
    public final void bind(ProfileAboutData profileData) {
        // If any link in this chain is missing, profileType keeps whatever value the previous bind
        // left.
        if (profileData != null && profileData.profile != null && profileData.profile.typeInfo != null) {
            this.profileType = profileData.profile.typeInfo.type;
        }
        // Integer.MIN_VALUE and 0 are both replaced with 3, which matches neither 1 nor 2, so the
        // section binders choose their default titles.
        if (this.profileType == 0x80000000 || this.profileType == 0x0) {
            this.profileType = 3;
        }

        // Removes the sections of any earlier bind; sections are appended only by the bind*Section
        // calls that follow.
        this.container.removeAllViews();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every section is appended to this container, so inflation must finish before any bind
        // call.
        this.container = (ViewGroup) findViewById(R.id.one_person_items_list);
    }

    /**
     * Makes the right-hand count label of a header. Its id lets the title be placed to its left,
     * and its tag carries the section's title string id. Example: a totalCount of 1234 is
     * formatted as "1,234" before going into the label's string resource.
     */
    private TextView createLabel(int totalCount, int id, int tag) {
        TextView label = new TextView(getContext());
        styleBodyText(label);
        label.setId(id);
        label.setTag(Integer.valueOf(tag));
        label.setText(getContext().getResources().getString(2131297856, new Object[] {
            this.numberFormat.format(totalCount)
        }));
        label.setTextColor(getResources().getColorStateList(2131427721));
        label.setBackgroundDrawable(getResources().getDrawable(2130837873));
        label.setOnClickListener(new ViewAllClickListener(this));
        return label;
    }

    /**
     * Turns a section into grid data, with one cursor row per person holding the row index, the
     * person id, the name and an empty fourth column. The grid also gets the section's totalCount,
     * so 6 people with a totalCount of 250 give rows 0 to 5 and a known total of 250. totalCount
     * must be non-null, which the callers check and toSection guarantees.
     */
    private PeopleGridView createGrid(PeopleSection section) {
        PeopleGridView grid = new PeopleGridView(getContext());
        PersonEntry[] items = section.people;
        RowCursor buffer = new RowCursor(PeopleQuery.COLUMNS);
        int i = 0;
        for (PersonEntry item : items) {
            Object[] row = new Object[4];
            row[0] = Integer.valueOf(i);
            row[1] = item.personId;
            row[2] = item.name;
            row[3] = null;
            buffer.addRow(row);
            i += 1;
        }
        grid.setPeople(new PeopleListData(section.totalCount.intValue(), buffer), new PersonClickListener(this));
        return grid;
    }

    /**
     * Appends one section to the container: a header row, then the grid, or the empty message when
     * grid is null. labelView is null whenever there is no data, so an empty section has a title
     * but no count label.
     */
    private void addSection(String titleString, String emptyMessage, TextView labelView, PeopleGridView grid, boolean isFirst) {
        RelativeLayout headerLayout = new RelativeLayout(getContext());

        if (labelView != null) {
            // WRAP_CONTENT in both directions, pinned to the parent's right edge (rule 11) and
            // centred vertically (rule 15).
            RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(-2, -2);
            labelParams.addRule(11);
            labelParams.addRule(15);
            headerLayout.addView(labelView, labelParams);
        }

        TextView title = new TextView(getContext());
        title.setId(1000);
        title.setText(titleString);
        title.setFocusable(true);
        // Sections with a grid use styleTitle; empty ones get the base class's title text style
        // with its flag set to true.
        if (grid != null) {
            styleTitle(title);
        } else {
            int i = headerTextAppearance;
            ProfileAboutBaseView.styleTitleText(title, true);
        }
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        // The title is pinned to the left (rule 9) and, when there is a label, kept to the label's
        // left (rule 0) so a long title cannot run under the count.
        titleParams.addRule(9);
        if (labelView != null) {
            titleParams.addRule(0, labelView.getId());
        }
        titleParams.addRule(15);
        headerLayout.addView(title, titleParams);

        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-1, -2);
        // The first section shown gets no top margin, so the list starts flush; every later one
        // gets the shared section margin.
        headerParams.topMargin = !isFirst ? sectionTopMargin : 0;
        headerParams.bottomMargin = sectionSpacing;
        this.container.addView(headerLayout, headerParams);

        // Full width and wrapped height, for either the grid or the empty message.
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-1, -2);
        if (grid != null) {
            this.container.addView(grid, contentParams);
        } else {
            TextView emptyView = new TextView(getContext());
            emptyView.setText(emptyMessage);
            styleEmptyText(emptyView);
            emptyView.setFocusable(true);
            this.container.addView(emptyView, contentParams);
        }
    }

    // Returns true when the section was not shown, so the next section is still the first one.
    public final boolean bindPrimarySection(PeopleSection primarySection, boolean isFirst) {
        int stringId;
        String titleString;
        String emptyMessage;

        // A section has data only with a non-null totalCount and at least one person; a total with
        // no people listed counts as empty.
        boolean hasData = primarySection != null && (primarySection.totalCount != null && primarySection.people != null && primarySection.people.length != 0);

        // When editable, the section is shown even without data, with the empty message in place
        // of a grid; otherwise it is shown only with data.
        boolean showSection = editable || hasData;
        if (showSection) {
            // Title order is editable first, then profile types 1 and 2, then the default; the
            // chosen string id also becomes the label's tag.
            if (editable) {
                stringId = 2131297863;
            } else if (profileType == 1) {
                stringId = 2131297866;
            } else if (profileType == 2) {
                stringId = 2131297867;
            } else {
                stringId = 2131297865;
            }

            titleString = getString(stringId);
            emptyMessage = getString(2131297864);

            if (hasData) {
                this.primaryCount = primarySection.totalCount.intValue();
                // Label id 10 keeps this label apart from ids 9 and 8, which the other two
                // sections use.
                this.primaryLabel = createLabel(this.primaryCount, 10, stringId);
                this.primaryGrid = createGrid(primarySection);
            } else {
                this.primaryCount = 0;
                this.primaryLabel = null;
                this.primaryGrid = null;
            }

            this.addSection(titleString, emptyMessage, this.primaryLabel, this.primaryGrid, isFirst);
        }
        // Example: called with isFirst true and nothing shown, it returns true, so the next
        // section still drops its top margin. Once any section has been shown, the result stays
        // false.
        return isFirst && !showSection;
    }

    /**
     * Follows the same rules as the primary section with its own title strings, but it keeps its
     * count, label and grid in the tertiary fields and gives its label id 9.
     */
    public final boolean bindSecondarySection(PeopleSection secondarySection, boolean isFirst) {
        int stringId;
        String titleString;
        String emptyMessage;

        boolean hasData = secondarySection != null && (secondarySection.totalCount != null && secondarySection.people != null && secondarySection.people.length != 0);

        boolean showSection = editable || hasData;
        if (showSection) {
            if (editable) {
                stringId = 2131297858;
            } else if (profileType == 1) {
                stringId = 2131297861;
            } else if (profileType == 2) {
                stringId = 2131297862;
            } else {
                stringId = 2131297860;
            }

            titleString = getString(stringId);
            emptyMessage = getString(2131297859);

            if (hasData) {
                this.tertiaryCount = secondarySection.totalCount.intValue();
                this.tertiaryLabel = createLabel(this.tertiaryCount, 9, stringId);
                this.tertiaryGrid = createGrid(secondarySection);
            } else {
                this.tertiaryCount = 0;
                this.tertiaryLabel = null;
                this.tertiaryGrid = null;
            }

            this.addSection(titleString, emptyMessage, this.tertiaryLabel, this.tertiaryGrid, isFirst);
        }
        return isFirst && !showSection;
    }

    /**
     * Shown only when it has data, even on the own profile, so it has no empty message. Results
     * go to the secondary fields. Returns true when nothing was added.
     */
    public final boolean bindTertiarySection(PeopleSection tertiarySection, boolean isFirst) {
        boolean isLastSection = false;
        // Returns true whenever nothing is added, whatever isFirst was.
        if (tertiarySection == null || (tertiarySection.totalCount == null || tertiarySection.people == null || tertiarySection.people.length == 0)) {
            isLastSection = true;
            return isLastSection;
        }
        String titleString = getString(2131297857);
        this.secondaryCount = tertiarySection.totalCount.intValue();
        this.secondaryLabel = createLabel(this.secondaryCount, 8, 2131297857);
        this.secondaryGrid = createGrid(tertiarySection);
        this.addSection(titleString, null, this.secondaryLabel, this.secondaryGrid, isFirst);
        return isLastSection;
    }

    /**
     * Checks the third, second and then first section, and returns at the first one with at least
     * one person; it does not look at totalCount.
     */
    public static boolean hasAboutData(AboutPeopleData aboutData) {
        boolean hasData = false;
        if (aboutData != null) {
            PeopleSection section = aboutData.thirdSection;
            if (section != null && section.people != null && section.people.length != 0) {
                hasData = true;
                return hasData;
            }
            section = aboutData.secondSection;
            if (section != null && section.people != null && section.people.length != 0) {
                hasData = true;
                return hasData;
            }
            section = aboutData.firstSection;
            if (section != null && section.people != null && section.people.length != 0) {
                hasData = true;
            }
        }
        return hasData;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after the base measure. A count label stays visible only while its grid shows fewer
        // people than the total: 8 shown of 40 keeps it, while 5 shown of 5 hides it. Sections
        // without data have no label and are skipped.
        if (this.primaryLabel != null) {
            if (this.primaryGrid == null || this.primaryGrid.visibleCount < this.primaryCount) {
                this.primaryLabel.setVisibility(View.VISIBLE);
            } else {
                this.primaryLabel.setVisibility(View.GONE);
            }
        }
        if (this.tertiaryLabel != null) {
            if (this.tertiaryGrid == null || this.tertiaryGrid.visibleCount < this.tertiaryCount) {
                this.tertiaryLabel.setVisibility(View.VISIBLE);
            } else {
                this.tertiaryLabel.setVisibility(View.GONE);
            }
        }
        if (this.secondaryLabel != null) {
            if (this.secondaryGrid == null || this.secondaryGrid.visibleCount < this.secondaryCount) {
                this.secondaryLabel.setVisibility(View.VISIBLE);
            } else {
                this.secondaryLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static accessor for the callback field of the given view.
     */
    public static AboutPeopleListener getCallback(OneProfileAboutPeopleView aboutPeopleView) {
        return aboutPeopleView.callback;
    }

    /**
     * Binds the profile's circles as the people data gives them (the older profile screen,
     * OneProfileStreamAdapter): the people who have the owner in circles, the people in the
     * owner's visible circles and the people in common, the sections whose labels open lists 10, 9
     * and 8.
     */
    public final void bind(ProfileCircles circles) {
        // Clears first, so a null circles object leaves the list empty.
        this.container.removeAllViews();
        if (circles == null) {
            return;
        }
        // The sections are bound in this order, each told whether anything has been shown yet.
        // toSection gives null for a list with no displayed members, and each binder treats null
        // as no data.
        boolean isFirst = bindPrimarySection(toSection(circles.incomingMembers), true);
        isFirst = bindSecondarySection(toSection(circles.visibleCircles), isFirst);
        bindTertiarySection(toSection(circles.mutualMembers), isFirst);
    }

    /** The members of a circle list as a section of people, or null without members. */
    private static PeopleSection toSection(CirclesData data) {
        if (data == null || data.displayMember == null || data.displayMember.isEmpty()) {
            return null;
        }
        PeopleSection section = new PeopleSection();
        // Falls back to the number of displayed members when no total is given, so 3 members and a
        // null total give 3.
        section.totalCount = data.totalCount != null ? data.totalCount : Integer.valueOf(data.displayMember.size());
        section.people = new PersonEntry[data.displayMember.size()];
        for (int i = 0; i < section.people.length; i++) {
            com.google.api.services.plusi.model.CircleMember member = data.displayMember.get(i);
            // Each person id is the member's id with a "g:" prefix.
            section.people[i] = new PersonEntry("g:" + member.obfuscatedGaiaId, member.displayName);
        }
        return section;
    }

    /** Whether the profile's circles (from the people data) have anyone to show. */
    public static boolean willDisplaySomething(ProfileCircles circles) {
        // A list counts if its total is positive or it has any displayed member.
        return circles != null && (hasMembers(circles.incomingMembers)
                || hasMembers(circles.mutualMembers) || hasMembers(circles.visibleCircles));
    }

    private static boolean hasMembers(CirclesData data) {
        return data != null && ((data.totalCount != null && data.totalCount > 0)
                || (data.displayMember != null && !data.displayMember.isEmpty()));
    }

    /** Hears of taps on the lists (the profile page's form of AboutPeopleListener). */
    public interface OnClickListener extends AboutPeopleListener {
    }

    /**
     * Overloads the View setter rather than overriding it, because the nested OnClickListener is a
     * different type; the listener is stored in the callback field.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.callback = onClickListener;
    }
}
