/*
 * A drawable container that shows the child matching the current view state. onStateChange looks
 * up the state set in the StateListState and falls back to the wildcard entry when no set matches.
 * It then selects that child. setConstantState replaces the state object, and mutate() calls
 * mutate on it only once.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class StateDrawable extends ContainerDrawable {
  private StateListState state;
  private boolean mutated;

  public StateDrawable() {
    this(null, null);
  }

  @Override
  public final void applyTheme(Resources.Theme theme) {
    super.applyTheme(theme);
    // Runs selection again against the current state once the theme has been applied.
    onStateChange(getState());
  }

  @Override
  public StateListState newConstantState() {
    return new StateListState(state, this, null);
  }

  @Override
  public void setConstantState(ContainerState state) {
    super.setConstantState(state);
    // Only a StateListState replaces the local reference; other state types update only the
    // superclass.
    if (state instanceof StateListState) {
      this.state = (StateListState) state;
    }
  }

  @Override
  public Drawable mutate() {
    // The flag makes later calls return without mutating again.
    if (!mutated) {
      super.mutate();
      state.mutate();
      mutated = true;
    }
    return this;
  }

  @Override
  public boolean isStateful() {
    return true;
  }

  @Override
  protected boolean onStateChange(int[] stateSet) {
    boolean superChildState = super.onStateChange(stateSet);
    int idx = state.indexOfStateSet(stateSet);
    // A negative index means no entry matched, so the wildcard entry is tried. If that is absent
    // too, selectDrawable receives the negative index.
    if (idx < 0) {
      idx = state.indexOfStateSet(StateSet.WILD_CARD);
    }
    boolean childState = selectDrawable(idx);
    // Reports a change if either the superclass or the child selection changed.
    return childState || superChildState;
  }

  /**
   * Leaves state unset, so calling mutate() or onStateChange before setConstantState would
   * dereference null.
   */
  public StateDrawable(byte[] marker) {}

  public StateDrawable(StateListState state, Resources res) {
    setConstantState(new StateListState(state, this, res));
    // Picks the initial child from the current state right after the state is installed.
    onStateChange(getState());
  }
}
