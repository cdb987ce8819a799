package com.google.android.apps.circles.contacts;

import com.google.android.apps.circles.people.Person;
import com.google.wireless.contacts.proto.Contact;

/**
 * Converts a contact protobuf into a Person: its id, display name, first email address (the
 * identity hint), attribute bits and circle ids.
 */
final class ContactAdapter {

    private ContactAdapter() {
    }

    public static Person getPerson(Contact.MobileContact contact) {
        String email = null;
        for (Contact.Email address : contact.getEmailList()) {
            if (address.hasEmail()) {
                email = address.getEmail();
                break;
            }
        }
        return Person.fromContacts(contact.getId(), contact.getDisplayName(), email,
                contact.getAttributes(),
                contact.getCircleIdList().toArray(new String[contact.getCircleIdCount()]));
    }
}
