/*
 * Builds an Intent that opens CreateSquareActivity from the stored context and carries the given
 * account id under the "account_id" extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.squares.impl.create.CreateSquareActivity;

final class CreateSquareIntentFactory implements IntentFactory5 {

    private final Context context;

    public CreateSquareIntentFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(int accountId) {
        Intent intent = new Intent(context, CreateSquareActivity.class);
        intent.putExtra("account_id", accountId);
        return intent;
    }
}
