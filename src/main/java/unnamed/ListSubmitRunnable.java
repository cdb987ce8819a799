/*
 * Runs one queued step against a ListSubmission: for case 3 it records the name and the two lists
 * with no extra value, offset 0, kind 3 and flag false, then commits the submission and marks it
 * done; any other case id does nothing.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Case 3 of SwitchRunnable, split off: submits two lists to a list controller and commits them.
 */
public final class ListSubmitRunnable implements Runnable {
    private final int caseId;
    final Object first, second, third, fourth;

    @Override
    public final void run() {
        switch (this.caseId) {
            // The order matters: submit resets committed to false, so commit has to come after it.
            case 3:
                ((ListSubmission) this.fourth).submit((String) this.first, (ArrayList) this.second, (ArrayList) this.third, null, 0, 3, false);
                ((ListSubmission) this.fourth).commit();
                ((ListSubmission) this.fourth).setDone(true);
                return;
        }
    }

    public ListSubmitRunnable(ListSubmission controller, String billingClient, ArrayList bounds, ArrayList valueAnimator, int caseId) {
        this.caseId = caseId;
        this.fourth = controller;
        this.first = billingClient;
        this.second = bounds;
        this.third = valueAnimator;
    }
}
