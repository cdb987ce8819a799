package unnamed;

/** A context hook of the people part, bound as a set (PeopleModules.registerContextHooks). */
public interface PeopleContextHook {
}
