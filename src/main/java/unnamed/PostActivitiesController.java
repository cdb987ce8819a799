/*
 * Account callbacks for the post activities screen. Once an account is available, it reads the
 * screen's arguments from the launching intent and shows them in a PostActivityDialogFragment. An
 * account error finishes the activity, and having no account runs cleanup. The constructor
 * registers the instance with the given EventRegistry.
 */
package unnamed;

import com.google.android.apps.plus.stream.postactivities.PostActivitiesActivity;

public final class PostActivitiesController implements ActivityCallbacks {
    public final PostActivitiesActivity activity;
    private final ExtensionRegistry accountId;

    public PostActivitiesController(PostActivitiesActivity activity, EventRegistry eventRegistry, ExtensionRegistry accountId) {
        this.activity = activity;
        this.accountId = accountId;
        eventRegistry.register(this);
    }

    @Override
    public final void onAccountError() {
        activity.finish();
    }

    @Override
    public final void onAccountChanged(FragmentRequest crossRequest) {
        // The arguments proto is read from the intent extras under post_activities_arguments,
        // passing the default instance and the extension registry held in accountId.
        PostActivitiesArguments arguments = (PostActivitiesArguments) IntentUtils.getProto(activity.getIntent().getExtras(), "post_activities_arguments", PostActivitiesArguments.DEFAULT_INSTANCE, accountId);
        TraceScope scope = FragmentTracer.beginThreadScope();
        try {
            PostActivityDialogFragment dialogFragment = new PostActivityDialogFragment();
            ContextUnwrapper.initializeArguments(dialogFragment);
            ContextUnwrapper.putArgument(dialogFragment, arguments);
            dialogFragment.fj(activity.fJ(), "post_activities_dialog_tag");
        }
        catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
