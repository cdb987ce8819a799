package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Brackets the binding of a recycled list row (RelatedLinkAdapter): prepare before the row gets
 * its values and visual element, release after. The row's element is logged as shown on release
 * when it is not the one that the row showed before the binding, so a row rebound to the same
 * element is logged once.
 */
public final class ItemPresenter {
    private static final Logger2 logger = Logger2.forName("VisualElementImpressions");

    /** The element that each row in binding showed before it; a row that goes away takes its entry. */
    private final Map<View, ActionSpec> shownBefore = new WeakHashMap<>();

    public final void prepare(View row) {
        shownBefore.put(row, ViewUtils2.getVisualElement(row));
    }

    public final void release(View row) {
        ActionSpec before = shownBefore.remove(row);
        ActionSpec now = ViewUtils2.getVisualElement(row);
        if (now != null && !now.equals(before)) {
            logger.atInfo().log("impression of %s", now.element);
        }
    }
}
