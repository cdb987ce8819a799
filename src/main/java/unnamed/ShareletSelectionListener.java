package unnamed;

/** Told by ShareletHost each time another sharelet (or none) is selected. */
public interface ShareletSelectionListener {
    void onSelectionChanged();
}
