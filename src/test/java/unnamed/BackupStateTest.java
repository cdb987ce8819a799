/*
 * Builds a backup root holding one account data entry marked restored, with push notifications on.
 * It applies SwitchingFunction with that root and kind 0 to the default BackupState, then stores
 * the result as bytes and parses it back. The stored state has the low bit of accountCount set and
 * one pending entry. That entry's restored flag is cleared while push notifications are kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A restored backup root becomes the stored backup state that the account restore reads. */
public class BackupStateTest {

  @Test
  public void aRestoredRootsEntriesAreStoredAsNotYetRestoredAccountData() {
    // The fields are written directly on the builder's instance and then built.
    MessageBuilder entryBuilder = AccountDataProto.DEFAULT_INSTANCE.createBuilder();
    AccountDataProto entry = (AccountDataProto) entryBuilder.instance;
    entry.bitfield |= 2 | 4;
    entry.restored = true;
    entry.pushNotifications = true;
    MessageBuilder rootBuilder = BackupRootProto.DEFAULT_INSTANCE.createBuilder();
    BackupRootProto root = (BackupRootProto) rootBuilder.instance;
    // The extras list starts from EMPTY, so a mutable copy is taken before the entry is added.
    root.extras = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    root.extras.add(entryBuilder.build());

    BackupState state = (BackupState) new SwitchingFunction((BackupRootProto) rootBuilder.build(), 0)
        .apply(BackupState.DEFAULT_INSTANCE);
    // Round-trips through bytes so that the checks read the state as it would be stored.
    BackupState stored = (BackupState) GeneratedMessage.parseFrom(
        BackupState.DEFAULT_INSTANCE, state.toByteArray());

    // What AccountRestoreFunction checks before it restores: data present, version 1.
    assertTrue((stored.accountCount & 1) != 0);
    assertEquals(1, stored.pendingCount);
    AccountDataProto storedEntry = (AccountDataProto) stored.entries.get(0);
    // The entry counts as not yet restored, while its other data is kept.
    assertFalse(storedEntry.restored);
    assertTrue(storedEntry.pushNotifications);
  }
}
