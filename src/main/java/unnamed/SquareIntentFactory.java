/*
 * Builds intents for opening a square, choosing by member status between a direct square intent
 * and the bound MembersFragmentName.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class SquareIntentFactory implements EventIntentFactory {
    private final Context context;

    @Override
    public final Intent create(int i, String str, Integer num) {
        // Member status 3 opens the square directly. Every other status, null included, goes
        // through the bound MembersFragmentName.
        if (num != null && num.intValue() == 3) {
            // Example: status 3 gives SquareIntents.b(context, i, str, 3, ""); status 1 or null
            // takes the lookup below with a null last argument.
            return SquareIntents.b(this.context, i, str, 3, "");
        }
        return ComponentRegistry.get(this.context, MembersFragmentName.class).a(i, str, num, null);
    }

    @Override
    public final Intent b(int i, String str, MemberStatus memberStatus, int i2) {
        // Always delegates, whatever the status.
        return ComponentRegistry.get(this.context, MembersFragmentName.class).b(i, str, memberStatus, i2);
    }

    public SquareIntentFactory(Context context) {
        this.context = context;
    }
}
