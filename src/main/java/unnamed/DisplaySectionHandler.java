/*
 * Listens for DisplaySectionEvent on the given activity and, for each event, swaps the settings
 * fragment for that section into a fixed container inside a trace section.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

public final class DisplaySectionHandler implements EventHandler {
    public final FragmentActivity fragmentActivity;
    public final int containerId;

    public DisplaySectionHandler(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
        // Registration happens in the constructor, so events can arrive as soon as the handler
        // exists. The cast in handle relies on this registration covering only
        // DisplaySectionEvent.
        Events.listen(fragmentActivity, DisplaySectionEvent.class, this);
        this.containerId = R.id.sharing_settings_fragment_container;
    }

    @Override
    public final EventResult handle(Event event) {
        DisplaySectionEvent displayNewSettingsSectionEvent = (DisplaySectionEvent) event;
        TraceScope traceScope = TraceSection.begin();
        try {
            FragmentTransaction transaction = this.fragmentActivity.getSupportFragmentManager().beginTransaction();
            // Tagging the fragment and adding the transaction to the back stack lets Back return
            // to the previous section.
            transaction.replace(this.containerId, SettingsFragment.newInstance(displayNewSettingsSectionEvent.sectionId()), "settings_fragment_tag");
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (Throwable th) {
            // The trace scope is closed on both paths. A close failure during an error is attached
            // as suppressed, so the original throwable is still the one rethrown.
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
        return EventResult.HANDLED;
    }
}
