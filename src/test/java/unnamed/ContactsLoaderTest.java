/*
 * Writes one person, Ann, marked as in the account's circles, into the contacts table. It checks
 * that ContactsLoader with the default request returns a member named Ann. The account is
 * registered through EsAccountsData and through the AccountStore with matching email and gaia id,
 * since the row goes to the first one's database while the loader is given the second one's id.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A circle's member list reads the stored people of the account that the screen works for. */
@RunWith(RobolectricTestRunner.class)
public class ContactsLoaderTest {

  @Test
  public void loadsTheAccountsStoredPeople() {
    Context context = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(EsProvider.class, "com.google.android.apps.plus.content.EsProvider");
    EsAccount esAccount = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me", false);
    int accountId = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", "me@example.com")
        .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    ContentValues person = new ContentValues();
    person.put("person_id", "g:200");
    person.put("gaia_id", "200");
    person.put("name", "Ann");
    person.put("in_my_circles", 1);
    EsDatabaseHelper.getDatabaseHelper(context, esAccount).getWritableDatabase().insert("contacts", null, person);

    // loadInBackground runs directly on the test thread, and its result is read as a plain list of
    // ContactsLoader.Member objects.
    List<?> members = (List<?>) new ContactsLoader(context, accountId, ContactsRequest.DEFAULT_INSTANCE, null)
        .loadInBackground();

    // The list may hold other members as well, so Ann is looked for anywhere in it and not at a
    // fixed position or count.
    boolean found = false;
    for (Object member : members) {
      found |= "Ann".equals(((ContactsLoader.Member) member).name);
    }
    assertTrue(found);
  }
}
