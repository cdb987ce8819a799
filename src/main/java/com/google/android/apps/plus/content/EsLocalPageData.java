package com.google.android.apps.plus.content;

import android.text.TextUtils;

import com.google.api.services.plusi.model.thin.MapsPlacepageCircleplaceactivityproto;
import com.google.api.services.plusi.model.thin.MapsPlacepageGooglereviewproto;
import com.google.api.services.plusi.model.thin.MapsPlacepageGooglereviewsproto;
import com.google.api.services.plusi.model.thin.MapsPlacepageLink;
import com.google.api.services.plusi.model.thin.MapsPlacepageOpeninghoursprotoDay;
import com.google.api.services.plusi.model.thin.MapsPlacepageOpeninghoursprotoDayInterval;
import com.google.api.services.plusi.model.thin.MapsPlacepagePhonenumber;
import com.google.api.services.plusi.model.thin.MapsPlacepagePricelevelproto;
import com.google.api.services.plusi.model.thin.MapsPlacepageZagataspectratingproto;
import com.google.api.services.plusi.model.thin.MapsPlacepageZagataspectratingsproto;
import com.google.api.services.plusi.model.thin.OzProfilesLocalentityinfoPaper;
import com.google.api.services.plusi.model.thin.OzProfilesSimpleprofile;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads what the page of a place (a local plus page) tells: the maps place page that the
 * profile's page carries in localInfo.paper. Each getter gives null (an empty list, 0) where the
 * page leaves the part out.
 */
public final class EsLocalPageData {

    private EsLocalPageData() {
    }

    /** Whether the profile is the page of a place that carries its place page. */
    public static boolean isLocalPage(OzProfilesSimpleprofile profile) {
        return profile != null && "PLUSPAGE".equals(profile.profileType) && profile.page != null
                && "LOCAL".equals(profile.page.type) && profile.page.localInfo != null
                && profile.page.localInfo.paper != null;
    }

    /** Whether no owner has claimed the place's page. */
    public static boolean isUnclaimed(OzProfilesSimpleprofile profile) {
        return profile != null && profile.page != null && profile.page.localInfo != null
                && "UNCLAIMED".equals(profile.page.localInfo.type);
    }

    public static String getTitle(OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        return paper == null || paper.title == null || paper.title.linkedTitle == null ? null
                : paper.title.linkedTitle.text;
    }

    /** The address in one line: as given whole, else its lines joined. */
    public static String getFullAddress(OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        if (paper == null || paper.address == null) {
            return null;
        }
        if (!TextUtils.isEmpty(paper.address.address)) {
            return paper.address.address;
        }
        if (paper.address.addressLine == null || paper.address.addressLine.isEmpty()) {
            return null;
        }
        return TextUtils.join(", ", paper.address.addressLine);
    }

    public static String getCoverPhotoUrl(OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        return paper == null || paper.coverPhoto == null || paper.coverPhoto.coverPhoto == null
                ? null : paper.coverPhoto.coverPhoto.url;
    }

    /** The place's first phone number, formatted where the page formats it. */
    public static String getPhoneNumber(OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        if (paper == null || paper.phone == null || paper.phone.phoneNumber == null
                || paper.phone.phoneNumber.isEmpty()) {
            return null;
        }
        MapsPlacepagePhonenumber number = paper.phone.phoneNumber.get(0);
        return !TextUtils.isEmpty(number.formattedPhone) ? number.formattedPhone : number.rawPhone;
    }

    public static String getCid(OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        return paper == null ? null : paper.cid;
    }

    /** The editors' ratings of the place, or null where the page has none. */
    public static MapsPlacepageZagataspectratingsproto getEditorialScores(
            OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        return paper == null || paper.zagatEditorialScores == null
                || paper.zagatEditorialScores.aspectRating == null ? null
                : paper.zagatEditorialScores;
    }

    public static String getZagatEditorialReviewText(OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        return paper == null || paper.zagatEditorialReview == null ? null
                : paper.zagatEditorialReview.text;
    }

    /** The label of the place's price level (such as "Price"). */
    public static String getPriceLabel(OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        return paper == null || paper.priceLevels == null ? null : paper.priceLevels.labelDisplay;
    }

    /** The place's price level: the label of the level that the place is rated at. */
    public static String getPriceValue(OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        if (paper == null || paper.priceLevels == null || paper.priceLevels.priceLevel == null
                || paper.priceLevels.ratedValueId == null) {
            return null;
        }
        for (MapsPlacepagePricelevelproto level : paper.priceLevels.priceLevel) {
            if (level.valueId != null
                    && level.valueId.longValue() == paper.priceLevels.ratedValueId.longValue()) {
                return level.labelDisplay;
            }
        }
        return null;
    }

    public static int getReviewCount(OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        if (paper == null || paper.reviewsHeadline == null
                || paper.reviewsHeadline.aggregatedReviews == null
                || paper.reviewsHeadline.aggregatedReviews.numReviews == null) {
            return 0;
        }
        return paper.reviewsHeadline.aggregatedReviews.numReviews;
    }

    /** What the place is known for; empty where the page tells nothing. */
    public static List<String> getKnownForTerms(OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        return paper == null || paper.knownFor == null ? new ArrayList<String>() : paper.knownFor;
    }

