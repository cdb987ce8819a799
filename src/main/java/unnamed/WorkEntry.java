package unnamed;

/** One job of a profile: the employer's name, the person's title there, what they did, and when. */
public final class WorkEntry {
    public String name;
    public String title;
    public String description;
    public EducationDates dates;
}
