/*
 * Retry action for a failed first-follow-settings call: on click it reparses the request proto
 * stored in the saved Bundle and calls setFirstFollowSettings again with the previously decoded
 * state.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class FirstFollowSettingsClickListener implements View.OnClickListener {
   public final FirstFollowSettingsCallback callback;

   @Override
   public final void onClick(View v) {
      UpdateFollowStateMixin localUpdateFollowStateMixin = this.callback.mixin;
      Bundle localBundle = this.settingsBundle;
      // ProtoSessionInfo.DEFAULT_INSTANCE supplies the message type, and the mixin's extension
      // registry is used for parsing.
      ProtoSessionInfo localProtoSessionInfo = (ProtoSessionInfo) IntentUtils.getProto(localBundle, "SET_FIRST_FOLLOW_SETTINGS_REQUEST", ProtoSessionInfo.DEFAULT_INSTANCE, localUpdateFollowStateMixin.extensionRegistry);
      localUpdateFollowStateMixin.setFirstFollowSettings(localProtoSessionInfo, this.settings);
   }

   public FirstFollowSettingsClickListener(FirstFollowSettingsCallback callback, Bundle settingsBundle, FollowConsentState settings) {
      this.callback = callback;
      this.settingsBundle = settingsBundle;
      this.settings = settings;
   }

   public final Bundle settingsBundle;
   public final FollowConsentState settings;
}
