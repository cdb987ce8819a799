package unnamed;

import android.os.Bundle;

/**
 * Gives the bundle that the profile stream screen keeps (ProfileStreamPeer.savedState) and hands to the activities
 * it starts (IntentLauncher.launchWithState).
 */
public interface SavedStateSource {
    Bundle getState();
}
