/*
 * Drives PlusShareboxActivity through Robolectric, opened in two ways: an ACTION_SEND intent that
 * lists recipient ids and names, and the intent stack that a notification's say-hello action
 * builds. Each test registers the account in both EsAccountsData and AccountStore, sets the
 * activity up and calls onShareClicked. It then pumps the main looper until the activity finishes
 * and reads the post from the next service started on the application, whose "audience" extra is a
 * Data.Audience.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.Contact;
import unnamed.EntryDetails;
import unnamed.MessageBuilder;
import unnamed.NotificationActionProvider;
import unnamed.SayHelloDetails;

/**
 * A share from another app names its recipients; the sharebox prefills at most the account's
 * allowed number of them and, on share, hands the post with that audience to the post service
 * and closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class PlusShareboxActivityTest {
  @Test
  public void sharePostsToThePrefilledRecipientsUpToTheLimit() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The same account is registered in both stores under gaia id 1234, and the intent refers to
    // it by the AccountStore id that commit() returns.
    EsAccount esAccount = EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false);
    EsAccountsData.activateAccount(context, esAccount);
    // max_prefilled_recipients is stored as the string "1", which limits the two recipients in the
    // intent to one.
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "me@example.com").putString("gaia_id", "1234")
        .putBoolean("logged_in", true).putString("max_prefilled_recipients", "1").commit();
    // Recipient ids and display names are parallel lists: "g:1" pairs with "One" and "g:2" with
    // "Two".
    Intent intent = new Intent(context, PlusShareboxActivity.class).setAction(Intent.ACTION_SEND)
        .putExtra("account_id", accountId)
        .putExtra(Intent.EXTRA_TEXT, "Hello")
        .putExtra("com.google.android.apps.plus.SENDER_ID", "1234")
        .putStringArrayListExtra("com.google.android.apps.plus.RECIPIENT_IDS", new ArrayList<>(Arrays.asList("g:1", "g:2")))
        .putStringArrayListExtra("com.google.android.apps.plus.RECIPIENT_DISPLAY_NAMES", new ArrayList<>(Arrays.asList("One", "Two")));

    PlusShareboxActivity activity = Robolectric.buildActivity(PlusShareboxActivity.class, intent).setup().get();
    activity.onShareClicked();
    // The share completes asynchronously, so the loop sleeps and drains the main looper until
    // finishing is seen. It gives up after 200 rounds of 10 ms, about two seconds, after which the
    // assertions below report the failure.
    for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }

    Intent post = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    // The post goes out as a service command with op 2200, carrying the shared text as "content".
    assertEquals(2200, post.getIntExtra("op", 0));
    assertEquals("Hello", post.getStringExtra("content"));
    Data.Audience audience = (Data.Audience) post.getSerializableExtra("audience");
    // Only the first recipient is kept under the limit of one.
    assertEquals(1, audience.getUserCount());
    assertEquals("g:1", audience.getUser(0).getFocusObfuscatedId());
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
  }

  /**
   * The notification's "say hello" action hands the sharebox the person greeted as "extra_acl", in
   * the newer screens' form (AccountController2); the sharebox shows that audience and posts to it.
   */
  @Test
  public void theSayHelloAudienceIsShownAndPostedTo() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    EsAccountsData.activateAccount(context, EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false));
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "me@example.com").putString("gaia_id", "1234")
        .putBoolean("logged_in", true).commit();
    // Builds an EntryDetails whose say-hello part names a contact with gaia id 7 and author id a7.
    // Each message's fields are written through its builder's instance before the builder is
    // built.
    MessageBuilder contact = Contact.DEFAULT_INSTANCE.createBuilder();
    ((Contact) contact.instance).gaiaId = "7";
    ((Contact) contact.instance).authorId = "a7";
    MessageBuilder hello = SayHelloDetails.DEFAULT.createBuilder();
    ((SayHelloDetails) hello.instance).contact = (Contact) contact.build();
    MessageBuilder details = EntryDetails.DEFAULT_INSTANCE.createBuilder();
    ((EntryDetails) details.instance).sayHello = (SayHelloDetails) hello.build();
    // The provider turns the entry into actions. The first action's intent wraps an intent stack,
    // and the last intent in that stack holds the extras, extra_acl among them. That intent is
    // copied, pointed at PlusShareboxActivity and given text to share.
    Intent[] stack = Shadows.shadowOf(new NotificationActionProvider(context, 2)
        .buildActions(accountId, "s1", (EntryDetails) details.build()).get(0).intent).getSavedIntents();
    Intent intent = new Intent(stack[stack.length - 1]).setClass(context, PlusShareboxActivity.class)
        .putExtra(Intent.EXTRA_TEXT, "Hello");

    PlusShareboxActivity activity = Robolectric.buildActivity(PlusShareboxActivity.class, intent).setup().get();
    // The first view in the sharebox's layout must be a TextView with text, which the test takes
    // as the say-hello audience being shown.
    ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    assertFalse(TextUtils.isEmpty(((TextView) root.getChildAt(0)).getText()));
    activity.onShareClicked();
    for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }

    Data.Audience audience = (Data.Audience) Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .getNextStartedService().getSerializableExtra("audience");
    assertEquals(1, audience.getUserCount());
    // The posted audience names the contact by its gaia id 7, not by its author id a7.
    assertEquals("7", audience.getUser(0).getFocusObfuscatedId());
  }
}
