package unnamed;

/**
 * The states of a subscription setting. No file names them; the dialogs that show a setting treat
 * states 0 and 1 as having no setting to show, so a number stands for itself.
 */
public final class SubscriptionStates {
    private SubscriptionStates() {}

    public static int forNumber(int number) {
        return number;
    }
}
