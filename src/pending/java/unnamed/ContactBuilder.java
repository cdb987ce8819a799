package unnamed;

/**
 * Builds the contact data of one person (ContactBuilderFactory) from the device's contacts: name,
 * photo URI, contact id and lookup key, and the labeled email addresses and phone numbers in the
 * order they are added (a repeated value is kept once).
 */
public final class ContactBuilder {
    private String displayName = "";
    private String photoUri = "";
    private String contactId;
    private String lookupKey = "";
    private ImmutableList addresses = ImmutableList.of();
    public ImmutableSetBuilder emailsBuilder;
    public ImmutableSet emails;
    public ImmutableSetBuilder phonesBuilder;
    public ImmutableSet phones;

    public ContactBuilder() {}

    public ContactBuilder(ContactBuilderFactory contact) {
        this.displayName = contact.displayName;
        this.photoUri = contact.photoUrl;
        this.contactId = contact.contactId;
        this.lookupKey = contact.lookupKey;
        this.addresses = contact.addresses;
        this.emails = ImmutableSet.copyOf(contact.emails);
        this.phones = ImmutableSet.copyOf(contact.phones);
    }

    public final ContactBuilder setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public final ContactBuilder setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
        return this;
    }

    public final ContactBuilder setContactId(String contactId) {
        this.contactId = contactId;
        return this;
    }

    public final ContactBuilder setAddresses(ImmutableList addresses) {
        this.addresses = addresses;
        return this;
    }

    public final ContactBuilder setLookupKey(String lookupKey) {
        this.lookupKey = lookupKey;
        return this;
    }

    public final ContactBuilder addEmail(String address, String label) {
        emailsBuilder().add(LabeledElement.ofValueAndLabel(address, label));
        return this;
    }

    public final ContactBuilder addPhoneNumber(String number, String label) {
        phonesBuilder().add(LabeledElement.ofValueAndLabel(number, label));
        return this;
    }

    private ImmutableSetBuilder emailsBuilder() {
        if (emailsBuilder == null) {
            emailsBuilder = ImmutableSet.builder();
            if (emails != null) {
                emailsBuilder.addAll(emails);
                emails = null;
            }
        }
        return emailsBuilder;
    }

    private ImmutableSetBuilder phonesBuilder() {
        if (phonesBuilder == null) {
            phonesBuilder = ImmutableSet.builder();
            if (phones != null) {
                phonesBuilder.addAll(phones);
                phones = null;
            }
        }
        return phonesBuilder;
    }

    public final ContactBuilderFactory build() {
        ImmutableSet emailSet = emailsBuilder != null ? emailsBuilder.build() : emails != null ? emails : ImmutableSet.of();
        ImmutableSet phoneSet = phonesBuilder != null ? phonesBuilder.build() : phones != null ? phones : ImmutableSet.of();
        ContactBuilderFactory contact = new ContactBuilderFactory(ImmutableList.copyOf(emailSet), ImmutableList.copyOf(phoneSet));
        contact.displayName = displayName;
        contact.photoUrl = photoUri;
        contact.contactId = contactId;
        contact.lookupKey = lookupKey;
        contact.addresses = addresses;
        return contact;
    }
}
