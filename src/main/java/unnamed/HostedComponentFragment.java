package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * A fragment of the older share kit's pickers: a BaseFragment that names its activity host and its
 * registry controller, as those pickers read them.
 */
public class HostedComponentFragment extends BaseFragment {
    /** The activity that the fragment is attached to; null before attach. */
    protected Activity host;
    /** The fragment's registry (binder), whose parent is the activity's. */
    protected final ComponentRegistry controller = binder;

    @Override
    public void onAttach(Context context) {
        if (context instanceof Activity) {
            host = (Activity) context;
        }
        super.onAttach(context);
    }
}
