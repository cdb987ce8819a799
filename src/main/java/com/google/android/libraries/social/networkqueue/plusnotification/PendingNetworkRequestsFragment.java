package com.google.android.libraries.social.networkqueue.plusnotification;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ComponentRegistry;
import unnamed.Fragment;
import unnamed.NetworkQueueChangeReceiver;
import unnamed.NetworkQueueDisplayItem;
import unnamed.NetworkQueueRegistry;

/**
 * The requests that wait in an account's network queue (posts not sent yet), one row each with
 * the account's label and the post's caption. On start it reads the queue of the account that its
 * activity's intent names ("account_id") and then follows the queue's change broadcasts
 * (NetworkQueueChangeReceiver) until it stops.
 */
public final class PendingNetworkRequestsFragment extends Fragment {
    private static final String ACTION_CHANGED = "com.google.android.libraries.social.networkqueue.CHANGED";

    /** The account whose queue is shown, -1 until the fragment starts. */
    public int a = -1;
    private ArrayAdapter<String> adapter;
    private NetworkQueueChangeReceiver receiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        a = requireActivity().getIntent().getIntExtra("account_id", -1);
        if (a != -1) {
            a(ComponentRegistry.get(requireContext(), NetworkQueueRegistry.class)
                    .forAccount(a).snapshotItems());
        }
        receiver = new NetworkQueueChangeReceiver(this);
        requireContext().registerReceiver(receiver, new IntentFilter(ACTION_CHANGED));
    }

    @Override
    public void onStop() {
        requireContext().unregisterReceiver(receiver);
        receiver = null;
        super.onStop();
    }

    /** Shows the queue's items (NetworkQueueDisplayItem), or none for null. */
    public void a(ArrayList displayItems) {
        if (adapter == null) {
            return;
        }
        adapter.clear();
        if (displayItems != null) {
            for (Object each : displayItems) {
                NetworkQueueDisplayItem item = (NetworkQueueDisplayItem) each;
                adapter.add(item.snippet == null || item.snippet.isEmpty()
                        ? item.displayName : item.displayName + "\n" + item.snippet);
            }
        }
    }
}
