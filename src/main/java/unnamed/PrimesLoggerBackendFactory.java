/*
 * Hands out one shared backend: create ignores the logger name, so every logger writes through the
 * same instance.
 */
package unnamed;

public final class PrimesLoggerBackendFactory
implements LoggerBackendFactory {
    private final PrimesFloggerBackend backend;

    public PrimesLoggerBackendFactory(PrimesFloggerBackend primesfloggerbackend) {
        this.backend = primesfloggerbackend;
    }

    @Override
    public final NamedLoggerBackend create(String loggerName) {
        return this.backend;
    }
}
