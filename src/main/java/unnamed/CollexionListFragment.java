package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of a user's collexions (the viewer's when no gaia id is given): those the user follows,
 * fetched from the server (FollowedCollexionsTask, run by the activity's TaskManager), or those the
 * user owns, as the device stores them (the account's "cxns" table). A tap opens the collexion. A
 * list with none shows empty. "disableViewCollexionsFromCircles" is kept in the arguments as the
 * screen gives it.
 */
public final class CollexionListFragment extends Fragment {
    private static final String TAG = "FollowedCollexionsTask";
    private final List<String> ids = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TaskManager taskManager;
    private boolean requested;

    public static CollexionListFragment newInstance(int listViewId, String gaiaId,
            boolean disableViewCollexionsFromCircles, boolean followed) {
        Bundle args = new Bundle();
        args.putInt("list_view_id", listViewId);
        args.putString("clx_gaiaId", gaiaId);
        args.putBoolean("disableViewCollexionsFromCircles", disableViewCollexionsFromCircles);
        args.putBoolean("followed", followed);
        CollexionListFragment fragment = new CollexionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int accountId() {
        return ComponentRegistry.get(getActivity(), AccountHandler.class).getAccountId();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        taskManager = ComponentRegistry.get(activity, TaskManager.class);
        taskManager.register(TAG, this::onCollexionsFetched);
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setId(getArguments().getInt("list_view_id"));
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(names));
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                ComponentRegistry.get(getActivity(), CollexionIntents.class).createOpenIntent(accountId(), ids.get(position))));
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        String gaiaId = getArguments().getString("clx_gaiaId");
        if (getArguments().getBoolean("followed")) {
            if (!requested) {
                requested = true;
                taskManager.submit(new FollowedCollexionsTask(accountId(), gaiaId));
            }
            return;
        }
        if (gaiaId == null) {
            gaiaId = ComponentRegistry.get(getActivity(), AccountStore.class).getAccount(accountId()).getString2("gaia_id");
        }
        List<String> stored = new ArrayList<>();
        ids.clear();
        Cursor cursor = DatabaseProvider.getDatabase(getActivity(), accountId()).query("cxns",
                new String[] {"cxn_id", "cxn_name"}, "owner_gaia_id = ?", new String[] {String.valueOf(gaiaId)},
                null, null, "cxn_name");
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
                stored.add(cursor.isNull(1) ? cursor.getString(0) : cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        show(stored);
    }

    /** A failed fetch leaves the list empty, and may be tried again when the screen comes back. */
    private void onCollexionsFetched(TaskResult result) {
        ids.clear();
        if (TaskResult.isFailure(result)) {
            requested = false;
            show(new ArrayList<>());
            return;
        }
        ids.addAll(result.getExtras().getStringArrayList("clx_ids"));
        show(result.getExtras().getStringArrayList("clx_names"));
    }

    private void show(List<String> shown) {
        names.clear();
        names.addAll(shown);
        if (adapter != null) {
            adapter.clear();
            adapter.addAll(names);
        }
    }
}
