/*
 * Applies a loaded Bundle to one of two fragments, chosen by the caseId fixed at construction.
 * Case 0 fills a CircleStreamFragment's circle info once and sets its title when its view exists.
 * Any other value copies the circle id and name into a CirclesFragment and flags whether that
 * circle matches the stored default. The caseId must match the constructor that was used, or the
 * casts in onBundleLoaded throw.
 */
package unnamed;

import android.os.Bundle;

final class BundleLoadCallback implements BundleListener {
    /**
     * Selects the branch in onBundleLoaded: 0 expects a CircleStreamFragment target, and any other
     * value expects a CirclesFragment.
     */
    private final int caseId;
    final Fragment target;

    @Override
    public final void onBundleLoaded(Bundle bundle) {
        switch (caseId) {
            case 0: {
                bundle.getString("gaia_id");
                // Circle info is set only while it is still null, so a later bundle never replaces
                // it, and the pinned-activity flag is computed only on that first fill.
                if (((CircleStreamFragment) target).circleInfo == null) {
                    // A parcelled CircleInfo in the bundle wins; otherwise one is built from the
                    // account handle and the bundle's own fields.
                    if (bundle.containsKey("circle_info")) {
                        ((CircleStreamFragment) target).circleInfo = (CircleInfo) bundle.getParcelable("circle_info");
                    } else {
                        final CircleStreamFragment streamFragment = (CircleStreamFragment) target;
                        final AccountHandle context = streamFragment.context;
                        streamFragment.circleInfo = new CircleInfo(context, bundle);
                    }
                    final Fragment fragment = target;
                    final boolean containsKey = fragment.getArguments().containsKey("pinned_activity_ids");
                    ((CircleStreamFragment) fragment).hasPinnedActivities = containsKey;
                }
                final Fragment fragment = target;
                // The title bar belongs to the view, so before the view exists the title update is
                // skipped.
                if (fragment.getView() != null) {
                    ((CircleStreamFragment) fragment).titleBar.setTitle(2132018502);
                    return;
                }
                return;
            }
            default: {
                String string = bundle.getString("circle_id");
                ((CirclesFragment) target).circleId = string;
                string = bundle.getString("circle_name");
                ((CirclesFragment) target).circleName = string;
                final CirclesFragment circlesFragment = (CirclesFragment) target;
                // The default circle is read from the store for this account; when its id is null,
                // isDefaultCircle stays false, and a null circleId from the bundle also fails the
                // equals check.
                final Object defaultCircleId = DefaultCircleStore.load(circlesFragment.context, circlesFragment.account.getAccountId(), null).circleId;
                boolean isDefaultCircle = false;
                if (defaultCircleId != null) {
                    string = ((CirclesFragment) target).circleId;
                    if (((String) defaultCircleId).equals(string)) {
                        isDefaultCircle = true;
                    }
                }
                ((CirclesFragment) target).isDefaultCircle = isDefaultCircle;
                return;
            }
        }
    }

    public BundleLoadCallback(final CirclesFragment target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public BundleLoadCallback(final CircleStreamFragment target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
