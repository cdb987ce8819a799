package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.fragments.OobProfilePhotoFragment;
import com.google.android.apps.plus.fragments.ProfileLoader;
import com.google.android.libraries.social.avatars.ui.AvatarView;

/**
 * Loads the profile of the out-of-box photo step's account (its own person, fetched when none is
 * stored) and shows the profile's photo in the step's avatar, again whenever the profile changes
 * (after an upload, for one).
 */
public final class ProfileLoaderCallbacks
        implements LoaderManager.LoaderCallbacks<EsPeopleData.ProfileAndContactData> {
    private final OobProfilePhotoFragment fragment;

    public ProfileLoaderCallbacks(OobProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Loader<EsPeopleData.ProfileAndContactData> onCreateLoader(int id, Bundle args) {
        Context context = fragment.getActivity();
        AccountStatus account = fragment.account;
        EsAccount esAccount = account == null ? null
                : EsAccountsData.getAccountByName(context, account.accountName);
        String gaiaId = account == null ? null : account.getGaiaId();
        if (esAccount == null || gaiaId == null) {
            // No stored profile to show: the load ends at once with nothing.
            return new Loader<EsPeopleData.ProfileAndContactData>(context) {
                @Override
                protected void onStartLoading() {
                    deliverResult(null);
                }
            };
        }
        return new ProfileLoader(context, esAccount, "g:" + gaiaId, true);
    }

    @Override
    public void onLoadFinished(Loader<EsPeopleData.ProfileAndContactData> loader,
            EsPeopleData.ProfileAndContactData data) {
        AvatarView avatarView = OobProfilePhotoFragment.getAvatarView(fragment);
        if (avatarView == null || data == null || data.profile == null
                || data.profile.content == null) {
            return;
        }
        AccountStatus account = fragment.account;
        avatarView.setAvatar(account == null ? null : account.getGaiaId(),
                data.profile.content.photoUrl);
    }

    @Override
    public void onLoaderReset(Loader<EsPeopleData.ProfileAndContactData> loader) {
    }
}
