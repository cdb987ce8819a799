package unnamed;

import android.text.TextUtils;

import com.google.android.apps.plus.customstreams.description.CustomStreamsDescriptionActivity;

public final class CustomStreamsDescriptionPresenter implements ActivityCallbacks {
    private final CustomStreamsDescriptionActivity activity;
    private final String savedSearchId;

    public CustomStreamsDescriptionPresenter(CustomStreamsDescriptionActivity activity, EventRegistry eventRegistry, MenuNavigator menuNavigator, ActivityController activityController) {
        this.activity = activity;
        savedSearchId = activity.getIntent().getStringExtra("EXTRA_SAVED_SEARCH_ID");
        Preconditions.checkArgument(!TextUtils.isEmpty(this.savedSearchId));
        menuNavigator.addMenu(2131755009);
        eventRegistry.register(this);
        activityController.enable();
    }

    @Override
    public final void onLoading() {}

    @Override
    public final void onError() {
        activity.finish();
    }

    @Override
    public final void onUnavailable() {
        ActivityUtil.handleUnavailable(this);
    }

    @Override
    public final void onReady(FragmentRequest request) {
        df transaction = activity.fJ().j();
        ProfileData profile = request.getProfile();
        String savedSearchId = this.savedSearchId;
        CustomStreamsDescriptionFragment fragment = new CustomStreamsDescriptionFragment();
        ContextUnwrapper.initializeArguments(fragment);
        ComponentContextManager.setProfile(fragment, profile);
        ContextUnwrapper.setStringArgument(fragment, savedSearchId);
        transaction.u(android.R.id.content, fragment);
        transaction.d();
    }
}
