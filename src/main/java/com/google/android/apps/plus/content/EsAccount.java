package com.google.android.apps.plus.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A signed-in account of the app: the device account's name with the user's ids and profile
 * details that the server returned for it. Handed between screens and the service as a
 * Parcelable ("account" and "acc" extras); {@link EsAccountsData} creates and stores it.
 */
public final class EsAccount implements Parcelable {

    private final String mName;
    private final String mGaiaId;
    private final String mDisplayName;
    private final long mUserId;
    private final int mIndex;
    private final boolean mIsChild;
    private final boolean mIsPlusPage;
    private final boolean mIsDomainRestricted;
    private final String mProfilePhotoUrl;

    /**
     * @param name the device account's name (its e-mail address)
     * @param gaiaId the user's id, or null before the account is set up
     * @param displayName the user's name
     * @param userId the user's numeric id, 0 when unknown
     * @param index the account's slot among the stored accounts, -1 when it is not stored
     * @param isChild whether the user is a minor
     * @param isPlusPage whether the account acts as a page
     * @param isDomainRestricted whether the account belongs to a domain that limits sharing
     * @param profilePhotoUrl the address of the profile photo, or null
     */
    public EsAccount(String name, String gaiaId, String displayName, long userId, int index,
            boolean isChild, boolean isPlusPage, boolean isDomainRestricted,
            String profilePhotoUrl) {
        mName = name;
        mGaiaId = gaiaId;
        mDisplayName = displayName;
        mUserId = userId;
        mIndex = index;
        mIsChild = isChild;
        mIsPlusPage = isPlusPage;
        mIsDomainRestricted = isDomainRestricted;
        mProfilePhotoUrl = profilePhotoUrl;
    }

    public String getName() {
        return mName;
    }

    public boolean hasGaiaId() {
        return !TextUtils.isEmpty(mGaiaId);
    }

    public String getGaiaId() {
        return mGaiaId;
    }

    public boolean isMyGaiaId(String gaiaId) {
        return mGaiaId != null && mGaiaId.equals(gaiaId);
    }

    /**
     * The user's id as a person: "g:" and the gaia id.
     */
    public String getPersonId() {
        return mGaiaId == null ? null : "g:" + mGaiaId;
    }

    /**
     * The user's id in chat conversations, which is the person id.
     */
    public String getRealTimeChatParticipantId() {
        return getPersonId();
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public boolean hasUserId() {
        return mUserId != 0;
    }

    public long getUserId() {
        return mUserId;
    }

    public int getIndex() {
        return mIndex;
    }

    public boolean isChild() {
        return mIsChild;
    }

    public boolean isPlusPage() {
        return mIsPlusPage;
    }

    public boolean isDomainRestricted() {
        return mIsDomainRestricted;
    }

    public boolean hasProfilePhoto() {
        return !TextUtils.isEmpty(mProfilePhotoUrl);
    }

    public String getProfilePhotoUrl() {
        return mProfilePhotoUrl;
    }

    /**
     * Two accounts are the same when they have the same name and the same user.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EsAccount)) {
            return false;
        }
        EsAccount other = (EsAccount) o;
        return TextUtils.equals(mName, other.mName) && TextUtils.equals(mGaiaId, other.mGaiaId);
    }

    @Override
    public int hashCode() {
        int hash = mName == null ? 0 : mName.hashCode();
        return 31 * hash + (mGaiaId == null ? 0 : mGaiaId.hashCode());
    }

    @Override
    public String toString() {
        return "EsAccount{" + mName + ", " + mGaiaId + ", " + mIndex + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mName);
        out.writeString(mGaiaId);
        out.writeString(mDisplayName);
        out.writeLong(mUserId);
        out.writeInt(mIndex);
        out.writeInt(mIsChild ? 1 : 0);
        out.writeInt(mIsPlusPage ? 1 : 0);
        out.writeInt(mIsDomainRestricted ? 1 : 0);
        out.writeString(mProfilePhotoUrl);
    }

    public static final Parcelable.Creator<EsAccount> CREATOR = new Parcelable.Creator<EsAccount>() {
        @Override
        public EsAccount createFromParcel(Parcel in) {
            return new EsAccount(in.readString(), in.readString(), in.readString(), in.readLong(),
                    in.readInt(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0,
                    in.readString());
        }

        @Override
        public EsAccount[] newArray(int size) {
            return new EsAccount[size];
        }
    };
}
