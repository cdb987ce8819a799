package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * The content of the squares list and search screens (HostSquareListActivity,
 * HostSquareSearchActivity, as LegacySquaresModule binds their factories): the account's squares as
 * this device stores them (the account database's squares table), by name, only those whose name
 * holds the screen's "query" when it has one; a tap opens the square's stream.
 */
public final class SquaresListContentFragment extends ContentFragment {
    private ListView listView;
    private SimpleCursorAdapter adapter;

    private int accountId() {
        AccountHandler handler = ComponentRegistry.getOptional(getActivity(), AccountHandler.class);
        return handler != null ? handler.getAccountId() : getActivity().getIntent().getIntExtra("account_id", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        adapter = new SimpleCursorAdapter(inflater.getContext(), android.R.layout.simple_list_item_1, null,
                new String[] {"square_name"}, new int[] {android.R.id.text1}, 0);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Cursor cursor = (Cursor) adapter.getItem(position);
            String squareId = cursor.getString(cursor.getColumnIndexOrThrow("square_id"));
            startActivity(SquareIntents.b(getActivity(), accountId(), squareId, 0, null));
        });
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        int accountId = accountId();
        if (accountId == -1) {
            adapter.changeCursor(null);
            return;
        }
        SQLiteDatabase database = DatabaseProvider.getDatabase(getActivity(), accountId);
        String query = getActivity().getIntent().getStringExtra("query");
        String selection = query == null ? null : "square_name LIKE ?";
        String[] args = query == null ? null : new String[] {"%" + query + "%"};
        adapter.changeCursor(database.query("squares", new String[] {"_id", "square_id", "square_name"},
                selection, args, null, null, "square_name"));
    }

    @Override
    public void onDestroyView() {
        adapter.changeCursor(null);
        super.onDestroyView();
    }
}
