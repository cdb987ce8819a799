package unnamed;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.plus.profile.impl.EditProfileFlairsSettingsView;
import com.google.android.apps.plus.profile.impl.ProfileEditorHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile editor: the profile's stored parts (name, photo, cover photo, tagline, fingerprint,
 * local page; ContentLoaderCallbacks kind 14) under a header, and which followed collections and
 * squares show as flair on the profile (kind 15). The flair screens it opens hand their choice
 * back through ActivityResultHandler (kinds 0 and 2), and saves report through TaskResultHandler
 * (kinds 0 to 2). Started by EditProfileActivity with the extras "account_id" and "gaia_id".
 */
public final class ProfileEditorDataHost extends BaseFragment {
    /** Makes the loader of the profile's stored parts. */
    public interface LoaderFactory {
        Loader create(Context context, int accountId, String gaiaId);
    }

    public int accountId;
    /** The gaia id of the profile edited. */
    public String profileGaiaId;
    /** The gaia id of the account that edits it, which owns the profile header data. */
    public String profileOwnerId;
    public LoaderFactory loaderFactory;

    public ProfileName profileName = ProfileName.DEFAULT_INSTANCE;
    public ProfilePhoto photo = ProfilePhoto.DEFAULT_INSTANCE;
    public final MessageBuilder coverPhotoBuilder = ProfileCoverPhoto.DEFAULT_INSTANCE.newBuilder();
    public ProfileTagline tagline = ProfileTagline.DEFAULT_INSTANCE;
    public ProfileFingerprint fingerprint = ProfileFingerprint.DEFAULT_INSTANCE;
    public ProfileLocalPage localPage = ProfileLocalPage.DEFAULT_INSTANCE;

    /** The flair settings as stored, and as edited; the edited ones start from the first load. */
    public SelectionMode savedCollexionsVisibility = SelectionMode.UNKNOWN;
    public SelectionMode savedSquaresVisibility = SelectionMode.UNKNOWN;
    public SelectionMode collexionsVisibility = SelectionMode.UNKNOWN;
    public SelectionMode allSquaresFlairVisibility = SelectionMode.UNKNOWN;
    public final ArrayList squareIds = new ArrayList();
    public ArrayList savedHiddenSquareIds = new ArrayList();
    public List hiddenSquareIds = new ArrayList();
    /** The flair items pinned to the profile. */
    public ArrayList flairItems = new ArrayList();
    public boolean firstLoad = true;
    public boolean flairSaveFailed;
    public boolean visibilitySaveFailed;

    public final StatusViewController stateView = new StatusViewController(lifecycle);
    public ProfileEditorHeaderView headerView;
    public EditProfileFlairsSettingsView flairsSettingsView;

    private final LoaderCallbacks profileCallbacks = new ContentLoaderCallbacks(this, 14);
    private final LoaderCallbacks flairsCallbacks = new ContentLoaderCallbacks(this, 15);

    @Override
    protected final void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        loaderFactory = binder.get(LoaderFactory.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getActivity().getIntent().getExtras();
        accountId = extras.getInt("account_id", -1);
        profileGaiaId = extras.getString("gaia_id");
        profileOwnerId = binder.get(AccountStore.class).getAccount(accountId).getString2("gaia_id");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        headerView = new ProfileEditorHeaderView(context);
        root.addView(headerView);
        flairsSettingsView = new EditProfileFlairsSettingsView(context);
        root.addView(flairsSettingsView);
        return root;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setLoadState(1);
        LoaderSupport.of(this).initLoader(1, null, profileCallbacks);
        LoaderSupport.of(this).initLoader(2, null, flairsCallbacks);
    }

    /** 1 loading, 2 loaded, 3 empty or failed. */
    public final void setLoadState(int state) {
        stateView.setDisplayState(state);
    }
}
