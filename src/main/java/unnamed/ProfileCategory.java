package unnamed;

/** What a profile is, as a label of its own or one of the kinds 1 to 3 (OneProfileAboutBasicInfoView). */
public final class ProfileCategory {
    public String label;
    public int type;
}
