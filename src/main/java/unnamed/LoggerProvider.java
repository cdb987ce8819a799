/*
 * Factory whose get builds a ContextLogger from the delegate's value. The delegate must be a
 * ContextSupplier, or get throws ClassCastException.
 */
package unnamed;

public final class LoggerProvider implements Factory2 {
    private final Provider2 delegate;

    @Override
    public final ContextLogger get() {
        return ContextLoggers.create(((ContextSupplier) this.delegate).get());
    }

    public LoggerProvider(Provider2 delegate) {
        this.delegate = delegate;
    }
}
