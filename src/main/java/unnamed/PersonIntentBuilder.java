package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.circles.membership.PlusCirclesMembershipActivity;

/**
 * Builds the intent that opens the circle picker for one person (PlusCirclesMembershipActivity),
 * with the extras that its presenter reads back and returns in the result.
 */
public final class PersonIntentBuilder {
    public final Intent intent;

    public PersonIntentBuilder(Context context, int accountId) {
        this.intent = new Intent(context, PlusCirclesMembershipActivity.class);
        this.intent.putExtra("account_id", accountId);
    }

    public final void setPersonId(String personId) {
        this.intent.putExtra("person_id", personId);
    }

    public final void setPersonName(String personName) {
        this.intent.putExtra("display_name", personName);
    }

    public final Intent build() {
        return this.intent;
    }
}
