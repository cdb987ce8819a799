package unnamed;

/** The people service's extension, added by PeopleServiceModule under Extension. */
public final class PeopleExtension implements Extension {
}
