package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A photo screen's fragment that shows one of the photo fragments of the EsAccount screens as its
 * child, for the account that the screen's intent names ("account_id"), with the intent's extras.
 */
public abstract class PhotoChildHost extends BaseFragment {
    /** The child to show; extras are the screen's intent extras with "account" set. */
    protected abstract Fragment createChild(Bundle extras);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(R.id.photo_child_container);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(R.id.photo_child_container) == null) {
            Intent intent = getActivity().getIntent();
            Bundle given = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            if (getArguments() != null) {
                given.putAll(getArguments());
            }
            getChildFragmentManager().beginTransaction()
                    .add(R.id.photo_child_container, createChild(HostedPhotoChild.arguments(getActivity(), given)))
                    .commit();
        }
    }
}
