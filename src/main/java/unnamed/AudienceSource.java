package unnamed;

/**
 * A kind of audience that the picker can list: its name, and the section fragments that show it.
 */
public interface AudienceSource {
    /** The name under which the picker loads the sections. */
    String getName();

    /** New section fragments, in the order that they show. */
    ModuleList getFragments();
}
