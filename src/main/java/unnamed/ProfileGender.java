package unnamed;

/** A profile's gender, by kind (2 female, 3 male, 4 to 10 the others OneProfileAboutBasicInfoView names). */
public final class ProfileGender {
    public int type;
}
