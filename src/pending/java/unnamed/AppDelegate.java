/*
 * Abstract base for a delegate that carries activity operations such as content views, menus,
 * themes and the toolbar, plus locale state kept in static fields for the whole process. Live
 * delegates are held as weak references in activeDelegates. removeFromActiveDelegates drops a
 * given delegate and also any entry whose referent has been collected, holding activeDelegatesLock
 * the whole time. readAutoStoreLocales reads the autoStoreLocales flag from LocaleService's
 * manifest metadata once and caches it, treating a missing service or missing metadata as false.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppDelegate
{
  static final LocaleHelper helper;
  public static int defaultLocaleMode;
  public static AppLocales requestedLocales;
  public static AppLocales storedLocales;
  /**
   * Null means the flag has not been read yet; readAutoStoreLocales fills it on the first call and
   * later calls reuse it.
   */
  private static Boolean autoStoreLocales;
  public static boolean localeStored;
  public static final DelegateList activeDelegates;
  public static final Object activeDelegatesLock;
  public static final Object storeLock;

  static
  {
    helper = new LocaleHelper(new TaskQueue(1));
    defaultLocaleMode = -100;
    requestedLocales = null;
    storedLocales = null;
    autoStoreLocales = null;
    localeStored = false;
    activeDelegates = new DelegateList();
    activeDelegatesLock = new Object();
    storeLock = new Object();
  }

  public abstract void addContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams);

  public abstract View findViewById(int paramInt);

  public abstract void invalidateOptionsMenu();

  public abstract void onConfigurationChanged();

  public abstract void onPostDestroy();

  public abstract void onPostResume();

  public abstract void onStart();

  public abstract void onStop();

  public abstract void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams);

  public abstract void setMenu(int paramInt);

  public abstract void setTheme(int paramInt);

  public abstract void setTitle(CharSequence paramCharSequence);
  public abstract ActionBarBase getSupportActionBar();
  public abstract void setToolbar(View toolbar);

  public Context getDelegateContext()
  {
    throw null;
  }

  public static void removeFromActiveDelegates(AppDelegate appDelegate)
  {
    synchronized (activeDelegatesLock)
    {
      // Removal goes through Iterator.remove, so entries can be dropped during the walk; other
      // callers that take the same lock cannot change the list meanwhile.
      Iterator i = activeDelegates.iterator();
      for (;;)
      {
        boolean b = i.hasNext();
        if (!b) {
          return;
        }
        AppDelegate d = (AppDelegate)((WeakReference)i.next()).get();
        // A cleared reference also counts as a match, so each call prunes delegates that have been
        // collected; the loop returns only when the list is exhausted.
        if ((d == appDelegate) || (d == null)) {
          i.remove();
        }
      }
    }
  }

  static boolean readAutoStoreLocales(Context paramContext)
  {
    if (autoStoreLocales == null)
    {
      ComponentName localComponentName;
      try
      {
        PackageManager localPackageManager = paramContext.getPackageManager();
        localComponentName = new ComponentName(paramContext, LocaleService.class);
        Integer localInteger = Integer.valueOf(640);
        ServiceInfo localServiceInfo = localPackageManager.getServiceInfo(localComponentName, localInteger.intValue());
        // With no metadata, autoStoreLocales is stored as false.
        boolean z = localServiceInfo.metaData != null;
        if (z) {
          autoStoreLocales = Boolean.valueOf(localServiceInfo.metaData.getBoolean("autoStoreLocales"));
        } else {
          autoStoreLocales = Boolean.valueOf(false);
        }
      }
      catch (PackageManager.NameNotFoundException localNameNotFoundException)
      {
        // A missing LocaleService component also yields false, and that result is cached, so the
        // lookup is not tried again.
        autoStoreLocales = Boolean.valueOf(false);
      }
    }
    return autoStoreLocales.booleanValue();
  }
}
