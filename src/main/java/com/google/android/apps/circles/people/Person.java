/*
 * Describes one person (a contact, an email address or a placeholder) and offers helpers that pass
 * people between components. Every constructor delegates to the private full constructor, which
 * also derives a numeric gaia id when the id starts with "g:"; placeholder and parcel constructors
 * then set the placeholder flag. Identity for equals and hashCode is the id string alone.
 * Instances travel as Parcelables, written and read in a fixed field order, and the intent helpers
 * put them under fixed extra keys.
 */
package com.google.android.apps.circles.people;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class Person implements Parcelable {
    /**
     * Ids starting with this prefix carry a numeric gaia id after it, which
     * getGaiaIdFromBigNastyId parses.
     */
    public static final String BIG_NASTY_GAIA_ID_PREFIX = "g:";
    private static final String PHONE_ID_PREFIX = "p:";
    private static final String EMAIL_ID_PREFIX = "e:";

    /**
     * Person kind stored in mPersonType and tested by isEmailType and isContactType.
     */
    private static final int TYPE_CONTACT = 1;
    private static final int TYPE_EMAIL = 2;
    private static final int TYPE_PHONE = 3;

    private final String mId;
    private final String mName;
    private final String mIdentityHint;
    private final int mAttributes;
    private final String[] mCircleIds;
    private final int mPersonType;

    // Factory methods used to create Person objects.
    public static Person fromEmail(String email) {
        // Email people use "e:" plus the address as id, show the address as both name and hint,
        // and belong to no circles.
        return new Person(EMAIL_ID_PREFIX + email, email, email, 0, new String[0], TYPE_EMAIL);
    }

    public static Person fromContacts(String id, String name, String email, int attributes,
            String[] circleIds) {
        return new Person(id, name, email, attributes, circleIds, TYPE_CONTACT);
    }

    private Person(String id, String name, String identityHint, int attributes,
            String[] circleIds, int personType) {
        mId = id;
        // Derived from the id here so every constructor, the parcel one included, gets a matching
        // gaia id; a "g:" id whose rest isn't a number makes Long.parseLong throw
        // NumberFormatException.
        mGaiaId = getGaiaIdFromBigNastyId(mId);
        mName = name;
        mIdentityHint = identityHint;
        mAttributes = attributes;
        mCircleIds = circleIds;
        mPersonType = personType;
        // Placeholder and parcel constructors overwrite this after delegating here, which is why
        // the field isn't final.
        mIsPlaceholder = false;
    }

    /**
     * The constructors below create placeholder people.
     */
    public Person(Long gaiaId, String name) {
        // Builds the id "g:" plus the number, e.g. gaia id 42 becomes "g:42", so getGaiaId returns
        // 42 again.
        this(BIG_NASTY_GAIA_ID_PREFIX + gaiaId.toString(), name, null, 0, new String[0],
                TYPE_CONTACT);
        mIsPlaceholder = true;
    }

    public Person(String id, String name) {
        this(id, name, null, 0, new String[0], TYPE_CONTACT);
        mIsPlaceholder = true;
    }

    /**
     * Creates a placeholder person with an empty name.
     */
    public Person(Long gaiaId) {
        this(BIG_NASTY_GAIA_ID_PREFIX + gaiaId.toString(), "", null, 0, new String[0],
                TYPE_CONTACT);
        mIsPlaceholder = true;
    }

    /**
     * Bit flags combined in mAttributes; each query method tests one bit, e.g. attributes 0x9 mean
     * both "is me" and "in my circles".
     */
    public static final int ATTRIBUTE_IS_ME_VALUE = 0x00000001;
    public static final int ATTRIBUTE_IS_DELETED_VALUE = 0x00000002;
    public static final int ATTRIBUTE_CAN_SMS_WITH_GV_VALUE = 0x00000004;
    public static final int ATTRIBUTE_IS_IN_MY_CIRCLES_VALUE = 0x00000008;
    public static final int ATTRIBUTE_ONLY_JUST_FOLLOWING_VALUE = 0x00000010;
    public static final int ATTRIBUTE_HAS_PUBLIC_PROFILE_VALUE = 0x00000020;
    public static final int ATTRIBUTE_IS_ES_USER_VALUE = 0x00000040;

    private boolean mIsPlaceholder;

    private final Long mGaiaId;

    /**
     * Filled lazily by getFirstName and not written to the parcel.
     */
    private String mCachedFirstName;

    public boolean isPlaceHolder() {
        return mIsPlaceholder;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public Long getGaiaId() {
        return mGaiaId;
    }

    public String getFirstName() {
        if (mCachedFirstName == null) {
            // Splits at the first space: "Ada King Lovelace" gives "Ada", a name without spaces is
            // returned whole, and an empty name gives "".
            int index = mName.indexOf(' ');
            if (index == -1) { // no last name
                mCachedFirstName = mName;
            } else {
                mCachedFirstName = mName.substring(0, index);
            }
        }
        return mCachedFirstName;
    }

    public String getIdentityHint() {
        return mIdentityHint;
    }

    public int getAttributes() {
        return mAttributes;
    }

    public boolean isMe() {
        return (mAttributes & ATTRIBUTE_IS_ME_VALUE) != 0;
    }

    public boolean isDeleted() {
        return (mAttributes & ATTRIBUTE_IS_DELETED_VALUE) != 0;
    }

    public boolean canSmsWithGV() {
        return (mAttributes & ATTRIBUTE_CAN_SMS_WITH_GV_VALUE) != 0;
    }

    public boolean isInMyCircles() {
        return (mAttributes & ATTRIBUTE_IS_IN_MY_CIRCLES_VALUE) != 0;
    }

    public boolean isJustFollowing() {
        return (mAttributes & ATTRIBUTE_ONLY_JUST_FOLLOWING_VALUE) != 0;
    }

    public boolean hasPublicProfile() {
        return (mAttributes & ATTRIBUTE_HAS_PUBLIC_PROFILE_VALUE) != 0;
    }

    public boolean isGooglePlusUser() {
        return (mAttributes & ATTRIBUTE_IS_ES_USER_VALUE) != 0;
    }

    public String[] getCircleIds() {
        return mCircleIds;
    }

    public boolean isEmailType() {
        return mPersonType == TYPE_EMAIL;
    }

    public boolean isContactType() {
        return mPersonType == TYPE_CONTACT;
    }

    public String getCircleMembershipString(Map<String, String> circleNames) {
        String circleMembershipString;

        // Returns null when there are no circle names or no circle ids; otherwise joins the names
        // of ids found in the map with ", ", skipping unknown ids. Example: ids [c1, c2, c3] with
        // names {c1: Friends, c3: Family} give "Friends, Family"; if no id matches, the result is
        // "" rather than null.
        if (circleNames.size() > 0 && mCircleIds.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (String id : mCircleIds) {
                String name = circleNames.get(id);
                if (name != null) {
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(name);
                }
            }

            circleMembershipString = sb.toString();
        } else {
            circleMembershipString = null;
        }

        return circleMembershipString;
    }

    @Override
    public boolean equals(Object o) {
        // Two people are equal when their ids match, whatever their names or attributes.
        return (o instanceof Person) ? mId.equals(((Person) o).getId()) : false;
    }

    @Override
    public int hashCode() {
        return mId.hashCode();
    }

    // implementing Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in Person(Parcel): id, name, hint, attributes,
        // circle ids, type, placeholder flag.
        out.writeString(mId);
        out.writeString(mName);
        out.writeString(mIdentityHint);
        out.writeInt(mAttributes);
        out.writeStringArray(mCircleIds);
        out.writeInt(mPersonType);
        out.writeInt(mIsPlaceholder ? 1 : 0);
    }

    public static final Parcelable.Creator<Person> CREATOR = new Parcelable.Creator<Person>() {
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        public Person[] newArray(int size) {
            return new Person[size];
        }
    };

    private Person(Parcel in) {
        // Arguments are evaluated left to right, so the reads follow writeToParcel's order; the
        // placeholder flag comes last, after the delegated constructor has cleared it.
        this(in.readString(), in.readString(), in.readString(), in.readInt(),
                in.createStringArray(), in.readInt());
        mIsPlaceholder = in.readInt() != 0;
    }

    private static final String EXTRA_PERSON = "com.google.android.apps.circles.people.PERSON";
    private static final String EXTRA_PEOPLE = "com.google.android.apps.circles.people.PEOPLE";

    public Intent addToIntent(Intent intent) {
        return intent.putExtra(EXTRA_PERSON, this);
    }

    public static Intent addToIntent(Intent intent, Person[] people) {
        return intent.putExtra(EXTRA_PEOPLE, people);
    }

    public static Person fromIntent(Intent intent) {
        return (Person) intent.getParcelableExtra(EXTRA_PERSON);
    }

    public static Person[] getPeopleFromIntent(Intent intent) {
        Parcelable[] parcels = intent.getParcelableArrayExtra(EXTRA_PEOPLE);
        // A missing extra yields an empty array rather than null.
        Person[] people = new Person[parcels == null ? 0 : parcels.length];

        for (int i = 0; i < people.length; i++) {
            // Each element is cast on its own because the extra comes back typed as Parcelable[].
            people[i] = (Person) parcels[i];
        }

        return people;
    }

    private static Long getGaiaIdFromBigNastyId(String id) {
        // Returns null for ids without the prefix, such as "e:" email ids.
        if (id.startsWith(BIG_NASTY_GAIA_ID_PREFIX)) {
            return Long.parseLong(id.substring(BIG_NASTY_GAIA_ID_PREFIX.length()));
        }
        return null;
    }
}
