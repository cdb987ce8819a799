package unnamed;

/**
 * How to reach a person, as their profile gives it (ContactInfo2 is the name of a request
 * message): phones, emails, addresses and websites.
 */
public final class ProfileContactInfo {
    public PhoneItem[] phones;
    public EmailItem[] emails;
    public AddressItem[] addresses;
    public WebsiteItem[] websites;
}
