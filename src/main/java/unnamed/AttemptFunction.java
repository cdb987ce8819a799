package unnamed;

/**
 * Case 1, the only one the files use: when the previous attempt of a {@link TrialCoordinator} has
 * failed, starts the trial of this attempt.
 */
final class AttemptFunction implements AsyncFunction {
    private final TrialCoordinator owner;
    private final int attempt;
    private final int caseNumber;

    AttemptFunction(TrialCoordinator owner, int attempt, int caseNumber) {
        this.owner = owner;
        this.attempt = attempt;
        this.caseNumber = caseNumber;
    }

    @Override
    public ListenableFuture apply(Object failure) {
        if (caseNumber != 1) {
            throw new IllegalStateException("No case " + caseNumber);
        }
        return owner.startTrial(attempt);
    }
}
