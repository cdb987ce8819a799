/*
 * Promo screen for the Photos app. onResume finishes at once if the skip flag is set. Otherwise it
 * hands off to the Photos app when it is available and has a launch intent, and leaves the screen
 * up when it does not. Tapping the button opens the store listing: a market link when the store
 * app is installed and something handles the details Uri, and a web link otherwise. The activity
 * finishes after either link.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import unnamed.AccountActivityDelegate;
import unnamed.ActionSpec;
import unnamed.ActivityHelper;
import unnamed.BaseActivity3;
import unnamed.ClickListenerAdapter;
import unnamed.ConstantsGroupN;
import unnamed.PhotosAppLinks;
import unnamed.PhotosPromoState;
import unnamed.SocialUtils;
import unnamed.TracingHelper;
import unnamed.ViewUtils2;

public final class PhotosAppPromoActivity
  extends BaseActivity3
  implements View.OnClickListener
{
  public PhotosAppPromoActivity()
  {
    AccountActivityDelegate localAccountActivityDelegate = new AccountActivityDelegate(this, lifecycle);
    localAccountActivityDelegate.register(binder);
    localAccountActivityDelegate.clearFinishFlag();
    new TracingHelper(ConstantsGroupN.PROMO_SCREEN).bindTo(binder);
    new ActivityHelper(lifecycle);
  }
  
  @Override
  public final void onClick(View paramView)
  {
    PackageManager localPackageManager = getPackageManager();
    Uri localUri = PhotosAppLinks.detailsUri;
    try
    {
      // Throws NameNotFoundException when the store package is not installed; the empty catch
      // below then falls through to the web link.
      ApplicationInfo localApplicationInfo = localPackageManager.getApplicationInfo("com.android.vending", 0);
      if (localApplicationInfo != null)
      {
        List<ResolveInfo> localList = localPackageManager.queryIntentActivities(new Intent("android.intent.action.VIEW", PhotosAppLinks.detailsUri), 0);
        // A store app alone is not enough: some activity must also handle a VIEW intent for the
        // details Uri before the market link is used.
        if ((localList != null) && (!localList.isEmpty()))
        {
          Intent localIntent = SocialUtils.newPhotosPromoIntent("market://details");
          startActivity(localIntent);
          finish();
          return;
        }
      }
    }
    catch (PackageManager.NameNotFoundException e) {}
    // Reached when the store app is missing or no activity handles the details Uri.
    Intent localIntent = SocialUtils.newPhotosPromoIntent("https://play.google.com/store/apps/details");
    startActivity(localIntent);
    finish();
  }
  
  @Override
  protected final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(2131624431);
    ((TextView)findViewById(2131428812)).setText(Html.fromHtml(getString(2132019258)));
    View localView = findViewById(2131428811);
    // The button is tagged with the PROMO_BUTTON action spec, and its clicks go through a
    // ClickListenerAdapter wrapping this activity.
    ViewUtils2.attachAction(localView, new ActionSpec(ConstantsGroupN.PROMO_BUTTON));
    localView.setOnClickListener(new ClickListenerAdapter(this));
  }
  
  @Override
  protected final void onResume()
  {
    super.onResume();
    // When the promo should be skipped, the activity finishes at once without showing anything.
    if (!PhotosPromoState.shouldSkipPromo())
    {
      // If the Photos app is unavailable or gives no launch intent, the method returns and the
      // promo stays on screen for the button.
      if (SocialUtils.isPhotosAppAvailable(this) && SocialUtils.getPhotosLaunchIntent(this) != null)
      {
        Intent localIntent = SocialUtils.getPhotosLaunchIntent(this);
        if (localIntent != null)
        {
          startActivity(localIntent);
          finish();
        }
      }
      return;
    }
    finish();
  }
}
