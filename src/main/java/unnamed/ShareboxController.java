package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.apps.plus.R;

/**
 * The state and actions of a sharebox screen, made with the screen and bound in its registry under
 * each of its roles: the account (accountData), what the share intent holds (targetProvider,
 * mediaProvider), the audience (aclProvider, audienceHandler), the state kept across a restart
 * (stateStore) and the post (postHandler). Its screen sets shareboxInfo before its content is made.
 * A successful post closes the screen with RESULT_OK; a failed one says so and leaves the content.
 */
public final class ShareboxController implements Attachable, ShareboxListener, ScreenLogContext,
        ShareboxCallbacks, ShareboxStatusListener {
    public final ShareboxAccountData accountData = new ShareboxAccountData();
    public final ShareboxTargetProvider targetProvider = new ShareboxTargetProvider();
    public final ShareboxAclProvider aclProvider = new ShareboxAclProvider();
    public final ShareboxMediaProvider mediaProvider = new ShareboxMediaProvider();
    public final ShareboxStateStore stateStore = new ShareboxStateStore();
    public final ShareboxPostHandler postHandler = new ShareboxPostHandler();
    public final ShareboxAudienceHandler audienceHandler = new ShareboxAudienceHandler(aclProvider, accountData);
    public ShareboxInfo shareboxInfo;
    private final Activity activity;

    public ShareboxController(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }

    @Override
    public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        accountData.load(activity, registry.get(AccountHandler.class));
        targetProvider.readIntent(activity.getIntent());
        mediaProvider.readIntent(activity.getIntent());
        if (savedInstanceState == null) {
            stateStore.setText(targetProvider.getText());
            aclProvider.setAudience(audienceHandler.getDefaultAudience());
        } else {
            stateStore.restore(savedInstanceState, aclProvider);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        stateStore.save(outState, aclProvider);
    }

    @Override
    public void onDestroy() {
        postHandler.release();
    }

    @Override
    public ShareboxInfo getShareboxInfo() {
        return shareboxInfo;
    }

    @Override
    public void onShareTextChanged(CharSequence text) {
        stateStore.setText(text);
    }

    @Override
    public boolean canShare() {
        return !TextUtils.isEmpty(stateStore.getText().trim()) || !mediaProvider.getMedia().isEmpty();
    }

    @Override
    public void onShareClicked() {
        // While a post is under way the handler takes no other.
        if (canShare()) {
            postHandler.post(activity, shareboxInfo, stateStore.getText(), aclProvider,
                    mediaProvider.getMedia(), this);
        }
    }

    @Override
    public void onPostFinished(boolean success) {
        if (success) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.share_post_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void addScreenExtras(Bundle extras) {
        extras.putString("audience", aclProvider.getAudience());
        extras.putInt("media_count", mediaProvider.getMedia().size());
    }
}
