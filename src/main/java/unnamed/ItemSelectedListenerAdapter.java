package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands a spinner's selections to an {@link ItemSelectedCallback}; clearing the selection is not
 * passed on.
 */
public final class ItemSelectedListenerAdapter implements AdapterView.OnItemSelectedListener {
    private final ItemSelectedCallback callback;

    public ItemSelectedListenerAdapter(ItemSelectedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        callback.onItemSelected(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
