/*
 * Shows the work part of a profile's about section in three blocks: a title line, a second line
 * and a list of work entries, all read by bind from ProfileAboutData.profile. Each block appears
 * when it has data or when the view is editable; in editable mode it also gets a background
 * drawable, a click listener built with this view and a visible divider. Empty blocks in editable
 * mode show a placeholder string with empty styling, and the list shows an empty label instead of
 * rows. hasWorkData checks the same three sources bind reads, while willDisplaySomething answers a
 * similar question from a SimpleProfile's user fields.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.User;

import unnamed.ProfileAboutBaseView;
import unnamed.ProfileAboutData;
import unnamed.ProfileSection;
import unnamed.WorkEntry;
import unnamed.WorkListClickListener;
import unnamed.WorkSecondClickListener;
import unnamed.WorkTitleClickListener;

public class OneProfileAboutWorkView extends ProfileAboutBaseView {
    private View listDivider;
    private View listLine;
    private TextView emptyLabel;
    private TextView titleLabel;
    private TextView titleValue;
    /**
     * Holds one vertical row per work entry and is rebuilt on every bind.
     */
    private ViewGroup listItems;
    private ViewGroup listContainer;
    private View secondDivider;
    private View titleDivider;
    private TextView secondLabel;
    private TextView secondValue;
    private ViewGroup titleContainer;
    private ViewGroup secondContainer;

    public OneProfileAboutWorkView(Context context) {
        super(context);
    }

    public OneProfileAboutWorkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneProfileAboutWorkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleContainer = (ViewGroup) findViewById(R.id.work_title_container);
        titleDivider = findViewById(R.id.work_title_divider);
        titleLabel = (TextView) findViewById(R.id.work_title_label);
        titleValue = (TextView) findViewById(R.id.work_title_value);

        secondContainer = (ViewGroup) findViewById(R.id.work_second_container);
        secondDivider = findViewById(R.id.work_second_divider);
        secondLabel = (TextView) findViewById(R.id.work_second_label);
        secondValue = (TextView) findViewById(R.id.work_second_value);

        listContainer = (ViewGroup) findViewById(R.id.work_list_container);
        listDivider = findViewById(R.id.work_list_divider);
        emptyLabel = (TextView) findViewById(R.id.work_empty_label);
        listLine = findViewById(R.id.work_list_line);
        listItems = (ViewGroup) findViewById(R.id.work_list_items);
    }

    /**
     * Resets the entire view for a next usage.
     */
    @Override
    public final void reset() {
        super.reset();
        // Editable mode in bind attaches listeners and backgrounds to the three containers and
        // bind never removes them, so this is where a reused view stops being clickable before a
        // read-only bind. Divider and visibility states are left for bind to set.
        titleContainer.setOnClickListener(null);
        titleContainer.setBackgroundDrawable(null);
        secondContainer.setOnClickListener(null);
        secondContainer.setBackgroundDrawable(null);
        listContainer.setOnClickListener(null);
        listContainer.setBackgroundDrawable(null);
    }

    @Override
    public final void bind(ProfileAboutData profileData) {
        // Get the data for section we are binding.
        ProfileSection section = profileData != null ? profileData.profile : null;

        // Details results
        String title = null;
        String secondValue = null;
        WorkEntry[] workExperience = null;
        // A null profileData or profile leaves all three values null, so in read-only mode every
        // block is hidden.
        if (section != null) {
            title = section.title != null ? section.title.value : null;
            secondValue = section.secondary != null ? section.secondary.value : null;
            workExperience = section.experience != null ? section.experience.entries : null;
        }

        // Handle the title container
        final boolean hasTitle = !TextUtils.isEmpty(title);
        // Read-only with no title hides the block; editable with no title still shows it, with a
        // placeholder.
        if (editable || hasTitle) {
            titleContainer.setVisibility(View.VISIBLE);
            if (editable) {
                titleContainer.setBackgroundDrawable(getResources()
                        .getDrawable(2130837873));
                titleContainer.setOnClickListener(new WorkTitleClickListener(this));
                titleDivider.setVisibility(View.VISIBLE);
            } else {
                titleDivider.setVisibility(View.GONE);
            }
            if (hasTitle) {
                titleValue.setText(title);
                styleTitle(titleLabel);
                styleValue(titleValue);
            } else {
                // This branch runs only when editable is true, because the block is shown without
                // a title only in editable mode, so the empty styles always get true here.
                titleValue.setText(getString(2131297878));
                styleEmptyLabel(titleLabel, editable);
                styleEmptyValue(titleValue, editable);
            }
        } else {
            titleContainer.setVisibility(View.GONE);
        }

        // Handle the second container
        final boolean hasSecondValue = !TextUtils.isEmpty(secondValue);
        if (editable || hasSecondValue) {
            secondContainer.setVisibility(View.VISIBLE);
            if (editable) {
                secondContainer.setBackgroundDrawable(getResources()
                        .getDrawable(2130837873));
                secondContainer.setOnClickListener(new WorkSecondClickListener(this));
                secondDivider.setVisibility(View.VISIBLE);
            } else {
                secondDivider.setVisibility(View.GONE);
            }

            if (hasSecondValue) {
                // this.secondValue is the TextView field, while the bare secondValue is the local
                // string that shadows it.
                this.secondValue.setText(secondValue);
                styleLabel(secondLabel, true);
                styleValue(this.secondValue);
            } else {
                // As for the title, this branch runs only when editable is true.
                this.secondValue.setText(getString(2131297881));
                styleEmptyLabel(secondLabel, editable);
                styleEmptyValue(this.secondValue, editable);
            }
        } else {
            secondContainer.setVisibility(View.GONE);
        }

        // Rows are cleared before the visibility checks, so old entries never remain, even when
        // the block ends up hidden.
        listItems.removeAllViews();
        final boolean hasWorkExperience = workExperience != null && workExperience.length > 0;
        if (hasWorkExperience || editable) {
            // collapsed hides the list block and its line, but the rows below are still built
            // while collapsed.
            listContainer.setVisibility(collapsed ? View.GONE : View.VISIBLE);
            listLine.setVisibility(collapsed ? View.GONE : View.VISIBLE);

            if (editable) {
                listContainer.setBackgroundDrawable(getResources()
                        .getDrawable(2130837873));
                listContainer.setOnClickListener(new WorkListClickListener(this));
                listDivider.setVisibility(View.VISIBLE);
            } else {
                listDivider.setVisibility(View.GONE);
            }

            if (hasWorkExperience) {
                emptyLabel.setVisibility(View.GONE);
                listItems.setVisibility(View.VISIBLE);

                // even is true only for the first entry, so styleLabel gets true for the first
                // name and false for every later one.
                boolean even = true;
                for (WorkEntry workInfo : workExperience) {
                    Context context = getContext();
                    // Each entry gets its own focusable vertical LinearLayout, added to the list
                    // before its text lines are added to it.
                    LinearLayout rowContainer = new LinearLayout(context);
                    rowContainer.setFocusable(true);
                    rowContainer.setOrientation(LinearLayout.VERTICAL);

                    listItems.addView(rowContainer);

                    // Up to three lines per entry: name, then title with dates, then description.
                    // Each is skipped when empty, so an entry with none of them leaves an empty
                    // row.
                    if (!TextUtils.isEmpty(workInfo.name)) {
                        TextView textView = new TextView(context);
                        textView.setText(workInfo.name);
                        styleLabel(textView, even);
                        rowContainer.addView(textView);
                    }

                    // Get the dates
                    Integer startDate = null;
                    Integer endDate = null;
                    boolean current = false;

                    // A missing start, end or year leaves that date null, and a null current flag
                    // counts as false.
                    if (workInfo.dates != null) {
                        startDate = workInfo.dates.start != null && workInfo.dates.start.year != null
                                ? workInfo.dates.start.year : null;
                        endDate = workInfo.dates.end != null && workInfo.dates.end.year != null
                                ? workInfo.dates.end.year : null;
                        current = workInfo.dates.current != null ? workInfo.dates.current : false;
                    }

                    // Examples: start 2010, end 2014 gives "2010 - 2014". Start 2010 and current
                    // gives "2010 - " then presentLabel, because current wins over an end date.
                    // Only an end date gives "2014".
                    StringBuilder stringBuilder = new StringBuilder();
                    if (startDate != null) {
                        stringBuilder.append(startDate);
                    }
                    if (current) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(" - ");
                        }
                        stringBuilder.append(presentLabel);
                    } else if (endDate != null) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(" - ");
                        }
                        stringBuilder.append(endDate);
                    }

                    StringBuilder line = new StringBuilder();
                    // Title and dates are joined with a comma only when both are non-empty, e.g.
                    // Engineer with 2010 - 2014 gives Engineer, 2010 - 2014. An empty title
                    // appends nothing, so the comma is skipped too.
                    if (workInfo.title != null) {
                        line.append(workInfo.title);
                    }
                    if (stringBuilder.length() > 0) {
                        if (line.length() > 0) {
                            line.append(", ");
                        }
                        line.append(stringBuilder.toString());
                    }
                    if (line.length() > 0) {
                        TextView textView = new TextView(context);
                        textView.setText(line.toString());
                        styleBodyText(textView);
                        rowContainer.addView(textView);
                    }

                    if (!TextUtils.isEmpty(workInfo.description)) {
                        TextView textView = new TextView(context);
                        textView.setText(workInfo.description);
                        styleValue(textView);
                        rowContainer.addView(textView);
                    }
                    even = false;
                }
            } else {
                // Only reached when editable is true; the empty label replaces the rows.
                emptyLabel.setVisibility(View.VISIBLE);
                styleSecondary(emptyLabel);
                listItems.setVisibility(View.GONE);
            }
        } else {
            // Read-only with no entries hides the block, its line and the rows.
            listContainer.setVisibility(View.GONE);
            listLine.setVisibility(View.GONE);
            listItems.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true if the section that we're interested in has data.
     */
    public static boolean hasWorkData(ProfileAboutData profileData) {
        if (profileData == null) {
            return false;
        }
        ProfileSection section = profileData.profile;
        // Mirrors bind's three sources: a non-empty title, a non-empty second value, or at least
        // one experience entry, even if that entry has only empty fields.
        return section != null
                && ((section.title != null && !TextUtils.isEmpty(section.title.value))
                || (section.secondary != null && !TextUtils.isEmpty(section.secondary.value))
                || (section.experience != null && section.experience.entries != null
                        && section.experience.entries.length > 0));
    }

    /** Whether the profile (its form from the profile service) has work to show. */
    public static boolean willDisplaySomething(SimpleProfile profile) {
        // A null profile or user gives false; otherwise any one of a non-empty employment list,
        // occupation value or skills value is enough.
        User user = profile == null ? null : profile.user;
        return user != null && ((user.employments != null && user.employments.employment != null
                && !user.employments.employment.isEmpty())
                || (user.occupation != null && !TextUtils.isEmpty(user.occupation.value))
                || (user.skills != null && !TextUtils.isEmpty(user.skills.value)));
    }
}
