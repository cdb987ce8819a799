package unnamed;

/** Hears an action-bar spinner's pick; returns whether it handled it. */
public interface SpinnerSelectionListener {
    boolean onSpinnerItemSelected(int position);
}
