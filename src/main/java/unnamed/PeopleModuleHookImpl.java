package unnamed;

/** The people part's module hook, added by PeopleModules. */
public final class PeopleModuleHookImpl implements PeopleModuleHook {
}
