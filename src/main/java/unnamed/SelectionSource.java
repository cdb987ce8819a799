package unnamed;

/** The read side of a screen's photo selection. */
public interface SelectionSource {
    boolean isSelected(Object item);

    int getSelectedCount();
}
