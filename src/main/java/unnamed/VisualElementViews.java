package unnamed;

import android.app.Activity;
import android.view.View;

/** The views that stand for a whole screen when its visual elements are logged. */
public final class VisualElementViews {
    private VisualElementViews() {}

    /** The screen's content view, to which a page's visual element is attached. */
    public static View rootView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** Logs a tap on the visual element, as shown in the activity's content view. */
    public static void logInteraction(Activity activity, ActionSpec element) {
        new InviteResult(activity).logInteraction(element, rootView(activity));
    }

    /** Attaches the visual element to the activity's content view, as the screen's page element. */
    public static void setVisualElement(Activity activity, ActionSpec element) {
        VisualElements.attach(rootView(activity), element);
    }
}
