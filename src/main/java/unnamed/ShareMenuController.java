/*
 * Adds a reshare item to a post's action bar and sends the post's text through the system share
 * chooser. The constructor looks up two data streams keyed from the stream id. onViewCreated
 * subscribes ConfigResponseCallback to the permalink stream and TextBodyCallback to the
 * author-name stream; these fill shareable, shareText and shareSubject. onCreateOptionsMenu shows
 * the item only after an enabled config has arrived. The menu is rebuilt through eventBus, where
 * this controller is registered between onResume and onPause.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

public final class ShareMenuController implements Attachable, ActionBarCallbacks, StartListener, ResumeListener, PauseListener, ActivityAware {
  private final ConfigResponseCallback configCallback = new ConfigResponseCallback(this);
  private final DataSource configStream;
  public final MenuNavigator eventBus;
  private final Activity activity;
  public String shareSubject;
  /**
   * Set only by ConfigResponseCallback and never cleared here.
   */
  public boolean shareable;
  public String shareText;
  private Toolbar toolbar;
  public final StringResolver protoRequest;
  private final TextBodyCallback textCallback = new TextBodyCallback(this);
  private final DataSource textStream;
  private final InviteResult logger;
  private final DataSubscriber subscriber;

  public ShareMenuController(OneUpStreamArguments arguments, Activity activity, ComponentRegistrar3 componentRegistrar, MenuNavigator eventBusWrapper, StreamDataManager streamManager, DataSubscriber streamSubscriber, StringResolver protoRequest, InviteResult ulm) {
    this.activity = activity;
    this.eventBus = eventBusWrapper;
    this.protoRequest = protoRequest;
    this.logger = ulm;
    this.subscriber = streamSubscriber;
    // Both streams use the same stream id under different keys.
    this.configStream = streamManager.streamForKey(SocialIntentHelper.getPermalinkKey(arguments.streamId));
    this.textStream = streamManager.streamForKey(SocialIntentHelper.getAuthorNameKey(arguments.streamId));
    // Registers this object for the lifecycle callbacks it implements.
    componentRegistrar.register(this);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    this.toolbar = (Toolbar) view.findViewById(R.id.actionbar_toolbar);
    DataSubscriber streamSubscriber = this.subscriber;
    DataSource dataStream = this.configStream;
    // Both subscriptions use a half-hour duration.
    DurationUnit durationUnit = DurationUnit.HALF_HOUR;
    ConfigResponseCallback configResponseCallback = this.configCallback;
    streamSubscriber.subscribe(dataStream, durationUnit, configResponseCallback);
    DataSubscriber streamSubscriber2 = this.subscriber;
    DataSource dataStream2 = this.textStream;
    DurationUnit durationUnit2 = DurationUnit.HALF_HOUR;
    TextBodyCallback textBodyCallback = this.textCallback;
    streamSubscriber2.subscribe(dataStream2, durationUnit2, textBodyCallback);
  }

  @Override
  public final void onResume() {
    this.eventBus.register(this);
  }

  @Override
  public final void onPause() {
    this.eventBus.unregister(this);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() != R.id.reshare_menu_item) {
      return false;
    }

    // Without share text no chooser is started, but the tap is still logged and reported as
    // handled.
    if (this.shareText != null) {
      Context context = this.activity;
      Checks.checkNotNull(context);
      Intent action = new Intent().setAction("android.intent.action.SEND");
      action.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
      action.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
      action.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
      Activity activity = null;
      // Walks the wrapper chain to find the Activity under the context; the first Activity found
      // is named as the caller.
      for (Context context2 = context; context2 instanceof ContextWrapper; context2 = ((ContextWrapper) context2).getBaseContext()) {
        if (context2 instanceof Activity) {
          activity = (Activity) context2;
          break;
        }
      }
      if (activity != null) {
        ComponentName componentName = activity.getComponentName();
        action.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
        action.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
      }
      ShareIntents.prepare(action);
      CharSequence text = context.getText(R.string.reshare_menu_text);
      ShareIntents.putText(this.shareText, action);
      // The subject is added only when the author-name text is non-empty, formatted into the
      // share_subject string.
      if (!TextUtils.isEmpty(this.shareSubject)) {
        action.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.share_subject, this.shareSubject));
      }
      this.activity.startActivity(ShareIntents.createChooser(action, text));
    }
    // Logged against the toolbar found in onViewCreated, so onViewCreated must run first.
    this.logger.logInteraction(new ActionSpec(ConstantsGroupX.T), this.toolbar);
    return true;
  }

  @Override
  public final void onCreateOptionsMenu(MenuWrapper menuBuilder) {
    if (this.shareable) {
      // The item's place comes from the reshare_menu_order resource.
      menuBuilder.addItem(R.id.reshare_menu_item, this.activity.getResources().getInteger(R.integer.reshare_menu_order), R.string.reshare_menu_text).setShowAsAction(0);
    }
  }

  @Override
  public final void onMenuCreated(ActionBarBase actionBarBase) {
  }

  @Override
  public final void onMenuPrepared(ActionBarBase actionBarBase) {
  }
}
