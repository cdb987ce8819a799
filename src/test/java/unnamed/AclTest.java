/*
 * Puts audiences into an intent under "extra_acl", flattens the intent into a Parcel and reads it
 * back, as when crossing between activities. The results are compared with Acl.isSame or equals
 * and rendered with getDisplayName. Other checks cover isSame on differing circles and nulls,
 * isEmpty on an all-null Acl, and an AccountController2 coming back as an Acl.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The audience that the ACL picker hands the share box in "extra_acl". */
@RunWith(RobolectricTestRunner.class)
public class AclTest {

  @Test
  public void anAudienceComesThroughAnIntentWhole() {
    // One circle, one person known only by e-mail and one entity whose restricted flag is true.
    Acl acl = new Acl(new CircleInfo[] {new CircleInfo("c1", 1, "Friends", 3)},
        new PersonInfo[] {new PersonInfo(null, null, "pat@example.com")},
        new EntityInfo[] {new EntityInfo("sq1", "Hikers", "st1", "Trails", true, false)});
    Intent intent = new Intent().putExtra("extra_acl", acl);
    // Writing leaves the parcel's position at the end, so it is reset to 0 before reading; the
    // parcel is recycled afterwards.
    Parcel parcel = Parcel.obtain();
    intent.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Intent read = Intent.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    Acl received = (Acl) read.getParcelableExtra("extra_acl");
    // received is a new object, so isSame has to compare contents.
    assertTrue(Acl.isSame(acl, received));
    assertTrue(received.entities[0].isRestricted);
    // A person known only by e-mail is shown by it.
    assertEquals("Friends, pat@example.com, Hikers", received.getDisplayName(null));
  }

  @Test
  public void audiencesDifferByAnyItem() {
    Acl friends = new Acl(new CircleInfo("c1", 1, "Friends", 3));
    assertFalse(Acl.isSame(friends, new Acl(new CircleInfo("c2", 1, "Family", 2))));
    // null against an audience is not the same, while two nulls are.
    assertFalse(Acl.isSame(friends, null));
    assertTrue(Acl.isSame(null, null));
    // An Acl whose three arrays are all null counts as empty.
    assertTrue(new Acl(null, null, null).isEmpty());
  }

  /**
   * The newer screens' audience (the say-hello person, a square, a collection's visibility) comes
   * through an intent's parcel as an Acl that the share boxes read, whole.
   */
  @Test
  public void theNewerScreensAudienceComesThroughAnIntentAsAnAcl() {
    // The arguments are one person, null, one square and one visibility entry, then 0.
    AccountController2 audience = new AccountController2(Collections.singletonList(new EntityId("7", "Pat")), null,
        Collections.singletonList(new GroupInfo("sq1", "Hikers")),
        Collections.singletonList(new AccountKey("v1", "Anyone", false)), 0);
    Intent intent = new Intent().putExtra("extra_acl", audience);
    Parcel parcel = Parcel.obtain();
    intent.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    // The cast to Acl succeeds, so the audience is read back as an Acl.
    Acl received = (Acl) Intent.CREATOR.createFromParcel(parcel).getParcelableExtra("extra_acl");
    parcel.recycle();

    assertEquals(audience, received);
    // The visibility entry does not appear in the name, only the person and the square do.
    assertEquals("Pat, Hikers", received.getDisplayName(null));
    assertEquals("7", received.people[0].id);
    // Leaving out the visibility list makes the two unequal, so equals takes it into account.
    assertFalse(audience.equals(new AccountController2(Arrays.asList(new EntityId("7", "Pat")), null,
        Collections.singletonList(new GroupInfo("sq1", "Hikers")), null, 0)));
  }
}
