package com.google.android.apps.plus.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.phone.HostedFragment;

/**
 * The photos screen's hosted fragment (HostPhotosActivity): shows the album that the activity's
 * intent names (album_id, owner_id, stream_id, album_type, photos_of_user_id) as a photo grid,
 * and shows it again when the host replaces it after another album is picked.
 */
public class HostedPhotosFragment extends HostedFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(getActivity());
        view.setId(R.id.content);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.content, new AlbumViewFragment(getActivity().getIntent()))
                    .commit();
        }
    }

    /** Whether the host should hide its album spinner; the album grid keeps it. */
    public boolean shouldHideParentActionBarItems() {
        return false;
    }
}
