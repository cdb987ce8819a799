package unnamed;

/** A date of a profile, of which the about page shows the year; null when not given. */
public final class ProfileYear {
    public Integer year;
}
