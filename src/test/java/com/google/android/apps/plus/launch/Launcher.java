package com.google.android.apps.plus.launch;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts one screen of the app under Robolectric, the way Android would: the manifest's
 * application class is created, then the Activity named by -Dlaunch.activity (default: the
 * manifest's launcher, else the first Activity it declares) with an Intent whose data and extras
 * come from -Dlaunch.data and -Dlaunch.extras (key=value,key=value), and the screens it hands on
 * to. Prints the text and the view tree of each and writes target/launch/<Activity>.png.
 * -Dlaunch.account=name@example.com puts
 * that account (type com.google) on the device first. Run: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

  @Test
  public void launch() throws Exception {
    String name = System.getProperty("launch.activity", "");
    if (name.isEmpty()) {
      name = defaultActivity();
    }
    String account = System.getProperty("launch.account", "");
    if (!account.isEmpty()) {
      Shadows.shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
          .addAccount(new Account(account, "com.google"));
    }
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.setClassName(RuntimeEnvironment.getApplication(), name);
    String data = System.getProperty("launch.data", "");
    if (!data.isEmpty()) {
      intent.setData(Uri.parse(data));
    }
    for (String pair : System.getProperty("launch.extras", "").split(",")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
      }
    }
    System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
    Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
    Activity activity = start(type, intent);
    // A screen that hands on to another (the launch screen does, once its account work is done)
    // is followed, up to five screens deep.
    for (int hop = 0; hop < 5; hop++) {
      Intent next = nextStarted(activity);
      if (next == null || next.getComponent() == null) {
        break;
      }
      if (next.getComponent().getClassName().equals("android.accounts.ChooseTypeAndAccountActivity")) {
        // The platform's account picker: with one account on the device it answers with that one
        // at once, as Android does.
        System.out.println("  started: the platform's account picker");
        if (account.isEmpty()) {
          break;
        }
        Shadows.shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent()
            .putExtra(AccountManager.KEY_ACCOUNT_NAME, account)
            .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));
        continue;
      }
      if (!next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
        System.out.println("  started outside the app: " + next.getComponent().flattenToString());
        break;
      }
      System.out.println("  started: " + next.getComponent().getClassName());
      show(activity);
      activity = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }
    show(activity);
  }

  /** Prints the screen's text and view tree and writes its picture. */
  private static void show(Activity activity) throws Exception {
    View root = activity.getWindow().getDecorView();
    print(root, "");
    int width = root.getWidth() > 0 ? root.getWidth() : 480;
    int height = root.getHeight() > 0 ? root.getHeight() : 800;
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File out = new File("target/launch/" + activity.getClass().getSimpleName() + ".png");
    out.getParentFile().mkdirs();
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    System.out.println("picture: " + out.getAbsolutePath());
  }

  private static Activity start(Class<? extends Activity> type, Intent intent) {
    ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(type, intent).setup();
    ShadowLooper.idleMainLooper();
    Activity activity = controller.get();
    System.out.println("activity: " + activity.getClass().getName()
        + (activity.isFinishing() ? " (finishing)" : ""));
    return activity;
  }

  /** The screen that activity started, waiting up to five seconds for its background work. */
  private static Intent nextStarted(Activity activity) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      ShadowLooper.idleMainLooper();
      Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      Thread.sleep(100);
    }
    return null;
  }

  private static String defaultActivity() throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
    List<ResolveInfo> launchers = pm.queryIntentActivities(main, 0);
    if (!launchers.isEmpty()) {
      return launchers.get(0).activityInfo.name;
    }
    PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
    for (ActivityInfo activity : info.activities == null ? new ActivityInfo[0] : info.activities) {
      return activity.name;
    }
    throw new IllegalStateException("the manifest declares no Activity");
  }

  private static void print(View view, String indent) {
    String id = "";
    if (view.getId() != View.NO_ID) {
      try {
        id = " #" + view.getResources().getResourceEntryName(view.getId());
      } catch (RuntimeException e) {
        id = " #" + view.getId();
      }
    }
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
    System.out.println(indent + view.getClass().getName() + id + text + shown);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
