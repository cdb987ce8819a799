/*
 * Collects one person's contact fields through chained setters and turns them into a
 * ContactBuilderFactory in build(); it can start empty or as a copy of an existing one. Emails and
 * phone numbers live either as a finished set or as a builder: the first add moves the set into a
 * fresh builder, and build() takes whichever is present. Fields not kept here, such as personId,
 * pronouns and contactUrl, come out of build() at their empty defaults, so copying a factory
 * through this builder does not carry them.
 */
package unnamed;

/**
 * Builds the contact data of one person (ContactBuilderFactory) from the device's contacts (name,
 * photo URI, contact id and lookup key) or from the profile lookup (profile name, header details,
 * verified/default/hidden-header flags, ids), and the labeled email addresses and phone numbers in
 * the order they are added (a repeated value is kept once).
 */
public final class ContactBuilder {
    private String displayName = "";
    private String photoUri = "";
    /**
     * Unlike the other strings it has no default, so build() passes null on when no source sets
     * it.
     */
    private String contactId;
    private String lookupKey = "";
    private ImmutableList addresses = ImmutableList.of();
    private String name = "";
    private String subtitle = "";
    private String jobTitle = "";
    private String department = "";
    private String location = "";
    private String gaiaId = "";
    private String accountId = "";
    private boolean isDefault;
    private boolean verified;
    private boolean hideHeader;
    private Object metadata;
    public ImmutableSetBuilder emailsBuilder;
    public ImmutableSet emails;
    public ImmutableSetBuilder phonesBuilder;
    public ImmutableSet phones;

    public ContactBuilder() {}

    /**
     * Copies every field this builder keeps and turns the email and phone lists into sets, which
     * drops repeated entries; the builders stay null until the first add.
     */
    public ContactBuilder(ContactBuilderFactory contact) {
        this.displayName = contact.displayName;
        this.photoUri = contact.photoUrl;
        this.contactId = contact.contactId;
        this.lookupKey = contact.lookupKey;
        this.addresses = contact.addresses;
        this.name = contact.name;
        this.subtitle = contact.subtitle;
        this.jobTitle = contact.jobTitle;
        this.department = contact.department;
        this.location = contact.location;
        this.gaiaId = contact.gaiaId;
        this.accountId = contact.accountId;
        this.isDefault = contact.isDefault;
        this.verified = contact.verified;
        this.hideHeader = contact.hideHeader;
        this.metadata = contact.metadata;
        this.emails = ImmutableSet.copyOf(contact.emails);
        this.phones = ImmutableSet.copyOf(contact.phones);
    }

    public final ContactBuilder setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public final ContactBuilder setMetadata(Object metadata) {
        this.metadata = metadata;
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

    public final ContactBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public final ContactBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public final ContactBuilder setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
        return this;
    }

    public final ContactBuilder setDepartment(String department) {
        this.department = department;
        return this;
    }

    public final ContactBuilder setLocation(String location) {
        this.location = location;
        return this;
    }

    public final ContactBuilder setGaiaId(String gaiaId) {
        this.gaiaId = gaiaId;
        return this;
    }

    public final ContactBuilder setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public final ContactBuilder setDefault(boolean isDefault) {
        this.isDefault = isDefault;
        return this;
    }

    public final ContactBuilder setVerified(boolean verified) {
        this.verified = verified;
        return this;
    }

    public final ContactBuilder setHideHeader(boolean hideHeader) {
        this.hideHeader = hideHeader;
        return this;
    }

    /**
     * Each add goes through emailsBuilder(), so adds after a copy keep the copied addresses ahead
     * of the new one.
     */
    public final ContactBuilder addEmail(String address, String label) {
        emailsBuilder().add(LabeledElement.ofValueAndLabel(address, label));
        return this;
    }

    public final ContactBuilder addPhoneNumber(String number, String label) {
        phonesBuilder().add(LabeledElement.ofValueAndLabel(number, label));
        return this;
    }

    /**
     * Made on first use: an existing emails set is poured into the builder and then cleared, so
     * the same addresses are never counted from both places; with no set yet, the builder starts
     * empty.
     */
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

    /**
     * Works as emailsBuilder() does, for the phone numbers.
     */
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
        // Builder first, then the finished set, then an empty set: a copy with two addresses and
        // no adds gives those two, and one add after it gives three, unless the new one repeats.
        ImmutableSet emailSet = emailsBuilder != null ? emailsBuilder.build() : emails != null ? emails : ImmutableSet.of();
        ImmutableSet phoneSet = phonesBuilder != null ? phonesBuilder.build() : phones != null ? phones : ImmutableSet.of();
        // The sets become lists here, in the order they hold, because ContactBuilderFactory keeps
        // them as ImmutableList.
        ContactBuilderFactory contact = new ContactBuilderFactory(ImmutableList.copyOf(emailSet), ImmutableList.copyOf(phoneSet));
        contact.displayName = displayName;
        contact.photoUrl = photoUri;
        contact.contactId = contactId;
        contact.lookupKey = lookupKey;
        contact.addresses = addresses;
        contact.name = name;
        contact.subtitle = subtitle;
        contact.jobTitle = jobTitle;
        contact.department = department;
        contact.location = location;
        contact.gaiaId = gaiaId;
        contact.accountId = accountId;
        contact.isDefault = isDefault;
        contact.verified = verified;
        contact.hideHeader = hideHeader;
        // The same metadata object is passed on, not a copy.
        contact.metadata = metadata;
        return contact;
    }
}
