/*
 * Drives the bottom sheet activity that moderates a post's author. The constructor captures the
 * author id, author name and post id from the launching intent and registers with the event
 * registry. When an account is ready, a PeerFragment3 carrying the author name is shown.
 * finishWithOption hands the captured values and the chosen option back before finishing. An
 * account error finishes the activity, and having no account runs cleanup.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.plus.squares.authormoderation.ModeratePostAuthorBottomSheetActivity;

public final class ModeratePostAuthorPresenter implements ActivityCallbacks
{
    public String authorGaiaId;
    public String authorName;
    public String activityId;
    public final ModeratePostAuthorBottomSheetActivity activity;

    public ModeratePostAuthorPresenter(final ModeratePostAuthorBottomSheetActivity activity, final EventRegistry eventRegistry) {
        this.activity = activity;
        // The post and its author, as the moderation stream starts the sheet with them.
        final Intent intent = activity.getIntent();
        this.authorGaiaId = intent.getStringExtra("author_gaia_id");
        this.authorName = intent.getStringExtra("author_name");
        this.activityId = intent.getStringExtra("activity_id");
        eventRegistry.register(this);
    }

    public final EventResult finishWithOption(final int option) {
        // The three launch extras go back unchanged, null where absent at launch, beside the
        // chosen option.
        final Intent putExtra = new Intent().putExtra("author_gaia_id", this.authorGaiaId).putExtra("author_name", this.authorName).putExtra("activity_id", this.activityId).putExtra("selected_bottom_sheet_option", option);
        // -1 is Activity.RESULT_OK.
        this.activity.setResult(-1, putExtra);
        this.activity.finish();
        return EventResult.HANDLED;
    }

    @Override
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override
    public final void onAccountChanged(final FragmentRequest fragmentRequest) {
        final String authorName = this.authorName;
        final PeerFragment3 fragment = new PeerFragment3();
        ContextUnwrapper.initializeArguments(fragment);
        ContextUnwrapper.putArgument(fragment, authorName);
        // The scope is closed on both paths; a failure in close is attached as suppressed to the
        // original throwable, which is rethrown.
        final TraceScope scope = TraceSection.begin();
        try {
            fragment.show(this.activity.getSupportFragmentManager(), "mod_post_author_bs");
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }

    @Override
    public final void onAccountLoading() {
    }
}
