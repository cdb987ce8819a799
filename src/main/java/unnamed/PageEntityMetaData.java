package unnamed;

/** The people part's page entity metadata type, whose class PeopleModules loads as it starts. */
public final class PageEntityMetaData {
    private PageEntityMetaData() {}
}
