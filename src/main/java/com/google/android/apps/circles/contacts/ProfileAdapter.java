/*
 * Turns a protobuf contact and its protobuf profile into the app's Profile value. Phones and
 * emails come from the contact; everything else comes from the profile. Missing optional fields
 * become null strings, empty arrays or a default enum instead of failing. The class is never
 * instantiated; each helper converts one field.
 */
package com.google.android.apps.circles.contacts;

import com.google.android.apps.circles.people.Email;
import com.google.android.apps.circles.people.Phone;
import com.google.android.apps.circles.people.Profile;
import com.google.android.apps.circles.people.ProfileLink;
import com.google.wireless.contacts.proto.Common;
import com.google.wireless.contacts.proto.Contact;

final class ProfileAdapter {

    private ProfileAdapter() {
    }

    public static Profile getProfile(Contact.MobileContact contact,
            com.google.wireless.contacts.proto.Profile.MobileProfile mobileProfile) {
        return new Profile(
                getPhoneNumbers(contact),
                getEmailAddresses(contact),
                getIntroduction(mobileProfile),
                getSchools(mobileProfile),
                getEmployers(mobileProfile),
                getPlacesMapUrl(mobileProfile),
                getBlocked(mobileProfile),
                getBirthday(mobileProfile),
                getGender(mobileProfile),
                getLinks(mobileProfile));
    }

    private static String getPlacesMapUrl(com.google.wireless.contacts.proto.Profile.MobileProfile mobileProfile) {
        if (mobileProfile.hasLocationMapUrl()) {
            String url = mobileProfile.getLocationMapUrl();
            // If URL starts with //, prepend it with http:
            return url.startsWith("//") ? "http:" + url : url;
        }
        return null;
    }

    private static String getIntroduction(com.google.wireless.contacts.proto.Profile.MobileProfile mobileProfile) {
        // Strips <br> and <p>, turns each <div> into two <br/> breaks and drops </div>. For
        // example "<div>Hi</div><div>Yo</div>" becomes "<br/><br/>Hi<br/><br/>Yo". The patterns
        // contain no regex metacharacters, so replaceAll matches them literally.
        return mobileProfile.hasBio()
                 ? mobileProfile.getBio().getValue().replaceAll("<br>", "")
                     .replaceAll("<p>", "")
                     .replaceAll("<div>", "<br/><br/>")
                     .replaceAll("</div>", "")
                 : null;
    }

    private static Phone[] getPhoneNumbers(Contact.MobileContact contact) {
        Phone[] phoneNumbers = new Phone[contact.getPhoneCount()];
        int i = 0;
        for (Contact.Phone phone : contact.getPhoneList()) {
            // The array is sized from the phone count, so each entry is filled. A type that is not
            // a number becomes 0 through parseInteger.
            phoneNumbers[i++] = new Phone(parseInteger(phone.getType()), phone.getPhone());
        }
        return phoneNumbers;
    }

    private static Email[] getEmailAddresses(Contact.MobileContact contact) {
        Email[] emailAddresses = new Email[contact.getEmailCount()];
        int i = 0;
        for (Contact.Email email : contact.getEmailList()) {
            emailAddresses[i++] = new Email(parseInteger(email.getType()), email.getEmail());
        }
        return emailAddresses;
    }

    private static String[] getSchools(com.google.wireless.contacts.proto.Profile.MobileProfile mobileProfile) {
        // The current school, when present, takes slot 0, followed by the others in list order.
        // For example, a current school and two others give a length-3 array.
        String[] buffer = new String[(mobileProfile.hasCurrentSchool() ? 1 : 0) +
                                        mobileProfile.getOtherSchoolCount()];
        int i = 0;
        if (mobileProfile.hasCurrentSchool()) {
            buffer[i++] = mobileProfile.getCurrentSchool().getValue();
        }
        for (Common.StringField field : mobileProfile.getOtherSchoolList()) {
            buffer[i++] = field.getValue();
        }
        return buffer;
    }

    private static String[] getEmployers(com.google.wireless.contacts.proto.Profile.MobileProfile mobileProfile) {
        // Same layout as getSchools: the current employer first, then the others.
        String[] buffer = new String[(mobileProfile.hasCurrentEmployer() ? 1 : 0) +
                                        mobileProfile.getOtherEmployerCount()];
        int i = 0;
        if (mobileProfile.hasCurrentEmployer()) {
            buffer[i++] = mobileProfile.getCurrentEmployer().getValue();
        }
        for (Common.StringField field : mobileProfile.getOtherEmployerList()) {
            buffer[i++] = field.getValue();
        }
        return buffer;
    }

    private static Profile.BlockState getBlocked(
            com.google.wireless.contacts.proto.Profile.MobileProfile mobileProfile) {
        // A single BLOCKED property anywhere in the list is enough. Otherwise the result is
        // UNBLOCKED.
        for (com.google.wireless.contacts.proto.Profile.ProfileProperty property
                : mobileProfile.getPropertyList()) {
            if (property.getType()
                    == com.google.wireless.contacts.proto.Profile.ProfileProperty.Type.BLOCKED) {
                return Profile.BlockState.BLOCKED;
            }
        }

        return Profile.BlockState.UNBLOCKED;
    }

    private static int parseInteger(String string) {
        try {
            // For example "2" gives 2, while "home" or null gives 0, because Integer.parseInt
            // throws NumberFormatException for both.
            return Integer.parseInt(string);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String getBirthday(com.google.wireless.contacts.proto.Profile.MobileProfile mobileProfile) {
        return mobileProfile.hasBirthday()
                    ? mobileProfile.getBirthday().getValue()
                    : null;
    }

    private static Profile.Gender getGender(com.google.wireless.contacts.proto.Profile.MobileProfile mobileProfile) {
        if (mobileProfile.hasGender()) {
            // A gender that is absent, or a type not listed here, falls through to
            // Profile.Gender.NULL.
            switch (mobileProfile.getGender().getType()) {
                case MALE:
                    return Profile.Gender.MALE;
                case FEMALE:
                    return Profile.Gender.FEMALE;
                case UNKNOWN:
                    return Profile.Gender.UNKNOWN;
                default:
                    break;
            }
        }

        return Profile.Gender.NULL;
    }

    private static ProfileLink[] getLinks(com.google.wireless.contacts.proto.Profile.MobileProfile mobileProfile) {
        ProfileLink[] links = new ProfileLink[mobileProfile.getLinkCount()];
        int i = 0;
        for (com.google.wireless.contacts.proto.Profile.Link mobileLink : mobileProfile.getLinkList()) {
            // Copies domain, URL and label one to one, keeping the list order.
            links[i++] = new ProfileLink(
                    mobileLink.getDomain(), mobileLink.getUrl(), mobileLink.getLabel());
        }
        return links;
    }
}
