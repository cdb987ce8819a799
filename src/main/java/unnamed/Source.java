package unnamed;

/**
 * A named source of stored values that a session factory hands out (ServiceFactory5 makes a
 * NamedAccessor over a ConfigStore); report-abuse data carries one beside its key.
 */
public interface Source {
}
