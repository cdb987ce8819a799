/*
 * Checks the generated message runtime with round trips. Each test fills a builder's instance by
 * writing its fields directly, calls build, serializes the result with toByteArray and parses the
 * bytes back, then compares single fields or whole messages. Built messages, their lists and their
 * maps must refuse changes, and a builder must copy a built instance before writing to it again.
 * Malformed input must end in ProtoParseException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class GeneratedMessageTest {

  /**
   * Sets the fields on the builder's working instance, then returns what build produces, for
   * callers to embed in other messages or lists.
   */
  private static AccountRecordProto account(String email, int version) {
    MessageBuilder builder = AccountRecordProto.DEFAULT_INSTANCE.createBuilder();
    AccountRecordProto account = (AccountRecordProto) builder.instance;
    account.email = email;
    account.version = version;
    return (AccountRecordProto) builder.build();
  }

  @Test
  public void builtMessageComesBackFromItsBytesThroughTheParserThatItsDispatchHandsOut() {
    MessageBuilder settingsBuilder = BackupSettingsProto.DEFAULT_INSTANCE.createBuilder();
    ((BackupSettingsProto) settingsBuilder.instance).wifiOnly = true;
    // The cast shows that dispatch call 5 hands out a MessageBuilder, the same type createBuilder
    // returns; call 7 below hands out the parser.
    MessageBuilder builder = (MessageBuilder) BackupDataType.DEFAULT_INSTANCE.dynamicMethod(5);
    BackupDataType backup = (BackupDataType) builder.instance;
    backup.version = -3;
    backup.accountData = account("a@example.com", 2);
    backup.settings = (BackupSettingsProto) settingsBuilder.build();
    // The empty list serves only as a source: mutableCopy gives a list that accepts add, and
    // listOfABuiltMessageCannotChange checks that building freezes it.
    backup.extras = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    backup.extras.add(account("b@example.com", 5));
    BackupDataType built = (BackupDataType) builder.build();

    MessageParser parser = (MessageParser) BackupDataType.DEFAULT_INSTANCE.dynamicMethod(7);
    BackupDataType parsed =
        (BackupDataType) parser.parseFrom(built.toByteArray(), ExtensionRegistry.EMPTY_REGISTRY);

    assertEquals(-3, parsed.version);
    assertEquals("a@example.com", parsed.accountData.email);
    assertEquals(2, parsed.accountData.version);
    assertTrue(parsed.settings.wifiOnly);
    // enabled was never set on the settings builder, so it must come back as false.
    assertFalse(parsed.settings.enabled);
    assertEquals("b@example.com", ((AccountRecordProto) parsed.extras.get(0)).email);
    // Whole-message equality catches any field the single assertions above skip, including the
    // rest of the extras list.
    assertEquals(built, parsed);
    assertFalse(parsed.isMutable());
  }

  @Test
  public void scalarsKeepTheirValuesAndAnEmptyMessageIsTheDefault() {
    MessageBuilder builder = SquaresMetadata.DEFAULT_INSTANCE.createBuilder();
    SquaresMetadata metadata = (SquaresMetadata) builder.instance;
    // The values cover edge cases: a negative double, a fraction, the smallest long, and a
    // non-ASCII string that must survive encoding and decoding.
    metadata.latitude_ = -33.5;
    metadata.scoreX_ = 0.25f;
    metadata.expiryTime_ = Long.MIN_VALUE;
    metadata.name_ = "caf\u00e9";
    SquaresMetadata built = (SquaresMetadata) builder.build();

    SquaresMetadata parsed = (SquaresMetadata) GeneratedMessage.parseFrom(
        SquaresMetadata.DEFAULT_INSTANCE, built.toByteArray());

    assertEquals(-33.5, parsed.latitude_, 0);
    assertEquals(0.25f, parsed.scoreX_, 0);
    assertEquals(Long.MIN_VALUE, parsed.expiryTime_);
    assertEquals("caf\u00e9", parsed.name_);
    // A message with nothing set serializes to zero bytes.
    assertEquals(0, SquaresMetadata.DEFAULT_INSTANCE.toByteArray().length);
  }

  @Test
  public void builderCopiesABuiltMessageBeforeChangingIt() {
    MessageBuilder builder = AccountRecordProto.DEFAULT_INSTANCE.createBuilder();
    ((AccountRecordProto) builder.instance).email = "first";
    AccountRecordProto first = (AccountRecordProto) builder.build();

    // After build, the builder may still point at the frozen message it returned. The guard copies
    // it only in that case, so the write below cannot reach first.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    ((AccountRecordProto) builder.instance).email = "second";

    assertEquals("first", first.email);
    assertEquals("second", ((AccountRecordProto) builder.build()).email);
  }

  @Test
  public void listOfABuiltMessageCannotChange() {
    // Parsing through mergeFrom on a builder and then calling build must also freeze the extras
    // list that the parse filled.
    BackupDataType built = (BackupDataType) BackupDataType.DEFAULT_INSTANCE.createBuilder()
        .mergeFrom(backupWithExtra().toByteArray()).build();
    try {
      built.extras.add(account("c@example.com", 1));
      fail();
    } catch (UnsupportedOperationException expected) {
    }
  }

  private static BackupDataType backupWithExtra() {
    MessageBuilder builder = BackupDataType.DEFAULT_INSTANCE.createBuilder();
    BackupDataType backup = (BackupDataType) builder.instance;
    backup.extras = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    backup.extras.add(account("b@example.com", 5));
    return (BackupDataType) builder.build();
  }

  @Test
  public void badBytesThrowProtoParseException() {
    // Dropping the last byte of a valid encoding leaves an incomplete message. The three short
    // arrays are further inputs that the parser must refuse.
    byte[] truncated = backupWithExtra().toByteArray();
    byte[] cut = java.util.Arrays.copyOf(truncated, truncated.length - 1);
    byte[][] cases = {cut, {0x08}, {0x0f, 0x01}, {(byte) 0x80, (byte) 0x80}};
    for (byte[] bytes : cases) {
      try {
        GeneratedMessage.parseFrom(BackupDataType.DEFAULT_INSTANCE, bytes);
        // The failure message lists the bytes of the case that parsed when it should have failed.
        fail("parsed " + java.util.Arrays.toString(bytes));
      } catch (ProtoParseException expected) {
      }
    }
  }

  @Test
  public void unknownFieldsAreKeptAndWrittenAgain() {
    byte[] withUnknown = {(byte) 0xf8, 0x07, 0x2a};
    AccountRecordProto parsed = (AccountRecordProto) GeneratedMessage.parseFrom(
        AccountRecordProto.DEFAULT_INSTANCE, withUnknown);
    // The parsed message must write back exactly the input bytes. Comparing through
    // Arrays.toString shows both arrays when the test fails.
    assertEquals(java.util.Arrays.toString(withUnknown), java.util.Arrays.toString(parsed.toByteArray()));
  }

  @Test
  public void mapFieldComesBackFromItsBytesAndIsFrozenOnceBuilt() {
    MessageBuilder builder = Entry.DEFAULT_INSTANCE.createBuilder();
    Entry entry = (Entry) builder.instance;
    // The map is copied before put, so the writes go to a map owned by this instance.
    entry.mode = entry.mode.mutableCopy();
    entry.mode.put("Authorization", "token");
    entry.mode.put("Range", "bytes=0-");
    Entry built = (Entry) builder.build();

    Entry parsed = (Entry) GeneratedMessage.parseFrom(Entry.DEFAULT_INSTANCE, built.toByteArray());

    assertEquals(built.mode, parsed.mode);
    // An empty map, as in the default instance, writes no bytes.
    assertEquals(0, Entry.DEFAULT_INSTANCE.toByteArray().length);
    try {
      parsed.mode.put("Range", "bytes=1-");
      fail();
    } catch (UnsupportedOperationException expected) {
      // The refused put must also leave the earlier value in place.
      assertEquals("bytes=0-", parsed.mode.get("Range"));
    }
  }
}
