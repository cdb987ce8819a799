package unnamed;

/**
 * Runs one small job when feedback work ends: case 0 finishes the broadcast that the owner (an
 * ObjectDelegate over the receiver's pending result) holds.
 */
public final class ResultCallback5 implements Runnable {
    private final Object owner;
    private final int caseNumber;

    public ResultCallback5(Object owner, int caseNumber) {
        this.owner = owner;
        this.caseNumber = caseNumber;
    }

    @Override
    public void run() {
        switch (caseNumber) {
            case 0:
                ((ObjectDelegate) owner).finish();
                return;
            default:
                throw new IllegalStateException("unknown case " + caseNumber);
        }
    }
}
