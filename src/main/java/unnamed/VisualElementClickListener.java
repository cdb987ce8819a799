package unnamed;

import android.util.Log;
import android.view.View;

/** Runs a click's handler after noting the click of the visual element that the view shows. */
public final class VisualElementClickListener implements View.OnClickListener {
    private final View.OnClickListener handler;

    public VisualElementClickListener(View.OnClickListener handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        Object element = view.getTag(R.id.visual_element);
        if (element instanceof VisualElement && Log.isLoggable("VisualElement", Log.DEBUG)) {
            Log.d("VisualElement", "Click: " + ((VisualElement) element).type);
        }
        handler.onClick(view);
    }
}
