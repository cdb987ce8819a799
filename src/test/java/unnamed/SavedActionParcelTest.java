/*
 * Checks that objects kept in saved state come back unchanged after being written to an Android
 * Parcel and read from it again. One test nests a NamedEntry inside a CardMetadata inside a
 * CardActions and reads it back through CardActions.CREATOR. The other writes a MediaItem2 with
 * writeParcelable and reads it back with readParcelable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a screen keeps in its saved state comes back from a parcel as it was. */
@RunWith(RobolectricTestRunner.class)
public class SavedActionParcelTest {

  /**
   * Builds the message from the inside out: the entry, then the metadata that holds it, then the
   * actions that hold the metadata. Fields are set straight on each builder's instance before
   * build is called.
   */
  @Test
  public void aCardActionKeepsItsMetadataThroughAParcel() {
    MessageBuilder entry = NamedEntry.DEFAULT_INSTANCE.newBuilder();
    ((NamedEntry) entry.instance).name = "/communities/123";
    MessageBuilder metadata = CardMetadata.DEFAULT_INSTANCE.newBuilder();
    ((CardMetadata) metadata.instance).primaryCode = 2;
    ((CardMetadata) metadata.instance).entry = (NamedEntry) entry.build();
    CardActionsBuilder builder = CardActions.newBuilder();
    builder.setMetadata((CardMetadata) metadata.build());

    // A Parcel taken from the pool must be given back with recycle once the read is done.
    Parcel parcel = Parcel.obtain();
    builder.build().writeToParcel(parcel, 0);
    // Writing leaves the position at the end of the data, so it is moved back to zero for
    // createFromParcel to read from the start.
    parcel.setDataPosition(0);
    CardActions restored = CardActions.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    // Both nested levels are checked, so a restore that dropped the inner entry would fail the
    // second assertion.
    assertEquals(2, restored.metadata.primaryCode);
    assertEquals("/communities/123", restored.metadata.entry.name);
  }

  @Test
  public void anAclEntryKeepsItsFieldsThroughAParcel() {
    // Of the constructor's values, the assertions below tie 9 to getType, 8 to getFlags, and
    // expect isTypeVisible to come back true.
    MediaItem2 circle = new MediaItem2("c1", "Friends", 9, 8, "friends", 12, true);

    Parcel parcel = Parcel.obtain();
    // writeParcelable also stores the class, so readParcelable needs a class loader that can find
    // MediaItem2.
    parcel.writeParcelable(circle, 0);
    parcel.setDataPosition(0);
    MediaItem2 restored = parcel.readParcelable(MediaItem2.class.getClassLoader());
    parcel.recycle();

    // Equality here rests on MediaItem2's own equals; the getters then check single fields in case
    // equals leaves some out.
    assertEquals(circle, restored);
    assertEquals(9, restored.getType());
    assertEquals(8, restored.getFlags());
    assertTrue(restored.isTypeVisible());
  }
}
