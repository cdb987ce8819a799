/*
 * Keeps one boolean across instance-state saves, under a key picked by kind: kind 0 uses
 * "selection_mode_state" and every other kind uses "state_header_description_expanded". Each
 * constructor registers the object with the registrar before any state is read.
 */
package unnamed;

import android.os.Bundle;

public final class Preferences implements Attachable, SaveStateListener, ActivityResultListener2 {
  public boolean flag;

  private final int kind;

  public Preferences(ComponentRegistrar3 componentRegistrar3, int kind) {
    this.kind = kind;
    componentRegistrar3.register(this);
  }

  public Preferences(ComponentRegistrar3 componentRegistrar3, int kind, byte[] unusedMarker) {
    this.kind = kind;
    componentRegistrar3.register(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    switch (kind) {
      case 0:
        // For kind 0, a null bundle resets the flag to false. Other kinds keep the current value
        // when there is no bundle.
        flag = savedInstanceState != null && savedInstanceState.getBoolean("selection_mode_state");
        break;
      default:
        if (savedInstanceState != null) {
          flag = savedInstanceState.getBoolean("state_header_description_expanded");
        }
        break;
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    switch (kind) {
      case 0:
        bundle.putBoolean("selection_mode_state", flag);
        break;
      default:
        bundle.putBoolean("state_header_description_expanded", flag);
        break;
    }
  }
}
