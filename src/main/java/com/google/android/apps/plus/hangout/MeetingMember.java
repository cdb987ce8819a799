// Stand-in for a member of a hangout of the hangout video engine, a native engine that this
// machine doesn't have: the member's ids, name and vCard that the project's code reads. The
// engine that would list members is absent, so none is ever listed.
package com.google.android.apps.plus.hangout;

import android.content.Context;

import com.google.android.apps.plus.phone.EsApplication;

public class MeetingMember {

    /** The member's card: full name and avatar image, when known. */
    public static class VCard {
        private final String mFullName;
        private final byte[] mAvatarData;

        public VCard(String fullName, byte[] avatarData) {
            mFullName = fullName;
            mAvatarData = avatarData;
        }

        public String getFullName() {
            return mFullName;
        }

        public byte[] getAvatarData() {
            return mAvatarData;
        }
    }

    private final String mId;
    private final String mMucJid;
    private final boolean mSelf;
    private VCard mVCard;

    public MeetingMember(String id, String mucJid, boolean self) {
        mId = id;
        mMucJid = mucJid;
        mSelf = self;
    }

    public String getId() {
        return mId;
    }

    public String getMucJid() {
        return mMucJid;
    }

    public boolean isSelf() {
        return mSelf;
    }

    public VCard getVCard() {
        return mVCard;
    }

    public void setVCard(VCard vCard) {
        mVCard = vCard;
    }

    /** The full name of the member's card, or the member id while no card is known. */
    public String getName(Context context) {
        return mVCard != null && mVCard.getFullName() != null ? mVCard.getFullName() : mId;
    }

    /** The id to put in logs: the member id. */
    public String getLoggableId(EsApplication app) {
        return mId;
    }
}
