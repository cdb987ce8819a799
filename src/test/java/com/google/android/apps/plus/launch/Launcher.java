package com.google.android.apps.plus.launch;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.plus.service.SyncHost;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts one screen of the app under Robolectric, the way Android would: the application class
 * (-Dlaunch.application, default the manifest's) is created, then the Activity named by
 * -Dlaunch.activity (default: the app's Activity that takes -Dlaunch.action, else the manifest's
 * launcher, else the first Activity it declares) with an Intent whose action, MIME type, data and
 * extras come from -Dlaunch.action, -Dlaunch.type, -Dlaunch.data and -Dlaunch.extras
 * (key=value or key:int|long|boolean|uri=value, comma-separated), and the screens it hands on to;
 * the services that it starts run, its alarms fire when due, and the syncs that it requests run,
 * as Android runs them.
 * -Dlaunch.caller names the package that started it for a result. Prints the text and the view
 * tree of each and writes target/launch/<Activity>.png. -Dlaunch.account=name@example.com puts
 * that account (type com.google) on the device first (several, comma-separated, in that order); -Dlaunch.login=true signs it in through the
 * start screen before the named screen opens (-Dlaunch.login=<Activity> through that sign-in
 * screen, tapping the account in its list, or the steps of -Dlaunch.login.tap). -Dlaunch.tap=A;B;... then taps, on the screen that is
 * open, the view (or menu item) showing text A (or with id #A; #A@2 the second such), follows what opens, and so on; a
 * step Field=Text types Text into that field (picks the item showing Text of a drop-down list), "enter" presses the keyboard's
 * action key there, the step "back" presses Back (an open dialog takes it first), and "open:<Activity>"
 * opens that screen of the app as from the home screen ("open:<Activity>?key:type=value?..." with
 * those extras); "tray:Text" taps the app's notification in the device's tray that shows the text.
 * -Dlaunch.photos=/path/a.jpg,... puts photos in the device's media store (HostMediaStore).
 * The extra key:account=name is the app's own stored EsAccount of that name. The stand-in servers
 * run meanwhile, with the app pointed at them and knowing the people of -Dlaunch.people="Name
 * <email>;..." besides the account; -Dlaunch.signup=true makes the account one that must sign up
 * first. Run: mvn test -Dtest=Launcher
 */
@RunWith(Launcher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
  /** The services that the app started, by class, and how often they were started. */
  private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
  private static int serviceStarts;
  /** The screens under the open one; Back (or finishing) returns to the top one that is not finishing. */
  private static final Deque<Activity> backStack = new ArrayDeque<>();
  /** Each screen's controller: a covered screen stops and starts again, as on a device. */
  private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
  /** The toast last printed (a new one is printed once). */
  private static android.widget.Toast lastToast;
  /** The pictures written so far (each screen's picture is numbered in order). */
  private static int pictures;
  /** The tap steps still to come (the platform's account picker takes one that names an account). */
  private static final Deque<String> steps = new ArrayDeque<>();

  /** Creates the application class of -Dlaunch.application in place of the manifest's. */
  public static class Runner extends RobolectricTestRunner {
    /** The device: a phone of 360 by 740 dp. */
    static final String PHONE = "w360dp-h740dp";

    public Runner(Class<?> test) throws InitializationError {
      super(test, defaultInjector().bind(GlobalConfigProvider.class, Runner::config).build());
    }

    private static Config config() {
      String application = System.getProperty("launch.application", "");
      if (application.isEmpty()) {
        return new Config.Builder().setQualifiers(PHONE).setShadows(BoundServices.class,
            HostMediaStore.MountedCard.class, HostMediaStore.ForegroundService.class).build();
      }
      try {
        return new Config.Builder().setQualifiers(PHONE).setShadows(BoundServices.class,
            HostMediaStore.MountedCard.class, HostMediaStore.ForegroundService.class).setApplication(
            Class.forName(application, false, Runner.class.getClassLoader()).asSubclass(Application.class)).build();
      } catch (ClassNotFoundException e) {
        throw new IllegalArgumentException("no application class " + application, e);
      }
    }
  }

  /**
   * A screen that binds to a service of the app gets the service's binder, as Android creates the
   * service for it (Robolectric connects a screen only to a binder that a test gave).
   */
  @Implements(className = ShadowContextImpl.CLASS_NAME)
  public static class BoundServices extends ShadowContextImpl {
    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
      Application app = RuntimeEnvironment.getApplication();
      ComponentName name = intent.getComponent();
      if (name != null && name.getPackageName().equals(app.getPackageName())) {
        try {
          Shadows.shadowOf(app).setComponentNameAndServiceForBindService(name,
              service(name.getClassName(), intent).get().onBind(intent));
        } catch (ClassNotFoundException e) {
          throw new IllegalStateException(e);
        }
      }
      return super.bindService(intent, connection, flags);
    }
  }

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    HostDevice.setUp(app);
    HostLocation.setUp(app);
    HostMediaStore.setUp();
    // The permissions that the user has allowed the app (-Dlaunch.allow, comma-separated), as the
    // platform's settings grant them.
    for (String permission : System.getProperty("launch.allow", "").split(",")) {
      if (!permission.isBlank()) {
        Shadows.shadowOf(app).grantPermissions(permission.trim());
      }
    }
    // The alarms that the app sets fire when the device's clock reaches them, as on Android.
    ShadowAlarmManager.setAutoSchedule(true);
    // A developer's build, which reads the settings that point the older apps at this machine.
    app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    // Each account of -Dlaunch.account (comma-separated) is added to the device in order; the
    // sign-in picks the first unless the login's taps choose another.
    String account = System.getProperty("launch.account", "").split(",")[0].trim();
    for (String name : System.getProperty("launch.account", "").split(",")) {
      if (name.isBlank()) {
        continue;
      }
      name = name.trim();
      Account device = new Account(name, "com.google");
      Shadows.shadowOf(AccountManager.get(app)).addAccount(device);
      // The account's token for the older parts' services (the chat signs in with it), as the
      // device's authenticator gives it again after the app drops a token of unknown age.
      AccountManager.get(app).setAuthToken(device, "webupdates", "stale");
      com.google.android.apps.circles.accounts.Accounts.invalidateServiceToken(device, app, "webupdates");
      AccountManager.get(app).setAuthToken(device, "webupdates", name);
      // And for the photo service, which the uploader's settings ask for when its account is chosen:
      // a token of its own, which the app's dropping of another service's token leaves standing,
      // with no ':' (the uploader keeps only the header lines that split at ':' in two).
      AccountManager.get(app).setAuthToken(device, "lh2", "lh2-" + name);
      // And for the Plus API's scopes (its JSON methods, its posts), as the device's authenticator
      // gives them: the account's name, which the stand-ins answer as the account's person.
      for (String scope : new String[] {"plus.me", "plus.stream.write"}) {
        AccountManager.get(app).setAuthToken(device, "oauth2:https://www.googleapis.com/auth/" + scope, name);
      }
      // And for the scope of the newest screens' RPC batches, which carry it.
      AccountManager.get(app).setAuthToken(device, (String) new unnamed.ModuleProvider2(14).get(), name);
    }
    Intent intent = new Intent(System.getProperty("launch.action", Intent.ACTION_MAIN));
    String data = System.getProperty("launch.data", "");
    String mimeType = System.getProperty("launch.type", "");
    intent.setDataAndType(data.isEmpty() ? null : Uri.parse(data), mimeType.isEmpty() ? null : mimeType);
    String name = System.getProperty("launch.activity", "");
    if (name.isEmpty()) {
      name = defaultActivity(intent);
    }
    intent.setClassName(app, name);
    System.out.println("application: " + app.getClass().getName());
    try (StandInServers servers = StandInServers.start()) {
      System.out.println("stand-in servers: " + servers.frontend.getBaseUrl() + " (frontend, es), "
          + servers.plusi.getPlusiUrl() + " (plusi, contacts)");
      if (!account.isEmpty()) {
        // The server knows the device's account as its signed-in person (the writer of its posts).
        servers.setMe(100, account.split("@")[0]);
      }
      // And each account as a person of its own (100, 101, ... in order), whose requests carry the
      // tokens that the device gives it above.
      long gaiaId = 100;
      for (String each : System.getProperty("launch.account", "").split(",")) {
        if (!each.isBlank()) {
          servers.addAccount(gaiaId++, each.trim().split("@")[0], each.trim(), "lh2-" + each.trim());
        }
      }
      servers.addPeople(System.getProperty("launch.people", ""));
      servers.addNotifications(System.getProperty("launch.notifications", ""));
      if (Boolean.getBoolean("launch.signup")) {
        servers.requireSignup();
      }
      servers.addPosts(System.getProperty("launch.posts", ""));
      String login = System.getProperty("launch.login", "false");
      if (!login.equals("false") && !account.isEmpty()) {
        // As a user who opened the app and signed in before going to the screen: through the
        // start screen, or through the named sign-in screen, picking the device's account there.
        System.out.println("signing in through " + (login.equals("true") ? "the app's start screen" : login) + " first");
        Intent main = new Intent(Intent.ACTION_MAIN);
        run(main.setClassName(app, login.equals("true") ? defaultActivity(main) : login), account,
            System.getProperty("launch.login.tap", login.equals("true") ? "" : account));
      }
      // The extras are read once signed in: an account extra is the one that the sign-in stored.
      for (String pair : System.getProperty("launch.extras", "").split(",")) {
        int eq = pair.indexOf('=');
        if (eq > 0) {
          putExtra(intent, pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
      }
      run(intent, account, System.getProperty("launch.tap", ""));
    }
  }

  /** Starts the screen of the intent, follows the screens that it hands on to, and taps the steps. */
  private static void run(Intent intent, String account, String taps) throws Exception {
    // The screens that started another for a result, with the intent that they started it with.
    Deque<Map.Entry<Activity, Intent>> requesters = new ArrayDeque<>();
    for (String step : taps.split(";")) {
      if (!step.isBlank()) {
        steps.add(step);
      }
    }
    Activity activity = follow(start(intent), account, requesters);
    for (String step = steps.poll(); step != null; step = steps.poll()) {
      System.out.println("tap: " + step.trim());
      if (step.trim().equals("back")) {
        // An open dialog takes Back first: it cancels itself if it may, and the screen stays open.
        android.app.Dialog dialog = openDialog();
        if (dialog != null) {
          dialog.onBackPressed();
          ShadowLooper.idleMainLooper();
        } else {
          activity.onBackPressed();
        }
      } else if (step.trim().equals("enter")) {
        // The keyboard's action key (search, go, done) in the field typed into last.
        typed.onEditorAction(typed.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        ShadowLooper.idleMainLooper();
      } else if (step.trim().startsWith("tray:")) {
        tapNotification(step.trim().substring(5));
      } else if (step.trim().startsWith("open:")) {
        // The user opens that screen of the app from the home screen, over the open one (with the
        // extras after "?", as -Dlaunch.extras gives them: an older screen takes its account so).
        backStack.push(activity);
        String[] open = step.trim().substring(5).split("\\?");
        Intent opened = new Intent(Intent.ACTION_MAIN).setClassName(activity, open[0]);
        for (int i = 1; i < open.length; i++) {
          putExtra(opened, open[i].substring(0, open[i].indexOf('=')), open[i].substring(open[i].indexOf('=') + 1));
        }
        activity = start(opened);
      } else {
        tap(activity, step.trim());
      }
      activity = follow(activity, account, requesters);
    }
    // The next screen is opened from this one, as from the screen that the sign-in led to.
    backStack.push(activity);
  }

  /** Pulls down the device's tray and taps the app's notification whose title or ticker holds the text. */
  private static void tapNotification(String text) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    for (android.app.Notification shown : Shadows.shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
      String title = String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE));
      if (title.contains(text) || String.valueOf(shown.tickerText).contains(text)) {
        System.out.println("  tray: " + title);
        shown.contentIntent.send();
        ShadowLooper.idleMainLooper();
        return;
      }
    }
    throw new IllegalStateException("no notification in the tray shows \"" + text + "\"");
  }

  /** Follows the screens that the activity hands on to; answers the one that is open at the end. */
  private static Activity follow(Activity activity, String account,
      Deque<Map.Entry<Activity, Intent>> requesters) throws Exception {
    // A screen that hands on to another (the launch screen does, once its account work is done)
    // is followed, up to eight screens deep.
    for (int hop = 0; hop < 8; hop++) {
      ShadowActivity.IntentForResult started = nextStarted(activity);
      Intent next = started == null ? null : started.intent;
      // A screen that finished after asking for a result gets none, as Android drops it.
      while (!requesters.isEmpty() && requesters.peek().getKey().isFinishing()) {
        requesters.pop();
      }
      if (next == null && activity.isFinishing() && !requesters.isEmpty()) {
        // A screen started for a result gives it to the screen that asked for it, as Android does.
        show(activity);
        Map.Entry<Activity, Intent> request = requesters.pop();
        int resultCode = Shadows.shadowOf(activity).getResultCode();
        System.out.println("finished with result " + resultCode + ", back to: " + request.getKey().getClass().getName());
        backStack.remove(request.getKey());
        controllers.get(request.getKey()).restart();
        Shadows.shadowOf(request.getKey()).receiveResult(request.getValue(), resultCode,
            Shadows.shadowOf(activity).getResultIntent());
        Activity finished = activity;
        activity = controllers.get(request.getKey()).resume().get();
        close(finished);
        continue;
      }
      while (next == null && activity.isFinishing() && !backStack.isEmpty() && backStack.peek().isFinishing()) {
        close(backStack.pop());
      }
      if (next == null && activity.isFinishing() && !backStack.isEmpty()) {
        show(activity);
        System.out.println("finished, back to: " + backStack.peek().getClass().getName());
        Activity finished = activity;
        activity = controllers.get(backStack.pop()).restart().resume().get();
        close(finished);
        continue;
      }
      if (next != null && next.getComponent() == null) {
        // Android resolves an implicit intent (with the type of its content) to the app's screen that takes it.
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo taker = app.getPackageManager().resolveActivity(new Intent(next).setPackage(app.getPackageName())
            .setDataAndType(next.getData(), next.resolveType(app)), PackageManager.MATCH_DEFAULT_ONLY);
        if (taker != null) {
          next.setClassName(app, taker.activityInfo.name);
        }
      }
      if (next == null || next.getComponent() == null) {
        break;
      }
      if (next.getComponent().getClassName().equals("android.accounts.ChooseTypeAndAccountActivity")) {
        // The platform's account picker: with one account on the device it answers with that one
        // at once, as Android does; with several it lists them, and the next step that names one
        // picks it, else the first is picked.
        Account[] device = AccountManager.get(activity).getAccountsByType("com.google");
        String step = String.valueOf(steps.peek()).trim();
        String picked = java.util.Arrays.stream(device).anyMatch(a -> a.name.equals(step)) ? steps.poll().trim() : account;
        System.out.println("  started: the platform's account picker" + (device.length > 1
            ? ", listing " + java.util.Arrays.toString(device) + "; picked: " + picked : ""));
        if (account.isEmpty()) {
          break;
        }
        Shadows.shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent()
            .putExtra(AccountManager.KEY_ACCOUNT_NAME, picked)
            .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));
        continue;
      }
      if (!next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
        System.out.println("  started outside the app: " + next.getComponent().flattenToString());
        break;
      }
      System.out.println("  started: " + next.getComponent().getClassName());
      show(activity);
      if (started.requestCode >= 0) {
        requesters.push(Map.entry(activity, next));
      }
      backStack.push(activity);
      activity = start(next);
    }
    show(activity);
    if (activity.isFinishing()) {
      System.out.println("finished with result " + Shadows.shadowOf(activity).getResultCode());
    }
    return activity;
  }

  /**
   * Taps the view that shows the text (a list's row is clicked through its list, as a finger does),
   * else the options menu item of that title, else the view that the lists show once scrolled to
   * it; "Field=Text" types the text into that field, or picks the item of a drop-down list that shows it.
   */
  /** The field that a step typed into last, for the keyboard's action key ("enter"). */
  private static TextView typed;

  private static void tap(Activity activity, String step) {
    int eq = step.indexOf('=');
    String label = eq < 0 ? step : step.substring(0, eq);
    android.app.Dialog dialog = openDialog();
    View view = dialog != null ? find(dialog.getWindow().getDecorView(), label) : null;
    view = view != null ? view : find(activity.getWindow().getDecorView(), label);
    // The action bar's menu, with the items under its overflow button; else the lists scroll to it.
    View bar = find(activity.getWindow().getDecorView(), v -> v instanceof android.widget.ActionMenuView);
    android.view.Menu menu = bar == null ? null : ((android.widget.ActionMenuView) bar).getMenu();
    android.view.MenuItem item = view == null ? menuItem(menu, label) : null;
    view = view != null || item != null && eq < 0 ? view : scrollTo(activity.getWindow().getDecorView(), label);
    if (view == null) {
      if (item == null || eq >= 0 || !menu.performIdentifierAction(item.getItemId(), 0)) {
        throw new IllegalStateException("nothing on the screen shows \"" + label + "\"");
      }
    } else if (eq >= 0 && view instanceof android.widget.AbsSpinner list) {
      // A drop-down list: the item that shows the text is picked from its open list, as a finger does.
      int position = 0;
      while (position < list.getCount() && find(list.getAdapter().getDropDownView(position, null, list), step.substring(eq + 1)) == null) {
        position++;
      }
      if (position == list.getCount()) {
        throw new IllegalStateException("the list " + label + " shows no \"" + step.substring(eq + 1) + "\"");
      }
      list.setSelection(position);
    } else if (eq >= 0) {
      typed = (TextView) view;
      typed.setText(step.substring(eq + 1));
    } else if (!view.isEnabled()) {
      // The app turned it off: a finger's press does nothing.
      System.out.println("  turned off: " + label);
    } else {
      for (View target = view; !target.performClick(); target = (View) target.getParent()) {
        if (target.getParent() instanceof android.widget.AdapterView<?> list) {
          int position = list.getPositionForView(target);
          list.performItemClick(target, position, list.getItemIdAtPosition(position));
          break;
        }
        if (!(target.getParent() instanceof View)) {
          break;
        }
      }
    }
    ShadowLooper.idleMainLooper();
  }

  /**
   * The first shown view whose text, hint or description is the label, or whose id is "#name"
   * ("#name@n": the n-th of those, in the order that the view tree is printed);
   * else one whose description holds it (a drawn row, such as a post's).
   */
  private static View find(View root, String label) {
    java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(#[^@]+)@(\\d+)").matcher(label);
    boolean counted = nth.matches();
    String name = counted ? nth.group(1) : label;
    int[] left = {counted ? Integer.parseInt(nth.group(2)) : 1};
    View found = find(root, view -> (name.startsWith("#") && view.getId() != View.NO_ID && (view.getId() >>> 24 == 0x7f || view.getId() >>> 24 == 0x01)
        && name.substring(1).equals(view.getResources().getResourceEntryName(view.getId()))
        || view instanceof TextView text && (name.contentEquals(text.getText()) || name.equals(String.valueOf(text.getHint())))
        || name.equals(String.valueOf(view.getContentDescription()))) && --left[0] == 0);
    return found != null ? found : find(root, view -> String.valueOf(view.getContentDescription()).contains(label));
  }

  /**
   * Scrolls the lists on the screen down a page at a time, as a finger does, the first that can
   * scroll further first, until a view shows the label.
   */
  private static View scrollTo(View root, String label) {
    for (int page = 0; page < 100; page++) {
      View list = find(root, view -> view.canScrollVertically(1) && view.getHeight() > 0);
      if (list == null) {
        return null;
      }
      if (list instanceof android.widget.AbsListView rows) {
        rows.scrollListBy(list.getHeight());
      } else {
        list.scrollBy(0, list.getHeight());
      }
      ShadowLooper.idleMainLooper();
      View found = find(root, label);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static View find(View view, java.util.function.Predicate<View> wanted) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (wanted.test(view)) {
      return view;
    }
    if (view instanceof ViewGroup group) {
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), wanted);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static android.view.MenuItem menuItem(android.view.Menu menu, String title) {
    for (int i = 0; menu != null && i < menu.size(); i++) {
      android.view.MenuItem item = menu.getItem(i);
      if (item.isVisible() && title.equalsIgnoreCase(String.valueOf(item.getTitle()))) {
        return item;
      }
      android.view.MenuItem inner = item.hasSubMenu() ? menuItem(item.getSubMenu(), title) : null;
      if (inner != null) {
        return inner;
      }
    }
    return null;
  }

  /** Prints the screen's text and view tree and writes its picture. */
  private static void show(Activity activity) throws Exception {
    // A fifth of a second passes on the screen's clock, as it does before a user sees it: its
    // animations (a loaded photo's fade-in) end.
    ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    View root = activity.getWindow().getDecorView();
    print(root, "");
    android.app.Dialog dialog = openDialog();
    if (dialog != null) {
      System.out.println("dialog:");
      print(dialog.getWindow().getDecorView(), "  ");
    }
    pictures++;
    picture(root, activity.getClass().getSimpleName());
    if (dialog != null) {
      picture(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
    }
    if (org.robolectric.shadows.ShadowToast.getLatestToast() != lastToast) {
      lastToast = org.robolectric.shadows.ShadowToast.getLatestToast();
      System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
  }

  /** Writes the picture of the view to target/launch/<name>.png. */
  private static void picture(View root, String name) throws Exception {
    int width = root.getWidth() > 0 ? root.getWidth() : 480;
    int height = root.getHeight() > 0 ? root.getHeight() : 800;
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File out = new File("target/launch/" + pictures + "-" + name + ".png");
    out.getParentFile().mkdirs();
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    System.out.println("picture: " + out.getAbsolutePath());
  }

  /** The dialog that is showing, unless the screen that showed it has closed. */
  private static android.app.Dialog openDialog() {
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    android.content.Context owner = dialog == null ? null : dialog.getContext();
    while (owner instanceof android.content.ContextWrapper wrapper && !(owner instanceof Activity)) {
      owner = wrapper.getBaseContext();
    }
    return dialog != null && dialog.isShowing() && !(owner instanceof Activity screen && screen.isFinishing()) ? dialog : null;
  }

  /** Puts the extra as the type that its key names (key:int, key:long, key:boolean, key:uri), else as text. */
  private static void putExtra(Intent intent, String key, String value) {
    int colon = key.lastIndexOf(':');
    String type = colon < 0 ? "" : key.substring(colon + 1);
    String name = colon < 0 ? key : key.substring(0, colon);
    switch (type) {
      case "int" -> intent.putExtra(name, Integer.parseInt(value));
      case "long" -> intent.putExtra(name, Long.parseLong(value));
      case "boolean" -> intent.putExtra(name, Boolean.parseBoolean(value));
      case "uri" -> intent.putExtra(name, Uri.parse(value));
      // The account that the app stored at sign-in, as its screens hand it on.
      case "account" -> intent.putExtra(name, com.google.android.apps.plus.content.EsAccountsData
          .getAccountByName(RuntimeEnvironment.getApplication(), value));
      default -> intent.putExtra(key, value);
    }
  }

  /** Starts the Activity of the intent's component (an alias starts its target). */
  private static Activity start(Intent intent) throws Exception {
    String name = intent.getComponent().getClassName();
    PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
    try {
      ActivityInfo info = packages.getActivityInfo(intent.getComponent(), PackageManager.MATCH_DISABLED_COMPONENTS);
      name = info.targetActivity != null ? info.targetActivity : info.name;
    } catch (PackageManager.NameNotFoundException e) {
      System.out.println("  not in the manifest: " + name);
    }
    // A screen that the app turned off (setComponentEnabledSetting) is started by no one, as on a device.
    if (packages.getComponentEnabledSetting(intent.getComponent()) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
      throw new android.content.ActivityNotFoundException("the app turned this screen off: " + name);
    }
    ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
    String caller = System.getProperty("launch.caller", "");
    if (!caller.isEmpty()) {
      HostDevice.installApp(RuntimeEnvironment.getApplication(), caller);
      Shadows.shadowOf(controller.get()).setCallingPackage(caller);
    }
    Activity under = backStack.peek();
    if (under != null && !under.isFinishing()) {
      controllers.get(under).pause().stop();
    } else if (under != null) {
      close(under);
    }
    controller.create();
    // Android neither starts nor resumes a screen that finished in onCreate.
    if (!controller.get().isFinishing()) {
      controller.start().postCreate(null).resume().visible();
    }
    controllers.put(controller.get(), controller);
    ShadowLooper.idleMainLooper();
    Activity activity = controller.get();
    System.out.println("activity: " + activity.getClass().getName()
        + (activity.isFinishing() ? " (finishing)" : ""));
    return activity;
  }

  /** Moves a screen that finished through pause, stop and destroy, from where it stands, as Android does. */
  private static void close(Activity screen) {
    ActivityController<? extends Activity> controller = controllers.remove(screen);
    if (controller != null) {
      controller.close();
      ShadowLooper.idleMainLooper();
    }
  }

  /** Runs the services that the app started, as Android does (Robolectric only records them). */
  private static void runStartedServices() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    for (Intent intent = Shadows.shadowOf(app).getNextStartedService(); intent != null;
        intent = Shadows.shadowOf(app).getNextStartedService()) {
      if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
        System.out.println("  service started outside the app: " + intent);
        continue;
      }
      // The service gets its own copy, as Android gives it one.
      service(intent.getComponent().getClassName(), intent).withIntent(new Intent(intent))
          .startCommand(0, ++serviceStarts);
    }
  }

  /** The app's service of that class, created the first time that it is started or bound. */
  private static ServiceController<? extends Service> service(String name, Intent intent)
      throws ClassNotFoundException {
    ServiceController<? extends Service> service = services.get(name);
    if (service == null) {
      service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
      services.put(name, service);
    }
    return service;
  }

  /** The screen that activity started, waiting up to five seconds for its background work. */
  private static ShadowActivity.IntentForResult nextStarted(Activity activity) throws Exception {
    for (int i = 0; i < 50; i++) {
      ShadowLooper.idleMainLooper();
      runStartedServices();
      HostLocation.deliver(RuntimeEnvironment.getApplication());
      for (String sync : SyncHost.performRequestedSyncs(RuntimeEnvironment.getApplication())) {
        System.out.println("  sync performed: " + sync);
      }
      // Robolectric records each start twice, with and without its request code: both are taken.
      Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
      ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
      if (next != null) {
        return started;
      }
      Thread.sleep(100);
      if (i == 49 && passToNextAlarm()) {
        // The alarm fired: the wait goes on for the work that it started.
        i = -1;
      }
    }
    return null;
  }

  /**
   * With the app idle on the screen, the device's clock passes on to the next alarm that the app
   * set, if it is due within a minute (as while the user looks at the screen), so that it fires.
   */
  private static boolean passToNextAlarm() {
    android.app.AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager.class);
    ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(alarms).peekNextScheduledAlarm();
    long wait = alarm == null ? -1 : alarm.getTriggerAtMs() - android.os.SystemClock.elapsedRealtime();
    if (wait < 0 || wait > 60_000) {
      return false;
    }
    System.out.println("  the clock passes " + wait + " ms to an alarm: " + Shadows.shadowOf(alarm.operation).getSavedIntent());
    ShadowLooper.idleMainLooper(wait, java.util.concurrent.TimeUnit.MILLISECONDS);
    return true;
  }

  private static String defaultActivity(Intent intent) throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    if (!Intent.ACTION_MAIN.equals(intent.getAction())) {
      List<ResolveInfo> takers = pm.queryIntentActivities(new Intent(intent).setPackage(pkg), 0);
      if (takers.isEmpty()) {
        throw new IllegalStateException("no Activity of the app takes " + intent);
      }
      return takers.get(0).activityInfo.name;
    }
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
    int[] place = new int[2];
    view.getLocationOnScreen(place);
    System.out.println(indent + view.getClass().getName() + id + text + shown + " [" + place[0] + ","
        + place[1] + " " + view.getWidth() + "x" + view.getHeight() + "]");
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
