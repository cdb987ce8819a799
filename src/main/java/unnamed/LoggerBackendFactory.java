package unnamed;

/** Gives the backend that a logger of the given name writes to. */
public interface LoggerBackendFactory {
    NamedLoggerBackend create(String loggerName);
}
