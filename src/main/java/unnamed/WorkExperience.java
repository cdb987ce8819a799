package unnamed;

/** The jobs of a profile, in the order that the person gave them. */
public final class WorkExperience {
    public WorkEntry[] entries;
}
