package unnamed;

/** When a school (or job) of a profile began and ended; current when it goes on. */
public final class EducationDates {
    public ProfileYear start;
    public ProfileYear end;
    public Boolean current;
}
