package com.google.android.apps.plus.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.HomeGridAdapter;
import com.google.android.apps.plus.phone.Intents;

/**
 * The switcher panel that {@link EsSwitcherActivity} slides in over its screen: the grid of home
 * tiles (stream, messenger, photos, profile, people). A tap opens that part of the app for the
 * screen's account and closes the panel.
 */
public class SwitcherFragment extends Fragment implements AdapterView.OnItemClickListener {

    private HomeGridAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's menu is made again as the panel comes and goes, so that its updateMenu
        // sees whether the switcher is shown.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        GridView grid = new GridView(getActivity());
        grid.setNumColumns(3);
        mAdapter = new HomeGridAdapter(getActivity());
        mAdapter.setAccount(getAccount());
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(this);
        return grid;
    }

    private EsAccount getAccount() {
        return ((EsFragmentActivity) getActivity()).getAccount();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EsAccount account = getAccount();
        if (account == null) {
            return;
        }
        Intent intent;
        switch (position) {
            case 0:
                intent = Intents.getStreamActivityIntent(getActivity(), account);
                break;
            case 1:
                intent = Intents.getConversationListActivityIntent(getActivity(), account);
                break;
            case 2:
                intent = Intents.getPhotosHomeIntent(getActivity(), account, account.getGaiaId());
                break;
            case 3:
                intent = Intents.getProfileActivityIntent(getActivity(), account,
                        account.getPersonId(), null);
                break;
            case 4:
                intent = Intents.getCirclesActivityIntent(getActivity(), account);
                break;
            default:
                intent = mAdapter.getGamesIntent();
                break;
        }
        ((EsSwitcherActivity) getActivity()).toggleSwitcher();
        startActivity(intent);
    }
}
