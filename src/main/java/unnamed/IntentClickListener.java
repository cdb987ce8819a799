package unnamed;

import android.content.Intent;
import android.view.View;

/** The click listener that opens an intent from an item of a settings screen. */
public final class IntentClickListener implements View.OnClickListener {
    private final Object owner;
    private final Intent intent;
    private final int caseId;

    public IntentClickListener(LinkPreference owner, Intent intent, int caseId) {
        this.owner = owner;
        this.intent = intent;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 4:
                // The link of a LinkPreference.
                ((LinkPreference) owner).context.startActivity(intent);
                return;
            default:
                throw new IllegalStateException("No click handler for case " + caseId);
        }
    }
}
