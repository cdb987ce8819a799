package com.google.android.libraries.social.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.google.android.apps.plus.sharebox.tiktok.ShareboxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;

@RunWith(RobolectricTestRunner.class)
public class GatewayActivityTest {

  /** An image shared to the app's share target (the gateway's alias) goes on to the sharebox for the account. */
  @Test
  public void anImageSharedToTheAliasOpensTheShareboxForTheAccount() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", "1234")
        .putString("gaia_id", "1234").putBoolean("logged_in", true).commit();
    Uri image = Uri.parse("content://media/external/images/media/7");
    Intent share = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, image);
    share.setComponent(new ComponentName(context, "com.google.android.apps.plus.GatewayActivityAlias"));
    assertEquals(GatewayActivity.class.getName(), context.getPackageManager().resolveActivity(share, 0).activityInfo.targetActivity);

    GatewayActivity gateway = Robolectric.buildActivity(GatewayActivity.class, share).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    Intent accountPicker = shadowOf(gateway).getNextStartedActivity();
    shadowOf(gateway).receiveResult(accountPicker, Activity.RESULT_OK, new Intent().putExtra("account_id", accountId));
    Intent started = null;
    for (int i = 0; i < 100 && started == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      started = shadowOf(gateway).getNextStartedActivity();
    }
    assertEquals(ShareboxActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(image, started.getParcelableExtra(Intent.EXTRA_STREAM));
    assertEquals(accountId, started.getIntExtra("account_id", -1));
    assertTrue(gateway.isFinishing());
  }
}
