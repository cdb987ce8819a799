package unnamed;

import java.util.HashSet;

/**
 * The set of account-selection listeners that the account home screen adds to its component's
 * listener set (SquaresProvider 15, through ConsumerHomeLogger); it starts empty.
 */
public final class AccountSelectionListeners extends HashSet {
}
