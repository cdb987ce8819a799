package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.google.android.apps.plus.R;

/**
 * Who may see an album and its link (AlbumShareActivity). The album row (ContentLoaderCallbacks
 * kind 5) gives the actions the viewer may take on it and the share settings: publicToggle shows
 * whether anyone may see the album, lockedToggle whether the link is locked, and url the album's
 * link, shown when the viewer may share it. The album is the tile named by the intent's "tile_id". Tapping the link offers it in AlbumLinkDialogFragment.
 */
public final class ProfileEditorHost extends BaseFragment implements View.OnClickListener {
    public AccountStateSource accountState;
    /** The name of the account whose album it is. */
    public String accountName;
    /** Bits of the actions the viewer may take on the album, from the album row. */
    public long userActions;
    /** Set after the first load, so later loads leave the toggles as the user set them. */
    public boolean loaded;
    public boolean dasher;
    public String url;
    public CheckedTextView publicToggle;
    public CheckedTextView lockedToggle;
    private TextView linkView;

    private final LoaderCallbacks albumCallbacks = new ContentLoaderCallbacks(this, 5);

    @Override
    protected final void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        accountState = binder.get(AccountStateSource.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountName = accountState.getAccountData().getString2("account_name");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.album_share_fragment, container, false);
        publicToggle = (CheckedTextView) root.findViewById(R.id.album_public_toggle);
        publicToggle.setOnClickListener(this);
        lockedToggle = (CheckedTextView) root.findViewById(R.id.album_link_locked_toggle);
        lockedToggle.setOnClickListener(this);
        linkView = (TextView) root.findViewById(R.id.album_link);
        linkView.setOnClickListener(this);
        bindViews();
        return root;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The album is the one whose tile id the screen was started with; the loader starts
        // with the fragment, after this.
        ((ProfileEditorLoader) LoaderSupport.of(this).initLoader(1, null, albumCallbacks))
            .setTileId(getActivity().getIntent().getStringExtra("tile_id"));
    }

    public final int getAccountId() {
        return accountState.getCount();
    }

    public final boolean isFeatureEnabled(long action) {
        return (userActions & action) != 0;
    }

    /** Shows the link when there is one; the toggles work once the album has loaded. */
    public final void bindViews() {
        if (linkView == null) {
            return;
        }
        linkView.setText(url);
        linkView.setVisibility(url != null ? View.VISIBLE : View.GONE);
        publicToggle.setEnabled(loaded);
        lockedToggle.setEnabled(loaded);
    }

    @Override
    public final void onClick(View view) {
        if (view == linkView) {
            Bundle arguments = new Bundle();
            arguments.putString("album_url", url);
            arguments.putBoolean("is_public", publicToggle.isChecked());
            AlbumLinkDialogFragment dialog = new AlbumLinkDialogFragment();
            dialog.setArguments(arguments);
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), "album_link");
            return;
        }
        ((CheckedTextView) view).toggle();
    }
}
