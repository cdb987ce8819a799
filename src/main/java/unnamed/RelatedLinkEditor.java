/*
 * Keeps a square's related links in an ArrayAdapter that onAttach fills once from the parallel
 * "link_titles" and "link_urls" arguments, and shows them in a ListView. The list's rows call back
 * into editItem and deleteItem, and ReorderDialog calls onReorder. Every change goes through the
 * adapter, so the list view follows it, and getLinks copies the adapter's order out. onAttach has
 * to run before onCreateView, since the adapter it makes is what the list is given.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.libraries.social.squares.impl.edit.EditRelatedLinkListItem;

import java.util.ArrayList;

/**
 * Edits a square's related links (the "link_titles" and "link_urls" arguments, in order): each
 * row (EditRelatedLinkListItem) edits its link's title and address, deletes it or moves it
 * (ReorderDialog); getLinks gives the list as it stands.
 */
public class RelatedLinkEditor extends Fragment implements ReorderDialog.Listener {
    /**
     * Set from the attaching activity; editItem builds its fields and dialog on it.
     */
    public Context context;
    public ArrayAdapter<LinkInfo> adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        // The adapter is made only on the first attach; a later attach keeps it, so edits made so
        // far are not replaced by the arguments.
        if (adapter == null) {
            adapter = new LinkAdapter(activity);
            Bundle args = getArguments();
            String[] titles = args != null ? args.getStringArray("link_titles") : null;
            String[] urls = args != null ? args.getStringArray("link_urls") : null;
            if (titles != null && urls != null) {
                // Titles and addresses pair by index up to the shorter array: 3 titles and 2
                // addresses give 2 links, and a missing array gives an empty list.
                for (int i = 0; i < titles.length && i < urls.length; i++) {
                    adapter.add(link(titles[i], urls[i]));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each call makes a new ListView, and all of them share the one adapter.
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(adapter);
        return list;
    }

    /** The fragment that shows this editor's dialogs: its parent, or itself. */
    public Fragment getHostFragment() {
        Fragment parent = getParentFragment();
        return parent != null ? parent : this;
    }

    /** Edits the title and address of the link at the position, in a dialog. */
    public void editItem(final int position) {
        // The current link only fills the two fields' starting text.
        LinkInfo current = adapter.getItem(position);
        final EditText title = new EditText(context);
        title.setText(current.title);
        final EditText url = new EditText(context);
        url.setText(current.url);
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(title);
        fields.addView(url);
        new AlertDialog.Builder(context)
                .setTitle(R.string.edit_related_link)
                .setView(fields)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When OK is tapped, the item now at position is fetched again, removed,
                        // and the edited link is inserted at that same index, so it keeps its
                        // place in the order.
                        LinkInfo old = adapter.getItem(position);
                        adapter.remove(old);
                        adapter.insert(link(title.getText().toString(), url.getText().toString()), position);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void deleteItem(int position) {
        adapter.remove(adapter.getItem(position));
    }

    @Override
    public void onReorder(int from, int to) {
        // Removing first and then inserting at to moves the link: [A, B, C] from 2 to 0 gives [C,
        // A, B], and from 0 to 2 gives [B, C, A].
        LinkInfo link = adapter.getItem(from);
        adapter.remove(link);
        adapter.insert(link, to);
    }

    public ArrayList<LinkInfo> getLinks() {
        // A new list in the adapter's order, so later changes to the adapter don't alter a list
        // already returned.
        ArrayList<LinkInfo> links = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            links.add(adapter.getItem(i));
        }
        return links;
    }

    private static LinkInfo link(String title, String url) {
        MessageBuilder builder = LinkInfo.DEFAULT_INSTANCE.createBuilder();
        // The builder's instance is copied before its fields are written whenever it isn't
        // mutable.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        LinkInfo link = (LinkInfo) builder.instance;
        // A null title or address becomes "", so a built link never holds null there.
        link.title = title == null ? "" : title;
        link.url = url == null ? "" : url;
        return (LinkInfo) builder.build();
    }

    /** The rows: an EditRelatedLinkListItem each, told its position and this editor. */
    private final class LinkAdapter extends ArrayAdapter<LinkInfo> {
        LinkAdapter(Context context) {
            // Resource id 0 is never inflated, since getView below makes every row itself.
            super(context, 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; otherwise a new one is inflated from
            // edit_related_link_list_item.
            EditRelatedLinkListItem item = (EditRelatedLinkListItem) (convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.edit_related_link_list_item, parent, false));
            LinkInfo link = getItem(position);
            // Listener and position are set on every bind, since a recycled row still holds the
            // position it showed before.
            item.listener = RelatedLinkEditor.this;
            item.position = position;
            item.titleView.setText(link.title);
            item.urlView.setText(link.url);
            // The row handles its own taps.
            item.setOnClickListener(item);
            return item;
        }
    }
}
