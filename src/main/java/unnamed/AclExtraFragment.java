package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/**
 * The section of the whole-audience picker (UnifiedAclProvider) between the audience types and the
 * people: the account's own circles (CircleSectionFragment). While searching the section is empty,
 * as the search sections list the circles then.
 */
public final class AclExtraFragment extends CircleSectionFragment implements ModeChangeListener {
  private boolean searching;

  @Override
  protected void onAttachBinder(Bundle savedInstanceState) {
    super.onAttachBinder(savedInstanceState);
    BufferState mode = binder.getOptional(BufferState.class);
    if (mode != null) {
      mode.addListener(this);
    }
  }

  @Override
  public void onModeChanged(boolean searching) {
    this.searching = searching;
    notifyChanged();
  }

  @Override
  protected List<MediaItem2> shownCircles() {
    return searching ? Collections.<MediaItem2>emptyList() : circles;
  }
}
