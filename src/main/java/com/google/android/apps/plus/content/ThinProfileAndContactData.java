/*
 * Turns a person's profile and contact data, as loaded elsewhere, into one object. That object
 * holds the account, a copy of the profile in the thin model classes, the person's name, packed
 * circle ids and blocked flag, the update times and the +1 data. from is the entry point: it
 * copies the plain fields and calls the toThin overloads. These walk the loaded profile down
 * through user, content, contacts and page, and create a thin object only where the loaded one is
 * non-null. Only the fields named in these methods are copied, and the loaded object is only read.
 */
package com.google.android.apps.plus.content;

import com.google.api.services.plusi.model.CommonContent;
import com.google.api.services.plusi.model.ContactTag;
import com.google.api.services.plusi.model.Education;
import com.google.api.services.plusi.model.Employment;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.TaggedAddress;
import com.google.api.services.plusi.model.TaggedEmail;
import com.google.api.services.plusi.model.TaggedPhone;
import com.google.api.services.plusi.model.User;
import com.google.api.services.plusi.model.thin.OzProfilesCommoncontent;
import com.google.api.services.plusi.model.thin.OzProfilesContacts;
import com.google.api.services.plusi.model.thin.OzProfilesContacttag;
import com.google.api.services.plusi.model.thin.OzProfilesEducation;
import com.google.api.services.plusi.model.thin.OzProfilesEducations;
import com.google.api.services.plusi.model.thin.OzProfilesEmployment;
import com.google.api.services.plusi.model.thin.OzProfilesEmployments;
import com.google.api.services.plusi.model.thin.OzProfilesGender;
import com.google.api.services.plusi.model.thin.OzProfilesLocalentityinfo;
import com.google.api.services.plusi.model.thin.OzProfilesLocalentityinfoPaper;
import com.google.api.services.plusi.model.thin.OzProfilesLocations;
import com.google.api.services.plusi.model.thin.OzProfilesName;
import com.google.api.services.plusi.model.thin.OzProfilesNickname;
import com.google.api.services.plusi.model.thin.OzProfilesPage;
import com.google.api.services.plusi.model.thin.OzProfilesSimpleprofile;
import com.google.api.services.plusi.model.thin.OzProfilesStringfield;
import com.google.api.services.plusi.model.thin.OzProfilesTaggedaddress;
import com.google.api.services.plusi.model.thin.OzProfilesTaggedemail;
import com.google.api.services.plusi.model.thin.OzProfilesTaggedphone;
import com.google.api.services.plusi.model.thin.OzProfilesUser;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;

/**
 * What is stored of a person, with the profile in the thin JSON model that the profile's about
 * page (ProfileAboutFragment) reads: made from what {@link EsPeopleData#loadProfileAndContactData}
 * loads ({@link EsPeopleData.ProfileAndContactData}), the profile's parts copied over.
 */
public final class ThinProfileAndContactData {

    /** The person as the account knows them: from the contacts table, else from the profile. */
    public static final class Contact {
        public String name;
        /**
         * Circle ids stay in their packed form as loaded; nothing here unpacks them.
         */
        public String packedCircleIds;
        public boolean blocked;
    }

    /**
     * The account the data was loaded for, copied by reference.
     */
    public EsAccount account;
    /** The profile, or null when none is stored. */
    public OzProfilesSimpleprofile profile;
    /** The person, or null when nothing of them is stored. */
    public Contact contact;
    /**
     * When the profile was stored, as loaded; contactUpdateTime may repeat this value.
     */
    public long profileUpdateTime;
    public long contactUpdateTime;
    /**
     * The +1 data and its update time are passed through by reference, unconverted.
     */
    public Data.PlusOneData plusOneData;
    public long plusOneUpdateTime;

    public static ThinProfileAndContactData from(EsPeopleData.ProfileAndContactData loaded) {
        ThinProfileAndContactData data = new ThinProfileAndContactData();
        data.account = loaded.account;
        // This is null when no profile was loaded, because toThin returns null for a null profile.
        data.profile = toThin(loaded.profile);
        // Either a contact row or a stored profile is enough to know the person; with neither,
        // contact stays null.
        if (loaded.isContact || loaded.profile != null) {
            data.contact = new Contact();
            data.contact.name = loaded.displayName;
            data.contact.packedCircleIds = loaded.packedCircleIds;
            data.contact.blocked = loaded.blocked;
        }
        data.profileUpdateTime = loaded.profileUpdateTime;
        // A person outside the contacts is known from the profile, as of when it was stored.
        data.contactUpdateTime = loaded.isContact ? loaded.contactUpdateTime
                : loaded.profileUpdateTime;
        data.plusOneData = loaded.plusOneData;
        data.plusOneUpdateTime = loaded.plusOneUpdateTime;
        return data;
    }

