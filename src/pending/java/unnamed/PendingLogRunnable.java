/*
 * Each constructor stores a target and a message string, and run casts the target by opcode, so a
 * run must be built with the opcode that matches its constructor: 12 with a PendingWarning, 13
 * with a PendingError.
 */
package unnamed;

/**
 * Writes a pending warning (kind 12, level 5) or error (kind 13, level 6) message to its logger's
 * sink (moved from DispatchRunnable3 cases 12 and 13).
 */
public final class PendingLogRunnable implements Runnable {
    private final int opcode;
    public final Object target;
    public final Object payload;

    public PendingLogRunnable(PendingWarning warning, String message, int i) { this.opcode = i; this.target = warning; this.payload = message; }

    public PendingLogRunnable(PendingError error, String message, int i) { this.opcode = i; this.target = error; this.payload = message; }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 12:
                ((PendingWarning) this.target).logger.sink.write(5, (String) this.payload);
                return;
            case 13: {
                final PendingError error = (PendingError) this.target;
                error.logger.sink.write(6, (String) this.payload);
                return;
            }
            default:
                // Any other opcode is only caught here, when the task runs, not when it is
                // constructed.
                throw new IllegalStateException("Unknown opcode " + this.opcode);
        }
    }
}
