/*
 * Shows the photo picker grid inside a frame with a fixed id. After the view exists, the grid is
 * added as a child fragment only if none is there yet, and its arguments are made by
 * HostedPhotoChild.arguments from the activity and this fragment's arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.plus.fragments.HostedPhotoTilePickerFragment;

/**
 * The photo picker screen's fragment: the picker grid (HostedPhotoTilePickerFragment) of the
 * account that its arguments name, with the screen's picker extras.
 */
public class PhotoTilePickerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // The fixed id is how onViewCreated finds an existing grid and where the transaction
        // places a new one.
        frame.setId(R.id.photo_picker_container);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a restart the child fragment manager brings back the earlier grid, and this check
        // keeps a second one from being stacked on top of it.
        if (getChildFragmentManager().findFragmentById(R.id.photo_picker_container) == null) {
            HostedPhotoTilePickerFragment grid = new HostedPhotoTilePickerFragment();
            grid.setArguments(HostedPhotoChild.arguments(getActivity(), getArguments()));
            getChildFragmentManager().beginTransaction()
                    .add(R.id.photo_picker_container, grid).commit();
        }
    }
}
