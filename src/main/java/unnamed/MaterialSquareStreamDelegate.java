/*
 * Drives the square stream screen from account callbacks. A changed account reads the stream
 * arguments proto from the launching intent and shows an EntityHeaderFragment in the content area.
 * An account error finishes the activity. No account hands this object to ActivityUtil.runCleanup,
 * and cleanUp asks the controller for an account. The constructor adds a menu and registers this
 * object for events, so callbacks can only arrive once it is built.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.os.Bundle;

import com.google.android.apps.plus.squares.stream.MaterialSquareActivity;

public final class MaterialSquareStreamDelegate implements ActivityCallbacks, ResultListener2 {
   private final MaterialSquareActivity activity;
   private final ExtensionRegistry extensionRegistry;
   private final ActivityController controller;

   @Override
   public final void cleanUp() {
      ActivityController controller = this.controller;
      controller.requestAccount();
   }

   @Override
   public final void onAccountLoading() {}

   public MaterialSquareStreamDelegate(MaterialSquareActivity activity, EventRegistry eventRegistry, ExtensionRegistry extensionRegistry, MenuNavigator menuNavigator, ActivityController controller) {
      this.activity = activity;
      this.extensionRegistry = extensionRegistry;
      this.controller = controller;
      menuNavigator.addMenu(2131755009);
      eventRegistry.register(this);
   }

   @Override
   public final void onAccountError() {
      this.activity.finish();
   }

   @Override
   public final void onNoAccount() {
      ActivityUtil.runCleanup(this);
   }

   @Override
   public final void onAccountChanged(FragmentRequest request) {
      Bundle extras = this.activity.getIntent().getExtras();
      // DEFAULT_INSTANCE is the prototype the extra is parsed against, and the extension registry
      // lets extensions in the stored message be read.
      SquareStreamArgs args = (SquareStreamArgs)IntentUtils.getProto(extras, "square_stream_arguments", SquareStreamArgs.DEFAULT_INSTANCE, this.extensionRegistry);
      EntityHeaderFragment fragment = EntityHeaderFragment.newInstance(args);
      FragmentTransaction transaction = this.activity.fJ().beginTransaction();
      // Replacing, not adding, into android.R.id.content means a second account change swaps the
      // fragment rather than stacking another on top.
      transaction.replace(android.R.id.content, fragment);
      transaction.commit();
   }
}
