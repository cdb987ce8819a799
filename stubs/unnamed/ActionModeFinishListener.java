// Stand-in for appcompat's AppCompatCallback (Android support, not fetched): told that a support
// action mode has ended.
package unnamed;

public interface ActionModeFinishListener {
    void i(ActionMode2 mode);
}
