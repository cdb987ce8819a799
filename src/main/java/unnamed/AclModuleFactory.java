package unnamed;

/**
 * Gives the section fragments of the picker's search for the audience mode (1 circles, 2 people,
 * 3 both, others everything).
 */
public interface AclModuleFactory {
    ModuleList getFragments(int audienceMode);
}
