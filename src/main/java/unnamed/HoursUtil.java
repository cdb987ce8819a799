package unnamed;

/**
 * Reads a local business's place and opening hours from the profile's about data; each is null
 * (or false) when not given.
 */
public final class HoursUtil {
    private HoursUtil() {
    }

    private static Place getPlace(ProfileAboutData profileData) {
        return profileData == null || profileData.localPage == null ? null
                : profileData.localPage.place;
    }

    /** The reviews of the profile's page, in their order; empty when it has none. */
    public static java.util.List<Review> getReviews(ProfileAboutData profileData) {
        ProfilePageDetails details = profileData == null || profileData.page == null
                || profileData.page.content == null ? null : profileData.page.content.details;
        return details == null || details.reviews == null ? new java.util.ArrayList<Review>()
                : java.util.Arrays.asList(details.reviews);
    }

    public static String getCid(ProfileAboutData profileData) {
        Place place = getPlace(profileData);
        return place == null ? null : place.cid;
    }

    public static String getAddress(ProfileAboutData profileData) {
        Place place = getPlace(profileData);
        return place == null || place.address == null ? null : place.address.formatted;
    }

    public static String getPhone(ProfileAboutData profileData) {
        Place place = getPlace(profileData);
        return place == null ? null : place.phone;
    }

    /** Whether the profile is a business's with opening hours given. */
    public static boolean hasHoursData(ProfileAboutData profileData) {
        return profileData != null && profileData.businessInfo != null
                && profileData.businessInfo.hoursInfo != null;
    }

    /** Whether the hours are given as a week of days. */
    public static boolean hasOpeningHours(HoursInfo hours) {
        return hours != null && hours.openingHours != null && hours.openingHours.schedule != null
                && hours.openingHours.schedule.days != null
                && hours.openingHours.schedule.days.length > 0;
    }

    /** Whether the hours are given as periods of the days of the week. */
    public static boolean hasPeriodSchedule(HoursInfo hours) {
        return hours != null && hours.periodSchedule != null
                && hours.periodSchedule.periods != null && hours.periodSchedule.periods.length > 0;
    }

    private static PlaceDetails getDetails(ProfileAboutData profileData) {
        Place place = getPlace(profileData);
        return place == null ? null : place.details;
    }

    public static ZagatScores getZagatScores(ProfileAboutData profileData) {
        PlaceDetails details = getDetails(profileData);
        return details == null ? null : details.zagatScores;
    }

    public static String getZagatSummary(ProfileAboutData profileData) {
        PlaceDetails details = getDetails(profileData);
        return details == null ? null : details.zagatSummary;
    }

    public static ZagatReviewList getZagatReviews(ProfileAboutData profileData) {
        PlaceDetails details = getDetails(profileData);
        return details == null ? null : details.zagatReviews;
    }
}