    /**
     * Copies the profile type, user, content and page. Of a page, only its type and its local info
     * type are kept, and paper is marked by an empty object when present.
     */
    private static OzProfilesSimpleprofile toThin(SimpleProfile loaded) {
        if (loaded == null) {
            return null;
        }
        OzProfilesSimpleprofile profile = new OzProfilesSimpleprofile();
        profile.profileType = loaded.profileType;
        // The user and content overloads dereference their argument without a null check, so each
        // is called only behind one here.
        if (loaded.user != null) {
            profile.user = toThin(loaded.user);
        }
        if (loaded.content != null) {
            profile.content = toThin(loaded.content);
        }
        if (loaded.page != null) {
            profile.page = new OzProfilesPage();
            profile.page.type = loaded.page.type;
            if (loaded.page.localInfo != null) {
                profile.page.localInfo = new OzProfilesLocalentityinfo();
                profile.page.localInfo.type = loaded.page.localInfo.type;
                // No fields of the loaded paper are copied: the thin profile only learns that
                // paper info exists.
                if (loaded.page.localInfo.paper != null) {
                    profile.page.localInfo.paper = new OzProfilesLocalentityinfoPaper();
                }
            }
        }
        return profile;
    }

    /**
     * Copies the display name, gender value, each employment's employer, each education's school
     * and the three location fields; every other user field is dropped.
     */
    private static OzProfilesUser toThin(User loaded) {
        OzProfilesUser user = new OzProfilesUser();
        if (loaded.name != null) {
            user.name = new OzProfilesName();
            user.name.display = loaded.name.display;
        }
        if (loaded.gender != null) {
            user.gender = new OzProfilesGender();
            user.gender.value = loaded.gender.value;
        }
        // Both the wrapper and its list must be present; otherwise employments stays null rather
        // than becoming an empty list. Items keep their loaded order.
        if (loaded.employments != null && loaded.employments.employment != null) {
            user.employments = new OzProfilesEmployments();
            user.employments.employment = new ArrayList<OzProfilesEmployment>();
            for (Employment loadedEmployment : loaded.employments.employment) {
                OzProfilesEmployment employment = new OzProfilesEmployment();
                employment.employer = loadedEmployment.employer;
                user.employments.employment.add(employment);
            }
        }
        if (loaded.educations != null && loaded.educations.education != null) {
            user.educations = new OzProfilesEducations();
            user.educations.education = new ArrayList<OzProfilesEducation>();
            for (Education loadedEducation : loaded.educations.education) {
                OzProfilesEducation education = new OzProfilesEducation();
                education.school = loadedEducation.school;
                user.educations.education.add(education);
            }
        }
        if (loaded.locations != null) {
            user.locations = new OzProfilesLocations();
            user.locations.currentLocation = loaded.locations.currentLocation;
            user.locations.otherLocation = loaded.locations.otherLocation;
            user.locations.locationMapUrl = loaded.locations.locationMapUrl;
        }
        return user;
    }

    /**
     * Copies the photo address, tag line, nickname and the e-mail, phone and address lists. A
     * contacts wrapper with no lists yields an empty thin contacts object.
     */
    private static OzProfilesCommoncontent toThin(CommonContent loaded) {
        OzProfilesCommoncontent content = new OzProfilesCommoncontent();
        content.photoUrl = loaded.photoUrl;
        if (loaded.tagLine != null) {
            content.tagLine = new OzProfilesStringfield();
            content.tagLine.value = loaded.tagLine.value;
        }
        if (loaded.nickname != null) {
            content.nickname = new OzProfilesNickname();
            content.nickname.value = loaded.nickname.value;
        }
        if (loaded.contacts != null) {
            content.contacts = new OzProfilesContacts();
            if (loaded.contacts.email != null) {
                content.contacts.email = new ArrayList<OzProfilesTaggedemail>();
                for (TaggedEmail loadedEmail : loaded.contacts.email) {
                    OzProfilesTaggedemail email = new OzProfilesTaggedemail();
                    email.value = loadedEmail.value;
                    // An entry's tag may be null, and the ContactTag overload passes that through
                    // as null.
                    email.tag = toThin(loadedEmail.tag);
                    email.verified = loadedEmail.verified;
                    content.contacts.email.add(email);
                }
            }
            if (loaded.contacts.phone != null) {
                content.contacts.phone = new ArrayList<OzProfilesTaggedphone>();
                for (TaggedPhone loadedPhone : loaded.contacts.phone) {
                    OzProfilesTaggedphone phone = new OzProfilesTaggedphone();
                    phone.value = loadedPhone.value;
                    // Only phones carry a type; e-mails carry verified instead, and addresses
                    // carry neither.
                    phone.type = loadedPhone.type;
                    phone.tag = toThin(loadedPhone.tag);
                    content.contacts.phone.add(phone);
                }
            }
            if (loaded.contacts.address != null) {
                content.contacts.address = new ArrayList<OzProfilesTaggedaddress>();
                for (TaggedAddress loadedAddress : loaded.contacts.address) {
                    OzProfilesTaggedaddress address = new OzProfilesTaggedaddress();
                    address.value = loadedAddress.value;
                    address.tag = toThin(loadedAddress.tag);
                    content.contacts.address.add(address);
                }
            }
        }
        return content;
    }

    /**
     * Unlike the other overloads this one checks for null, because the loops above read each
     * entry's tag without a check.
     */
    private static OzProfilesContacttag toThin(ContactTag loaded) {
        if (loaded == null) {
            return null;
        }
        OzProfilesContacttag tag = new OzProfilesContacttag();
        tag.tag = loaded.tag;
        tag.customTag = loaded.customTag;
        return tag;
    }
}
