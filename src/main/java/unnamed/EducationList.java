package unnamed;

/** The schools of a profile, in the order that the person gave them. */
public final class EducationList {
    public EducationItem[] schools;
}
