package unnamed;

/** A hook of the people part, bound as a set (PeopleModules.registerModuleHooks). */
public interface PeopleModuleHook {
}
