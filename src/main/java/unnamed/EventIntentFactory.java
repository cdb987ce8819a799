package unnamed;

import android.content.Intent;

/** Makes the intents that open a square, or its members screen, for an account. */
public interface EventIntentFactory {
    /** The square, or its members screen unless the member status is 3. */
    Intent create(int accountId, String squareId, Integer memberStatus);

    /** The square's members screen for a member status. */
    Intent b(int accountId, String squareId, MemberStatus memberStatus, int kind);
}
