package unnamed;

/** One school of a profile: its name, the degree, what the person did there, and when. */
public final class EducationItem {
    public String name;
    public String degree;
    public String description;
    public EducationDates dates;
}
