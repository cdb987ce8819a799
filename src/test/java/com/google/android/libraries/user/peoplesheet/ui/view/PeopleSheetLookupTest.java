package com.google.android.libraries.user.peoplesheet.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.launch.StandInServers;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The people sheet of a person that the stand-ins know (given as -Dlaunch.people gives them) shows
 * the name that the contacts UI service answers, and the service's answers (the person's card and
 * quick actions) reach the sheet on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleSheetLookupTest {
  private StandInServers servers;

  @Before
  public void setUp() throws Exception {
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
        .addAccount(new Account("me@example.com", "com.google"));
    servers = StandInServers.start();
    servers.addPeople("Ada Lovel <ada@example.com>;Bo Ring <bo@example.com>");
  }

  @After
  public void tearDown() {
    servers.close();
  }

  private static TextView open(String qualifiedId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeopleSheetActivity.class)
        .putExtra("com.google.android.libraries.user.peoplesheet.VIEWER_ACCOUNT_NAME", "me@example.com")
        .putExtra("com.google.android.libraries.user.peoplesheet.QUALIFIED_ID", qualifiedId);
    return Robolectric.buildActivity(PeopleSheetActivity.class, intent).setup().get()
        .findViewById(R.id.people_sheet_name);
  }

  /** Lets the main thread run until the name shows, for at most five seconds. */
  private static void awaitName(TextView name, String expected) throws InterruptedException {
    for (int i = 0; i < 250 && !expected.contentEquals(name.getText()); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
  }

  @Test
  public void theSheetOfAnAddressShowsThePersonsName() throws Exception {
    TextView name = open("e:bo@example.com");

    awaitName(name, "Bo Ring");
    assertEquals("Bo Ring", name.getText().toString());
  }

  @Test
  public void theServicesAnswersReachTheSheetOnTheMainThread() throws Exception {
    List<Thread> threads = new CopyOnWriteArrayList<>();
    TextView name;
    // The stand-in answers about its people once it is free, here once the sheet is open and its
    // name watched.
    synchronized (servers.plusi) {
      name = open("g:101");
      name.addTextChangedListener(new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
          threads.add(Thread.currentThread());
        }
        @Override public void afterTextChanged(Editable s) {}
      });
    }
    awaitName(name, "Ada Lovel");
    // Then the quick actions' answer.
    for (int i = 0; i < 25; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }

    assertEquals("Ada Lovel", name.getText().toString());
    for (Thread thread : threads) {
      assertEquals(Looper.getMainLooper().getThread(), thread);
    }
  }
}
