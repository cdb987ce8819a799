package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Binds the audience picker's search state for its parts (the picker fragment and its chips
 * search view, which look them up): the mode (a BufferState, whose picker fragments show the
 * search sections while the query has text; the search view switches it), the listeners of the
 * query (a ListenerRegistry) and the search field's watcher, which hands each query to those of
 * them that are SearchQueryListeners.
 */
public final class AclPickerPresenter extends SearchFieldWatcher implements Attachable {
    public final AclPickerFragment fragment;
    private final BufferState mode = new BufferState();
    private final ListenerRegistry queryListeners = new ListenerRegistry();

    public AclPickerPresenter(AclPickerFragment fragment, ComponentRegistrar3 lifecycle) {
        this.fragment = fragment;
        lifecycle.register(this);
    }

    @Override
    public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        registry.bind(BufferState.class, mode);
        registry.bind(ListenerRegistry.class, queryListeners);
        registry.bind(SearchFieldWatcher.class, this);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        String query = text.toString();
        for (Object listener : queryListeners.listeners) {
            if (listener instanceof SearchQueryListener) {
                ((SearchQueryListener) listener).setQueryText(query);
            }
        }
    }

    /** The picker takes no editor action of its own. */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return false;
    }
}
