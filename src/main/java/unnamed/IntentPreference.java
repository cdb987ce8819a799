package unnamed;

import android.content.Context;
import android.content.Intent;

/** A row of title and summary; a tap opens its intent, where it has one. */
public class IntentPreference extends ActionItem {
    /** Opened on a tap; null for none. */
    public Intent intent;

    public IntentPreference(Context context) {
        super(context);
    }

    @Override
    protected void onClickPreference() {
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
