/*
 * Loader callbacks that load a person's profile and contact data for HostedOneProfileFragment and
 * write the outcome straight into the fragment's fields and adapter. onCreateLoader reads the
 * person id from the loader arguments. onLoadFinished compares contact time, profile time and a
 * hash of circle counts with the values stored on the fragment to decide whether the stream must
 * be redrawn. On an accepted profile state it fills the adapter, picks an initial tab while none
 * is set and refreshes the visible tab; otherwise it shows an error message in the stream.
 */
package com.google.android.apps.plus.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.util.ThreadUtil;
import com.google.api.services.plusi.model.ProfileCircles;

/**
 * Loader callbacks for the profile loader.
 */
final class ProfileLoaderCallbacks implements LoaderManager.LoaderCallbacks<EsPeopleData.ProfileAndContactData> {
    /**
     * Fragment whose package-visible fields and adapter these callbacks read and update.
     */
    private final HostedOneProfileFragment fragment;

    ProfileLoaderCallbacks(HostedOneProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Loader<EsPeopleData.ProfileAndContactData> onCreateLoader(int id, Bundle args) {
        if (Log.isLoggable("HostedProfileFragment", Log.DEBUG)) {
            Log.d("HostedProfileFragment", "Loader<ProfileAndContactData> onCreateLoader()");
        }
        // args must be non-null and carry person_id; the fragment's activity and account are read
        // at creation time.
        return new ProfileLoader(fragment.getActivity(),
                fragment.getAccount(), args.getString("person_id"), true);
    }

    @Override
    public final void onLoadFinished(Loader<EsPeopleData.ProfileAndContactData> loader,
            EsPeopleData.ProfileAndContactData data) {
        if (Log.isLoggable("HostedProfileFragment", Log.DEBUG)) {
            Log.d("HostedProfileFragment",
                    "Loader<ProfileAndContactData> onLoadFinished()");
        }

        // Any finished load ends the refreshing state, whether it succeeds or fails.
        fragment.mRefreshing = false;
        boolean shouldUpdateUi = false;

        String updateTime = HostedOneProfileFragment.getProfileLastUpdateTimestamp(data.profile);

        // The hash stays 0 when there is no circle data. Starting from a base of 17, each present
        // count is folded in by multiplying the hash by 31 and adding the count. For example,
        // counts 2, 0 and 5 give ((17 * 31 + 2) * 31 + 0) * 31 + 5 = 508374. Since each position
        // is weighted differently, swapped counts hash differently.
        int peopleDataHashCode = 0;
        if (data.peopleData != null && data.peopleData.data != null) {
            ProfileCircles circlesData = data.peopleData.data;
            peopleDataHashCode = 17;
            peopleDataHashCode = peopleDataHashCode * 31 + (circlesData.incomingMembers != null ?
                    circlesData.incomingMembers.totalCount : 0);
            peopleDataHashCode = peopleDataHashCode * 31 + (circlesData.mutualMembers != null ?
                    circlesData.mutualMembers.totalCount : 0);
            peopleDataHashCode = peopleDataHashCode * 31 + (circlesData.visibleCircles != null ?
                    circlesData.visibleCircles.totalCount : 0);
        }

        // Any change in the three values marks the UI for a redraw and stores them as the new
        // baseline; a repeat load with identical data leaves shouldUpdateUi false, so scroll
        // positions are kept.
        if (fragment.mContactUpdateTime != data.contactUpdateTime ||
                !TextUtils.equals(fragment.mProfileUpdateTime, updateTime) ||
                fragment.mPeopleDataHash != peopleDataHashCode) {
            shouldUpdateUi = true;
            fragment.mContactUpdateTime = data.contactUpdateTime;
            fragment.mProfileUpdateTime = updateTime;
            fragment.mPeopleDataHash = peopleDataHashCode;
        }

        // States 3, 6 and 2 count as loaded, but a person with a Gaia id also needs a non-null
        // profile; anything else takes the error branch.
        if ((data.profileState == 3
                || data.profileState == 6
                || data.profileState == 2)
                && (!fragment.mHasGaiaId ||data.profile != null)) {
            // Load OK
            fragment.mError = false;
            // The adapter gets the data first because the plus-page, blocked and muted flags below
            // are read back from it.
            fragment.mProfileAdapter.setProfileData(data);

            fragment.mIsPlusPage = fragment.mProfileAdapter.isPlusPage();
            fragment.mIsBlocked = fragment.mProfileAdapter.isBlocked();
            fragment.mIsMute = fragment.mProfileAdapter.isMuted();

            fragment.updateSpinner();
            fragment.invalidateActionBar();
            fragment.onAsyncData();

            // Stale data is still shown; a profile refresh is started in addition.
            if (fragment.isProfileStale(data)) {
                fragment.refreshProfile();
            }
            // A tab is chosen only while mActiveTab is -1. A verified local plus page opens on tab
            // 1; otherwise profile_view_type from the arguments decides, with tab 0 when it is
            // missing or unknown.
            if (fragment.mActiveTab == -1) {
                if (fragment.mProfileAdapter.isVerifiedLocalPlusPage()) {
                    fragment.onTabClicked(1);
                } else {
                    final int viewType =
                            fragment.getArguments().getInt("profile_view_type", -1);
                    switch (viewType) {
                        case 1:
                            if (!fragment.mProfileAdapter.isPhotosTabEnabled()) {
                                // Photos tab is hidden from the user, fall back
                                // to the default tab.
                                fragment.onTabClicked(0);
                            } else {
                                fragment.onTabClicked(2);
                            }
                            break;
                        case 2:
                            fragment.onTabClicked(1);
                            break;
                        case 3:
                            if (!fragment.mIsMyProfile) {
                                fragment.onTabClicked(0);
                            } else {
                                // Own profile: also start updating the profile photo.
                                fragment.onTabClicked(1);
                                // Posted to the UI thread rather than called directly, so the
                                // photo update runs after this callback and the tab switch have
                                // finished.
                                ThreadUtil.postOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        fragment.onUpdateProfilePhoto();
                                    }
                                });
                            }
                            break;
                        default:
                            fragment.onTabClicked(0);
                            break;
                    }
                }
            }

