// Stand-in for appcompat's AppCompatCallback (Android support, not fetched): told that a support
// action mode has ended.
package unnamed;

public interface ActionModeFinishListener {
    void onSupportActionModeFinished(ActionMode2 mode);
}
