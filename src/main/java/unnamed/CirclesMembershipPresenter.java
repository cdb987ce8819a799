/*
 * Drives the circles membership screen. On each account change it puts a fresh membership
 * fragment, bound to that account, into the activity's container. When done, it finishes the
 * activity and returns the person's details plus the original and selected circle ids as the
 * result. The constructor registers this object for account events and attaches account handling
 * and tracing to the activity's component registry.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.plus.circles.membership.PlusCirclesMembershipActivity;

public final class CirclesMembershipPresenter implements ActivityCallbacks {
    public final PlusCirclesMembershipActivity activity;
    private final ComponentRegistry eventSource;
    public CirclesMembershipPeer selection;
    public View searchView;
    public View emptyView;
    public View footerView;

    public CirclesMembershipPresenter(PlusCirclesMembershipActivity activity, ComponentRegistrar3 registrar, EventRegistry eventRegistry) {
        this.activity = activity;
        this.eventSource = activity.componentRegistry;
        eventRegistry.register(this);
        new AccountActivityDelegate(activity, registrar).register(this.eventSource);
        new TracingHelper(UiTags.membershipPage).bindTo(this.eventSource);
        new ActivityHelper(registrar);
    }

    public final Intent buildResultIntent() {
        // Copies five values from the launching intent's extras, so the launching intent must
        // carry extras. Missing strings come through as null, and a missing promo type comes
        // through as 0.
        return new Intent().putExtra("person_id", getPersonId()).putExtra("display_name", getDisplayName()).putExtra("suggestion_id", this.activity.getIntent().getExtras().getString("suggestion_id")).putExtra("activity_id", this.activity.getIntent().getExtras().getString("activity_id")).putExtra("promo_type", this.activity.getIntent().getExtras().getInt("promo_type"));
    }

    public final String getPersonId() {
        return this.activity.getIntent().getExtras().getString("person_id");
    }

    public final String getDisplayName() {
        return this.activity.getIntent().getExtras().getString("display_name");
    }

    public final void returnResult() {
        // selection must be set before this runs. The result code is 0, the value of
        // Activity.RESULT_CANCELED, and both circle id lists travel in the intent.
        this.activity.setResult(0, buildResultIntent().putStringArrayListExtra("original_circle_ids", this.selection.oldCircleMemberships).putStringArrayListExtra("selected_circle_ids", this.selection.newCircleMemberships));
        this.activity.finish();
    }

    @Override
    public final void onAccountError() {
        // Finishes without setting a result, unlike returnResult.
        this.activity.finish();
    }

    @Override
    public final void onAccountChanged(FragmentRequest fragmentRequest) {
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        ProfileData account = fragmentRequest.getProfileData();
        CirclesMembershipFragment circlesFragment = new CirclesMembershipFragment();
        ContextUnwrapper.initializeArguments(circlesFragment);
        ComponentContextManager.setProfileData(circlesFragment, account);
        // Uses replace, not add, so a later account change swaps out the earlier fragment instead
        // of stacking a second one.
        transaction.replace(2131428172, circlesFragment);
        transaction.commit();
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
