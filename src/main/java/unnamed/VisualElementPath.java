package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * The visual elements from one that was used up to the screen's root, innermost first: the
 * elements added, then those that a view and its parents carry (ViewUtils2).
 */
public final class VisualElementPath {
    public final List<ActionSpec> elements = new ArrayList<>();

    public void add(ActionSpec element) {
        elements.add(element);
    }

    /** Adds the elements of view and of each of its parents that carries one. */
    public void addAncestors(View view) {
        Object current = view;
        while (current instanceof View) {
            ActionSpec element = ViewUtils2.getVisualElement((View) current);
            if (element != null) {
                elements.add(element);
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (ActionSpec element : elements) {
            if (builder.length() > 0) {
                builder.append(" < ");
            }
            builder.append(element.element);
        }
        return builder.toString();
    }
}
