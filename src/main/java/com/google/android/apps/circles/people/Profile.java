/*
 * Holds one person's profile details: phones, emails, introduction, schools, employers, map URL,
 * block state, birthday, gender and links. All are set once in the constructor, and the getters
 * return the stored references without copying.
 */
package com.google.android.apps.circles.people;

public class Profile {
    public enum BlockState { BLOCKED, UNBLOCKED, BLOCKING, UNBLOCKING }
    public enum AbuseType { CHILD_ABUSE, FAKE_USER, HATE, IMPERSONATION, OTHER, PORN, SPAM,
        COPYRIGHT }
    public enum Gender { MALE, FEMALE, UNKNOWN, NULL }

    private final Phone[] mPhones;
    private final Email[] mEmails;
    private final String mIntroduction;
    private final String[] mSchools;
    private final String[] mEmployers;
    private final String mPlacesMapUrl;
    private BlockState mBlocked;
    private final String mBirthday;
    private final Gender mGender;
    private final ProfileLink[] mLinks;

    public Profile(Phone[] phones, Email[] emails, String introduction, String[] schools,
            String[] employers, String placesMapUrl, BlockState blocked, String birthday,
            Gender gender, ProfileLink[] links) {
        mPhones = phones;
        mEmails = emails;
        mIntroduction = introduction;
        mSchools = schools;
        mEmployers = employers;
        mPlacesMapUrl = placesMapUrl;
        mBlocked = blocked;
        mBirthday = birthday;
        mGender = gender;
        mLinks = links;
    }

    /**
     * Callers get the same array this profile holds, so changing it changes the profile.
     */
    public Phone[] getPhones() {
        return mPhones;
    }

    public Email[] getEmails() {
        return mEmails;
    }

    public String[] getSchools() {
        return mSchools;
    }

    public String[] getEmployers() {
        return mEmployers;
    }

    public String getIntroduction() {
        return mIntroduction;
    }

    public String getPlacesMapUrl() {
        return mPlacesMapUrl;
    }

    public BlockState getBlockState() {
        return mBlocked;
    }

    public String getBirthday() {
        return mBirthday;
    }

    public boolean hasGender() {
        // The enum constant NULL marks a missing gender; UNKNOWN still counts as having one.
        return !mGender.equals(Gender.NULL);
    }

    public Gender getGender() {
        return mGender;
    }

    public ProfileLink[] getLinks() {
        return mLinks;
    }
}
