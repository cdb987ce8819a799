/*
 * Reacts to the activity's account lifecycle: an account error closes the activity, a missing
 * account asks the controller for one, and a changed account reads the stream arguments from the
 * launching intent and adds a fresh stream fragment that carries them. The constructor registers a
 * menu and subscribes this object, so callbacks can arrive from then on.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.customstreams.stream.CustomStreamsStreamActivity;

public final class CustomStreamsStreamCallbacks implements ActivityCallbacks {
   public final CustomStreamsStreamActivity activity;
   private final ActivityController navigator;
   private final ExtensionRegistry extensionRegistry;

   public CustomStreamsStreamCallbacks(CustomStreamsStreamActivity activity, EventRegistry eventRegistry, ExtensionRegistry extensionRegistry, MenuNavigator menuNavigator, ActivityController navigator) {
      this.activity = activity;
      this.navigator = navigator;
      this.extensionRegistry = extensionRegistry;
      menuNavigator.addMenu(2131755009);
      eventRegistry.register(this);
   }

   @Override
   public final void onAccountError() {
      this.activity.finish();
   }

   @Override
   public final void onNoAccount() {
      this.navigator.requestAccount();
   }

   @Override
   public final void onAccountChanged(FragmentRequest request) {
      CustomStreamsStreamArguments arguments = (CustomStreamsStreamArguments) IntentUtils.getProto(
            this.activity.getIntent().getExtras(), "custom_streams_stream_arguments", CustomStreamsStreamArguments.DEFAULT_INSTANCE, this.extensionRegistry);
      CustomStreamsStreamFragment fragment = new CustomStreamsStreamFragment();
      // Arguments must be initialized on the fragment before the proto is stored in them.
      ContextUnwrapper.initializeArguments(fragment);
      ContextUnwrapper.putArgument(fragment, arguments);
      FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
      // Uses add, not replace, so each account change adds another fragment into the same
      // container.
      transaction.add(2131428172, fragment);
      transaction.commit();
   }

   @Override
   public final void onAccountLoading() {
   }
}
