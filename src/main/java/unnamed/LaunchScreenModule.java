package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Binds the launch screen's ActivityCallback: once HomeActivity has done its account work, it
 * opens the consumer home screen (which picks the account itself) and closes.
 */
public final class LaunchScreenModule implements ComponentModule {
  static final String CONSUMER_HOME_ACTIVITY =
      "com.google.android.apps.plus.home.consumerhome.ConsumerHomeActivity";

  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == ActivityCallback.class) {
      registry.bind(ActivityCallback.class, new ActivityCallback() {
        @Override
        public void onActivityReady(Activity activity) {
          activity.startActivity(new Intent().setClassName(activity, CONSUMER_HOME_ACTIVITY));
          activity.finish();
        }

        @Override
        public void invoke(Object argument) {
          onActivityReady((Activity) argument);
        }
      });
    }
  }
}
