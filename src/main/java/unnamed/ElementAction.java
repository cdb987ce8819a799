package unnamed;

import android.os.Parcelable;

/**
 * An action that ActionExecutorImpl executes: a card's actions, a list of action items or a
 * conditional action. Actions are parcelable so that a pending one survives a saved state.
 */
public interface ElementAction extends Parcelable {
}
