package unnamed;

/** Reads a local business's place from the profile's about data; each is null when not given. */
public final class HoursUtil {
    private HoursUtil() {
    }

    private static Place getPlace(ProfileAboutData profileData) {
        return profileData == null || profileData.localPage == null ? null
                : profileData.localPage.place;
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
}
