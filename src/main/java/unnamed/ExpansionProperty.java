package unnamed;

import android.util.Property;
import android.view.View;

import com.google.android.apps.moviemaker.ui.SoundtrackGenreView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * How far a genre tile is expanded, 0 to 1: the tile shows its top part, from the header's
 * height (0) to its whole height (1); the summary fades as it opens.
 */
public final class ExpansionProperty extends Property<SoundtrackGenreView, Float> {
    private final Map<SoundtrackGenreView, Float> values = new WeakHashMap<>();

    public ExpansionProperty() {
        super(Float.class, "expansion");
    }

    @Override
    public Float get(SoundtrackGenreView view) {
        Float value = values.get(view);
        return value == null ? 0f : value;
    }

    @Override
    public void set(SoundtrackGenreView view, Float value) {
        values.put(view, value);
        View header = SoundtrackGenreView.getHeaderView(view);
        float collapsed = header.getHeight();
        float height = collapsed + (view.getHeight() - collapsed) * value;
        SoundtrackGenreView.updateClipBounds(view, view.getWidth(), height);
        SoundtrackGenreView.getSummaryView(view).setAlpha(1f - value);
    }
}
