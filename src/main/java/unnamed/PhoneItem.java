package unnamed;

/** A phone number of a profile, with its kind (home, mobile, fax, pager; OneProfileAboutContactInfoView). */
public final class PhoneItem {
    public int type;
    public String value;
}
