package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/**
 * The intents of the screens that Up goes back through, first the bottom one, as an activity
 * gathers them for the task stack that it starts.
 */
public final class UpStackBuilder {
    private final ArrayList<Intent> mIntents = new ArrayList<Intent>();

    public UpStackBuilder addIntent(Intent intent) {
        mIntents.add(intent);
        return this;
    }

    public Intent[] getIntents() {
        return mIntents.toArray(new Intent[mIntents.size()]);
    }
}
