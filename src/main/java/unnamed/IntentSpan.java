package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in text that starts the given intent when it is tapped.
 */
public final class IntentSpan extends ClickableSpan {
    private final Context context;
    private final Intent intent;

    public IntentSpan(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(intent);
    }
}
