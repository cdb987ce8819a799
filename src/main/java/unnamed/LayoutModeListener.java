package unnamed;

/** Told, on each measure, whether a layout put its children in one row or stacked them. */
public interface LayoutModeListener {
    void onHorizontalLayout();

    void onVerticalLayout();
}
