/*
 * Binds a local place's review summary: a star-count histogram, the average rating with stars and
 * a review count, and an attribution line. bind reads everything from
 * profileData.localPage.place.details. It computes each star count's share of the largest count,
 * writes the shares into the histogram view and asks that view to lay out again. Link taps go
 * through onClick to actionListener, which setOnClickListener fills. The static checks
 * hasReviewData and willDisplaySomething decide beforehand whether the card has anything to show.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;

import java.text.NumberFormat;

import unnamed.AvatarUtils;
import unnamed.AboutLinkListener;
import unnamed.ProfileAboutBaseView;
import unnamed.ProfileAboutData;
import unnamed.RatingInfo;
import unnamed.StarCounts;
import unnamed.ReviewHistogram;
import unnamed.PlaceAttribution;
import unnamed.AttributionSource;
import unnamed.ReviewSummaryInfo;

public class OneProfileAboutReviewSummaryView extends ProfileAboutBaseView implements View.OnClickListener {
    /**
     * Receives link taps from onClick, so it must be set before a matching view is tapped.
     */
    public AboutLinkListener actionListener;

    private TextView averageText;
    private OneProfileAboutReviewSummaryHistogramView histogramView;
    private TextView reviewCountText;
    private View ratingRow;
    private LocalStarRating starRating;
    private TextView attributionText;

    public OneProfileAboutReviewSummaryView(Context context) {
        super(context);
    }

    public OneProfileAboutReviewSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneProfileAboutReviewSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.histogramView = (OneProfileAboutReviewSummaryHistogramView) findViewById(R.id.histogram);
        this.ratingRow = findViewById(R.id.rating_summary);
        this.averageText = (TextView) findViewById(R.id.one_review_avg);
        this.starRating = (LocalStarRating) findViewById(R.id.star_rating);
        this.reviewCountText = (TextView) findViewById(R.id.review_count);
        this.attributionText = (TextView) findViewById(R.id.attribution_text);
    }

    @Override
    public final void bind(ProfileAboutData profileData) {
        Integer reviewCount = null;
        // localPage, place and details are dereferenced without checks, so callers must pass data
        // in which all three are present.
        ReviewHistogram histogram = profileData.localPage.place.details.reviewHistogram;
        StarCounts histoSize = histogram != null ? histogram.counts : null;
        ReviewSummaryInfo summary = profileData.localPage.place.details.reviewSummary;
        Integer averageRating = null;
        if (summary != null) {
            RatingInfo ratingSummary = summary.rating;
            if (ratingSummary != null) {
                averageRating = ratingSummary.averageRating;
                reviewCount = ratingSummary.reviewCount;
            }
        }
        if (histoSize != null) {
            OneProfileAboutReviewSummaryHistogramView histogramView = this.histogramView;
            int five = histoSize.fiveStarCount;
            int four = histoSize.fourStarCount;
            int three = histoSize.threeStarCount;
            int two = histoSize.twoStarCount;
            int one = histoSize.oneStarCount;
            // Shares are relative to the most common rating, not to the total. Counts of 10, 5, 0,
            // 0 and 5 (five stars down to one) give 1.0, 0.5, 0, 0 and 0.5, so the largest row
            // gets the full width.
            float max = (float) Math.max(five, Math.max(four, Math.max(three, Math.max(two, one))));
            histogramView.ratios[0] = ((float) five) / max;
            histogramView.ratios[1] = ((float) four) / max;
            histogramView.ratios[2] = ((float) three) / max;
            histogramView.ratios[3] = ((float) two) / max;
            histogramView.ratios[4] = ((float) one) / max;
            // Makes the histogram measure again with the new ratios.
            this.histogramView.requestLayout();
            this.histogramView.setVisibility(View.VISIBLE);
        } else {
            this.histogramView.setVisibility(View.GONE);
        }
        // The average, the stars and the count show only when both values exist; if either is
        // missing, all three are hidden.
        if (averageRating != null && reviewCount != null) {
            // The average rating is stored in thousandths.
            this.averageText.setText(String.format("%.1f", new Object[] {
                Float.valueOf(((float) averageRating.intValue()) / 1000.0f)
            }));
            // Example: 3500 shows as 3.5, while the stars receive the raw value.
            this.starRating.setRating(averageRating);
            // The plural form follows the raw count, while the shown number uses digit grouping,
            // e.g. 1234 as "1,234".
            this.reviewCountText.setText(getResources().getQuantityString(2131361877, reviewCount.intValue(), new Object[] {
                NumberFormat.getIntegerInstance().format(reviewCount)
            }));
            this.reviewCountText.setVisibility(View.VISIBLE);
            this.averageText.setVisibility(View.VISIBLE);
            this.starRating.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = this.ratingRow.getLayoutParams();
            // The rating row wraps its content when a histogram is shown and matches its parent
            // otherwise.
            if (histoSize != null) {
                layoutParams.width = -2;
            } else {
                layoutParams.width = -1;
            }
        } else {
            this.reviewCountText.setVisibility(View.GONE);
            this.averageText.setVisibility(View.GONE);
            this.starRating.setVisibility(View.GONE);
        }
        PlaceAttribution citation = profileData.localPage.place.details.attribution;
        AttributionSource source = citation != null && citation.source != null ? citation.source : null;
        if (source != null) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // The source name followed by an en dash, then "Google", each in its own text
            // appearance.
            AvatarUtils.appendWithSpan(stringBuilder, source.name + " \u2013 ", new TextAppearanceSpan(getContext(), 2131689851));
            AvatarUtils.appendWithSpan(stringBuilder, "Google", new TextAppearanceSpan(getContext(), 2131689852));
            this.attributionText.setVisibility(View.VISIBLE);
            this.attributionText.setText(stringBuilder);
        } else {
            this.attributionText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the view with this id forwards a link, and its tag must be the String passed to
        // onLinkClicked; every other id is ignored.
        switch (v.getId()) {
            case 2131559360:
                this.actionListener.onLinkClicked((String) v.getTag());
                return;
            default:
                return;
        }
    }

    public static boolean hasReviewData(ProfileAboutData profileData) {
        // True if the rating has both an average and a count, or if an attribution source exists.
        // Like bind, it needs the localPage, place and details chain to be non-null.
        if ((profileData.localPage.place.details.reviewSummary == null || profileData.localPage.place.details.reviewSummary.rating == null || profileData.localPage.place.details.reviewSummary.rating.averageRating == null || profileData.localPage.place.details.reviewSummary.rating.reviewCount == null) && (profileData.localPage.place.details.attribution == null || profileData.localPage.place.details.attribution.source == null)) {
            return false;
        }
        return true;
    }

    /** Hears of taps on the summary's links (the profile page's form of AboutLinkListener). */
    public interface OnClickListener extends AboutLinkListener {
    }

    /**
     * Overloads View's setter with the nested listener type and stores the listener as
     * actionListener.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.actionListener = onClickListener;
    }

    /** Whether a local page (in the profile's full model) has reviews to sum up. */
    public static boolean willDisplaySomething(com.google.api.services.plusi.model.SimpleProfile profile) {
        // True when EsLocalPageData.getReviews returns a non-empty collection for the profile.
        return !com.google.android.apps.plus.content.EsLocalPageData.getReviews(profile).isEmpty();
    }
}
