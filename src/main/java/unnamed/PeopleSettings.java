package unnamed;

/** The settings of the people part; PeopleServiceModule binds them. */
public interface PeopleSettings {
}
