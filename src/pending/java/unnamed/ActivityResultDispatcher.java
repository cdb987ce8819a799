/*
 * Delivers activity results back to the fragment that launched the request. The owner's queue of
 * launch records is read oldest first: each result takes the head record, finds the fragment by
 * its "who" id and forwards the request code, result code and data. Kind 0 handles intent-sender
 * launches, and any other kind handles activities started for result.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

final class ActivityResultDispatcher implements ActivityResultCallback {
    final FragmentManager owner;
    private final int kind;

    public ActivityResultDispatcher(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.owner = fragmentManager;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                // Takes the oldest pending launch, so results are paired with launches in the
                // order they were started.
                LaunchedFragmentInfo info = (LaunchedFragmentInfo) this.owner.launchedFragments.pollFirst();
                // With no pending launch the result is dropped and the method returns.
                if (info == null) {
                    new StringBuilder().append("No IntentSenders were started for ".concat(String.valueOf(this)));
                    return;
                }
                String who = info.who;
                int requestCode = info.requestCode;
                Fragment fragment = this.owner.fragmentStore.findFragmentByWho(who);
                // The launching fragment may be gone by now, in which case the result is
                // discarded, but its record has already been removed from the queue.
                if (fragment == null) {
                    return;
                }
                // The fragment receives the request code it launched with, together with the
                // result's code and data.
                fragment.onActivityResult(requestCode, result.resultCode, result.data);
                return;
            default:
                ActivityResult result2 = (ActivityResult) obj;
                // Same pairing as kind 0, but for activities started for result.
                LaunchedFragmentInfo info2 = (LaunchedFragmentInfo) this.owner.launchedFragments.pollFirst();
                if (info2 == null) {
                    new StringBuilder().append("No Activities were started for result for ".concat(String.valueOf(this)));
                    return;
                }
                String who2 = info2.who;
                int requestCode2 = info2.requestCode;
                Fragment fragment2 = this.owner.fragmentStore.findFragmentByWho(who2);
                if (fragment2 == null) {
                    return;
                }
                fragment2.onActivityResult(requestCode2, result2.resultCode, result2.data);
                return;
        }
    }
}
