/*
 * Holds the fragment's RecyclerView. Construction adds a type-3 TypedCallback to the
 * StreamViewManager and registers with the registrar, and onViewCreated looks the view up.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class RecyclerViewBinder implements Attachable, ActivityAware {
    public RecyclerView recyclerView;

    public RecyclerViewBinder(StreamViewManager streamViewManager, ComponentRegistrar3 componentRegistrar) {
        TypedCallback callback = new TypedCallback(this, 3);
        streamViewManager.addListener(callback);
        componentRegistrar.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        recyclerView = view.findViewById(R.id.recycler_view);
        // Fails at once with NullPointerException if the layout has no recycler_view.
        recyclerView.getClass();
    }
}
