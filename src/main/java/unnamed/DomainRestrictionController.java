package unnamed;

import android.widget.CompoundButton;

import com.google.android.libraries.social.acl2.ui.DomainRestrictionToggleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller for toggling domain restriction.
 *
 * Registered listeners are updated with the checked state of the attached toggle view.
 */
public final class DomainRestrictionController
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * There is no duplicate check: adding the same listener twice makes it get called twice.
     */
    private final List<RestrictionListener> listeners = new ArrayList<RestrictionListener>();
    DomainRestrictionToggleView toggleView;

    /**
     * Add a restriction listener. onRestrictionChanged will be called if the toggle view has been
     * attached.
     */
    public final void addListener(RestrictionListener listener) {
      // A new listener gets the current state at once if a toggle is attached, rather than waiting
      // for the next change.
      listeners.add(listener);
      if (toggleView != null) {
        listener.onRestrictionChanged(toggleView.isToggleChecked());
      }
    }

    /** Attach the restriction toggle view to the controller. */
    public final void setToggleView(DomainRestrictionToggleView toggleView) {
      this.toggleView = toggleView;
      toggleView.checkedChangeListener = this;
      // Attaching a toggle pushes its current state to every listener already registered.
      notifyListeners(toggleView.isToggleChecked());
    }

    /**
     * Notify all listeners that toggle view has been attached or there has been a toggle state
     * change.
     */
    public final void notifyListeners(boolean isChecked) {
      for (RestrictionListener listener : listeners) {
        listener.onRestrictionChanged(isChecked);
      }
    }

    /**
     * @return true if a toggle view is attached and checked, false otherwise.
     */
    public final boolean isRestricted() {
      // Returns false while no toggle view is attached.
      return toggleView != null && toggleView.isToggleChecked();
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      notifyListeners(isChecked);
    }
}