            // The about tab gets a cursor the adapter builds from the profile update time; a stale
            // about cursor also forces a redraw even when the compared values did not change.
            if (fragment.mActiveTab == 1) {
                // Show about view
                shouldUpdateUi |= fragment.mProfileAdapter.isAboutCursorStale(fragment
                        .mProfileUpdateTime);
                Cursor c = fragment.mProfileAdapter.getAboutCursor(fragment.mProfileUpdateTime);
                fragment.mProfileAdapter.changeStreamHeaderCursor(fragment.getStreamHeaderCursor());
                fragment.mProfileAdapter.changeStreamCursor(c, -1);
                if (shouldUpdateUi) {
                    // Scroll is reset only on a redraw; restoreScrollPosition runs either way.
                    fragment.mProfileAdapter.triggerStreamObservers(true, -1);
                    fragment.mProfileAdapter.resetScrollPosition();
                }
                fragment.restoreScrollPosition();
            } else if (fragment.mActiveTab == 2) {
                // Show photos stream.
                if (shouldUpdateUi) {
                    fragment.mProfileAdapter.triggerStreamObservers(true, -1);
                    fragment.mProfileAdapter.resetScrollPosition();
                }
                fragment.restoreScrollPosition();
            } else if (shouldUpdateUi) {
                fragment.mProfileAdapter.triggerStreamObservers(true, -1);
            }
        } else {
            // Load failed
            fragment.mError = true;
            // States 0 and 1 show the generic load-error text; any other failing state, including
            // an accepted state with a missing profile, reports that the profile does not exist.
            if (data.profileState != 0
                    && data.profileState != 1) {
                fragment.mProfileAdapter.showError(fragment.getString(R.string.profile_does_not_exist));
            } else {
                fragment.mProfileAdapter.showError(fragment.getString(R.string.profile_load_error));
            }

            fragment.updateSpinner();
            fragment.invalidateActionBar();

            // Send empty header and empty messagge through
            fragment.mProfileAdapter.changeStreamHeaderCursor(fragment.getStreamHeaderCursor());
            // Observers are triggered so the stream shows the header cursor and the error message
            // set above.
            fragment.mProfileAdapter.triggerStreamObservers(true, -1);
        }
    }

    @Override
    public final void onLoaderReset(Loader<EsPeopleData.ProfileAndContactData> loader) {
    }
}
