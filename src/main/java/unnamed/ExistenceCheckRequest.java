/*
 * Immutable request naming an account and the fingerprints to look up; ExistenceCheckerImpl sends
 * the fingerprints as a list and uses the account for logging.
 */
package unnamed;

import java.util.Collection;

public final class ExistenceCheckRequest {
    public final int accountId;
    public final ImmutableSet fingerprints;

    public ExistenceCheckRequest(int accountId, Collection fingerprints) {
        Preconditions.checkArgument(accountId != -1);
        Preconditions.checkArgument(!fingerprints.isEmpty());
        // Accepts 1 to 199 entries, counted before the set drops duplicates, so 200 entries with
        // repeats still fail.
        Preconditions.checkArgument(fingerprints.size() < 200);
        this.accountId = accountId;
        this.fingerprints = ImmutableSet.copyOf(fingerprints);
    }

    @Override
    public final String toString() {
        return "ExistenceCheckRequest{accountId=" + this.accountId + ", fingerprints=" + this.fingerprints + "}";
    }
}
