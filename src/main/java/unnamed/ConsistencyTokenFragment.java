/*
 * Fragment that binds tracing and lifecycle helpers when it is constructed and inflates a fixed
 * layout resource for its view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ConsistencyTokenFragment extends BaseFragment {

    public ConsistencyTokenFragment() {
        // Runs in the constructor, before any lifecycle callback of this fragment.
        new TracingHelper(ConstantsGroupL.TOUR_STEP_ONE).bindTo(this.binder);
        new ActivityHelper(this.lifecycle, null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return LayoutInflater.from(this.context).inflate(2131624075, viewGroup, false);
    }
}
