package unnamed;

import java.util.List;

/** Told when the selected media of a media picker change. */
public interface CardListListener {
    void onSelectionChanged(List selected);
}