    /** Today's opening hours, its intervals joined. */
    public static String getOpeningHoursSummary(OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        if (paper == null || paper.openingHours == null || paper.openingHours.today == null) {
            return null;
        }
        return getIntervals(paper.openingHours.today);
    }

    /** The opening hours of the week, a line a day ("Monday 9:00-17:00"). */
    public static String getOpeningHoursFull(OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        if (paper == null || paper.openingHours == null || paper.openingHours.day == null) {
            return null;
        }
        StringBuilder hours = new StringBuilder();
        for (MapsPlacepageOpeninghoursprotoDay day : paper.openingHours.day) {
            String intervals = getIntervals(day);
            if (intervals == null) {
                continue;
            }
            if (hours.length() > 0) {
                hours.append('\n');
            }
            if (!TextUtils.isEmpty(day.dayName)) {
                hours.append(day.dayName).append(' ');
            }
            hours.append(intervals);
        }
        return hours.length() == 0 ? null : hours.toString();
    }

    /** The link to the place's own site. */
    public static MapsPlacepageLink getHomepageUrl(OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        return paper == null || paper.authorityPage == null ? null
                : paper.authorityPage.authorityLink;
    }

    public static MapsPlacepageCircleplaceactivityproto getUserActivityStory(
            OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        return paper == null ? null : paper.userActivity;
    }

    public static MapsPlacepageCircleplaceactivityproto getCircleActivityStory(
            OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        return paper == null ? null : paper.circleActivity;
    }

    /** The place's reviews, or null where the page lists none. */
    public static MapsPlacepageGooglereviewsproto getGoogleReviewStory(
            OzProfilesSimpleprofile profile) {
        OzProfilesLocalentityinfoPaper paper = getPaper(profile);
        return paper == null || paper.googleReviews == null || paper.googleReviews.review == null
                ? null : paper.googleReviews;
    }

    /** Whether the ratings are Zagat's (else the place's users'). */
    public static boolean isZagatRated(MapsPlacepageZagataspectratingsproto scores) {
        return scores != null && "ZAGAT".equals(scores.source);
    }

    /** The reviewer's ratings of the place's aspects, or null. */
    public static List<MapsPlacepageZagataspectratingproto> getAspectRatings(
            MapsPlacepageGooglereviewproto review) {
        return review == null || review.zagatAspectRatings == null ? null
                : review.zagatAspectRatings.aspectRating;
    }

    private static OzProfilesLocalentityinfoPaper getPaper(OzProfilesSimpleprofile profile) {
        return profile == null || profile.page == null || profile.page.localInfo == null ? null
                : profile.page.localInfo.paper;
    }

    private static String getIntervals(MapsPlacepageOpeninghoursprotoDay day) {
        if (day.interval == null || day.interval.isEmpty()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (MapsPlacepageOpeninghoursprotoDayInterval interval : day.interval) {
            String value = !TextUtils.isEmpty(interval.value) ? interval.value
                    : interval.start + "-" + interval.end;
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(value);
        }
        return text.toString();
    }

    // The same facts read from the profile's full model (SimpleProfile), as the older profile
    // screen (HostedOneProfileFragment, OneProfileStreamAdapter) holds it.

    private static com.google.api.services.plusi.model.LocalEntityInfoPaper getPaper(
            com.google.api.services.plusi.model.SimpleProfile profile) {
        return profile == null || profile.page == null || profile.page.localInfo == null ? null
                : profile.page.localInfo.paper;
    }

    /** The address in one line: as given whole, else its lines joined. */
    public static String getFullAddress(com.google.api.services.plusi.model.SimpleProfile profile) {
        com.google.api.services.plusi.model.LocalEntityInfoPaper paper = getPaper(profile);
        if (paper == null || paper.address == null) {
            return null;
        }
        if (!TextUtils.isEmpty(paper.address.address)) {
            return paper.address.address;
        }
        if (paper.address.addressLine == null || paper.address.addressLine.isEmpty()) {
            return null;
        }
        return TextUtils.join(", ", paper.address.addressLine);
    }

    public static String getCategory(com.google.api.services.plusi.model.SimpleProfile profile) {
        com.google.api.services.plusi.model.LocalEntityInfoPaper paper = getPaper(profile);
        return paper == null ? null : paper.category;
    }

    /** The kind of plus page as the server numbers it; 0 when not given. */
    public static int getPlusPageType(com.google.api.services.plusi.model.SimpleProfile profile) {
        return profile == null || profile.page == null || profile.page.plusPageType == null ? 0
                : profile.page.plusPageType.intValue();
    }

    /** The place's reviews; empty where the page has none. */
    public static List<com.google.api.services.plusi.model.GoogleReviewProto> getReviews(
            com.google.api.services.plusi.model.SimpleProfile profile) {
        com.google.api.services.plusi.model.LocalEntityInfoPaper paper = getPaper(profile);
        return paper == null || paper.googleReviews == null
                ? new ArrayList<com.google.api.services.plusi.model.GoogleReviewProto>()
                : paper.googleReviews;
    }

    /** The map of the place that stands in for a cover photo, or null. */
    public static String getStaticMapCoverPhotoUrl(com.google.api.services.plusi.model.SimpleProfile profile) {
        com.google.api.services.plusi.model.LocalEntityInfoPaper paper = getPaper(profile);
        return paper == null ? null : paper.staticMapUrl;
    }
}
