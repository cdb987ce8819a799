/*
 * Shows a place's score section: a row of label and score pairs, a summary paragraph and a list of
 * linked review titles, each part hidden when HoursUtil returns nothing for it. bind rebuilds the
 * score row and the review list from scratch on each call and hands this view to the click
 * listener objects it creates. getListener exposes the public listener field through a static
 * accessor. The static check at the end reports whether any of the three parts exists.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;

import unnamed.ScoreAttribute;
import unnamed.HoursUtil;
import unnamed.ProfileAboutBaseView;
import unnamed.ProfileAboutData;
import unnamed.ZagatListener;
import unnamed.ZagatRatingsClickListener;
import unnamed.ZagatReview;
import unnamed.ZagatReviewClickListener;
import unnamed.ZagatReviewGroup;
import unnamed.ZagatReviewList;
import unnamed.ZagatScores;

public class OneProfileAboutZagatListView extends ProfileAboutBaseView {
    private TextView summaryText;
    /**
     * Both colors are static, so every constructor reloads them from resources and all instances
     * share the latest values.
     */
    private static int titleColor;
    private static int detailColor;
    private View summaryDivider;
    private LinearLayout reviewsContainer;

    private LinearLayout ratingsContainer;
    private LinearLayout zagatContainer;
    private FrameLayout ratingsFrame;
    public ZagatListener listener;

    public static ZagatListener getListener(OneProfileAboutZagatListView view) {
        return view.listener;
    }

    public OneProfileAboutZagatListView(Context context) {
        super(context);

        final Resources resources = getContext().getResources();
        titleColor = resources.getColor(2131427586);
        detailColor = resources.getColor(2131427642);
    }

    public OneProfileAboutZagatListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final Resources resources = getContext().getResources();
        titleColor = resources.getColor(2131427586);
        detailColor = resources.getColor(2131427642);
    }

    public OneProfileAboutZagatListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final Resources resources = getContext().getResources();
        titleColor = resources.getColor(2131427586);
        detailColor = resources.getColor(2131427642);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        zagatContainer = (LinearLayout) findViewById(R.id.zagat_list_container);
        // The score rows and their clickable frame are looked up inside zagatContainer rather than
        // the whole view.
        ratingsContainer = (LinearLayout) zagatContainer.findViewById(R.id.rating_items);
        ratingsFrame = (FrameLayout) zagatContainer.findViewById(R.id.ratings);
        summaryText = (TextView) findViewById(R.id.zagat_summary_text);
        summaryDivider = findViewById(R.id.zagat_list_summary_divider);
        reviewsContainer = (LinearLayout) findViewById(R.id.zagat_user_reviews_container);
    }

    @Override
    public final void bind(ProfileAboutData profileData) {
        // Both dynamic containers are emptied first so repeated binds do not stack rows.
        ratingsContainer.removeAllViews();
        reviewsContainer.removeAllViews();

        // Details results
        ZagatScores ratings = HoursUtil.getZagatScores(profileData);
        if (ratings != null) {
            final LinearLayout zagatContainer = this.zagatContainer;
            boolean firstScore = true;
            // Each score adds a name then a value to one row. Only the first name has no left
            // margin and only the first value takes detailColor, e.g. three scores give left
            // margins 0, sectionPadding and sectionPadding, each name followed by itemSpacing.
            for (ScoreAttribute score : ratings.items) {
                TextView nameView = new TextView(getContext());
                nameView.setText(score.label);
                nameView.setTextColor(titleColor);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (firstScore) {
                    params.setMargins(0, 0, itemSpacing, 0);
                } else {
                    params.setMargins(sectionPadding, 0, itemSpacing, 0);
                }
                nameView.setLayoutParams(params);

                TextView scoreView = new TextView(getContext());
                scoreView.setText(score.score);
                if (firstScore) {
                    scoreView.setTextColor(detailColor);
                }
                firstScore = false;

                ratingsContainer.addView(nameView);
                ratingsContainer.addView(scoreView);
            }
            // The whole ratings frame is clickable, not each score.
            ratingsFrame.setOnClickListener(new ZagatRatingsClickListener(this));
            zagatContainer.setVisibility(VISIBLE);
        } else {
            zagatContainer.setVisibility(GONE);
        }

        String summary = HoursUtil.getZagatSummary(profileData);
        if (!TextUtils.isEmpty(summary)) {
            summaryText.setText(summary);
            summaryText.setVisibility(VISIBLE);
        } else {
            summaryText.setVisibility(GONE);
        }

        boolean hasReviews = false;
        ZagatReviewList reviews = HoursUtil.getZagatReviews(profileData);
        if (reviews != null) {
            // hasReviews turns true at the first review in any group, so groups that are all empty
            // leave the list and divider hidden. A review without a link shows no text, and one
            // without a url is styled as a link but gets no click listener.
            for (ZagatReviewGroup reviewGroup : reviews.groups) {
                for (ZagatReview review : reviewGroup.reviews) {
                    hasReviews = true;
                    TextView reviewView = new TextView(getContext());
                    reviewView.setText(review.link != null ? review.link.title : null);
                    reviewView.setTextColor(linkColor);
                    reviewView.setBackgroundDrawable(getResources().getDrawable(2130837873));
                    // Single line with an end ellipsis keeps a long title to one row.
                    reviewView.setPadding(0, itemSpacing, 0, itemSpacing);
                    reviewView.setSingleLine(true);
                    reviewView.setEllipsize(TextUtils.TruncateAt.END);
                    String url = review.link != null ? review.link.url : null;
                    if (!TextUtils.isEmpty(url)) {
                        reviewView.setOnClickListener(new ZagatReviewClickListener(this, url));
                    }
                    reviewsContainer.addView(reviewView);
                }
            }
        }

        // The divider is tied to the review list, not to the summary.
        if (hasReviews) {
            reviewsContainer.setVisibility(VISIBLE);
            summaryDivider.setVisibility(VISIBLE);
        } else {
            reviewsContainer.setVisibility(GONE);
            summaryDivider.setVisibility(GONE);
        }
    }

    public static boolean hasZagatData(ProfileAboutData profileData) {
        // A non-null review list or summary counts as data on its own, without a check of its
        // contents; scores are checked only when both are null and need at least one item.
        boolean hasScores = HoursUtil.getZagatReviews(profileData) != null ||
                HoursUtil.getZagatSummary(profileData) != null;
        if (!hasScores) {
            ZagatScores ratings = HoursUtil.getZagatScores(profileData);
            hasScores = ratings != null && ratings.items.length > 0;
        }
        return hasScores;
    }
}
