/*
 * Marks the hosting activity's result as RESULT_OK with a stream-refresh extra, and keeps that
 * result across recreation. setActivityResult creates the result intent on first use.
 * onSaveInstanceState stores its extras in the saved state, and onCreate rebuilds the intent from
 * them and sets the result again on the new activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class SetOneUpActivityResultMixin
    implements SaveStateListener, CreateStateListener, LifecycleComponent {
  private Intent resultIntent;
  private final FragmentBase fragment;

  public SetOneUpActivityResultMixin(FragmentBase fragment, ComponentRegistrar3 componentRegistrar) {
    this.fragment = fragment;
    componentRegistrar.register(this);
  }

  public final void setActivityResult() {
    Checks.checkArgument(
        true, "setActivityResult should only be called on true values");
    // Reusing one intent keeps any extras already set, so repeated calls add the same extra and
    // set the same result again.
    if (resultIntent == null) {
      resultIntent = new Intent();
    }
    resultIntent.putExtra("cardutils.refresh_stream_requested", true);
    fragment.getActivity().setResult(Activity.RESULT_OK, resultIntent);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    if (savedInstanceState != null
        && savedInstanceState.getBundle("SetOneUpActivityResultMixin.result_intent") != null) {
      resultIntent = new Intent();
      resultIntent.putExtras(
          savedInstanceState.getBundle(
              "SetOneUpActivityResultMixin.result_intent"));
      fragment.getActivity().setResult(Activity.RESULT_OK, resultIntent);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle saveInstanceState) {
    // Nothing is saved before setActivityResult has run, so onCreate then leaves the activity
    // result alone.
    if (resultIntent != null && resultIntent.getExtras() != null) {
      saveInstanceState.putBundle(
          "SetOneUpActivityResultMixin.result_intent", resultIntent.getExtras());
    }
  }
}
