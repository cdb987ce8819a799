/*
 * Holds one delegate whose type depends on the constructor, and each method casts it to the type
 * it needs, so a method meant for another delegate type throws ClassCastException. The sheet
 * constructor configures a bottom sheet with two options and their logging. The ProtoOutput
 * constructor registers this wrapper as the output's writer, and the write methods forward field
 * writes to that output. The no-argument constructor starts a new CompletableTask that the set and
 * trySet methods complete. Static helpers size and write map entries with the key as field 1 and
 * the value as field 2.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Wraps a delegate chosen by the constructor: the bottom sheet of {@link PeerFragment3}, a
 * protobuf output, a completable task or map entry metadata.
 */
public final class PeerWrapper {

  public final Object delegate;

  /**
   * Configures the bottom sheet, its two options and their logging.
   */
  public PeerWrapper(
      BottomSheetManager delegate,
      BottomSheetEventLogger eventLogger,
      String squareName) {
        this.delegate = delegate;
        // The sheet is configured before options are added: landscape width off, layout requested
        // and the title set to the square name.
        delegate.disableLandscapeWidth();
        delegate.setLayoutRequested();
        delegate.setTitle(squareName);
        BottomSheetOptionBuilder addSubscriberOption = BottomSheetOption.newBuilder();
        // Each option carries the event sent on click, plus the ids passed to its text and icon
        // setters.
        addSubscriberOption.onClickEvent = new PromoteEvent();
        addSubscriberOption.setTextId(2132019597);
        addSubscriberOption.setIconId(2131231917);
        delegate.addOption(addSubscriberOption.build());

        BottomSheetOptionBuilder revokeMembershipOption = BottomSheetOption.newBuilder();
        revokeMembershipOption.onClickEvent = new BanEvent();
        revokeMembershipOption.setTextId(2132019635);
        revokeMembershipOption.setIconId(2131231835);
        delegate.addOption(revokeMembershipOption.build());

        // The logger is pointed at the sheet and then maps each binding event class to a visual
        // element tag.
        eventLogger.setSheetManager(delegate);
        eventLogger.setEventClassTag(SquareMembershipBinding.class, VisualElements.SQUARE_MEMBERSHIP);
        eventLogger.setEventClassTag(SquareSubscriberBinding.class, VisualElements.SQUARE_SUBSCRIBER);
  }

  public PeerWrapper(Provider2 holder) {
    // The cast happens at construction, so a provider of another type fails here and not later in
    // applyOverride.
    delegate = (FutureOverride) holder.get();
  }

  public static int computeMapEntrySize(MapEntryMetadata metadata, Object key, Object value) {
    // The key is encoded as field 1 and the value as field 2 with their metadata types; the result
    // is the sum of the two encoded sizes.
    return ProtoFieldSet.computeElementSize(metadata.keyType, 1, key)
        + ProtoFieldSet.computeElementSize(metadata.valueType, 2, value);
  }

  public static void writeMapEntry(ProtoOutput output, MapEntryMetadata metadata, Object key, Object value)
      throws IOException {
    // Writes in the same field order that computeMapEntrySize measures, key first and then value.
    ProtoFieldSet.writeElement(output, metadata.keyType, 1, key);
    ProtoFieldSet.writeElement(output, metadata.valueType, 2, value);
  }

  public final void writeFixed64(int fieldNumber, long value) throws IOException {
    ((ProtoOutput) delegate).writeFixed64(fieldNumber, value);
  }

  /** Returns the override's future, or {@code fallback} when there is no override. */
  public final FutureValue applyOverride(FutureValue fallback) {
    Object delegate = this.delegate;
    // A null delegate means no override was supplied, so the fallback is returned unchanged.
    if (delegate == null) {
      return fallback;
    }
    return ((FutureOverride) delegate).get();
  }

  public final void setException(Exception e) {
    ((CompletableTask) delegate).setException(e);
  }

  public final void setResult(Object result) {
    ((CompletableTask) delegate).setResult(result);
  }

  public final boolean trySetException(Exception e) {
    Object delegate = this.delegate;
    // The exception is validated before the lock is taken, so a null argument leaves the task
    // untouched.
    NullChecks.checkNotNull(e, "Exception must not be null");
    CompletableTask task = (CompletableTask) delegate;
    synchronized (task.lock) {
      // Only the first completion takes effect; a task that already holds a result or an exception
      // returns false and keeps it.
      if (task.complete) {
        return false;
      }
      task.complete = true;
      task.exception = e;
    }
    // Listeners are flushed after the lock is released and the state is set, so they see the
    // completed task.
    task.listeners.flush((PendingTask) delegate);
    return true;
  }

  public final boolean trySetResult(Object result) {
    Object delegate = this.delegate;
    CompletableTask task = (CompletableTask) delegate;
    synchronized (task.lock) {
      if (task.complete) {
        return false;
      }
      task.complete = true;
      task.result = result;
    }
    task.listeners.flush((PendingTask) delegate);
    return true;
  }

  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    ((ProtoOutput) delegate).writeBool(fieldNumber, value);
  }

  public final void writeBytes(int fieldNumber, ProtoBytes value) throws IOException {
    ((ProtoOutput) delegate).writeBytes(fieldNumber, value);
  }

  public final void writeDouble(int fieldNumber, double value) throws IOException {
    ((ProtoOutput) delegate).writeDouble(fieldNumber, value);
  }

  public final void writeFixed32(int fieldNumber, int value) throws IOException {
    ((ProtoOutput) delegate).writeFixed32(fieldNumber, value);
  }

  public final void writeInt32(int fieldNumber, int value) throws IOException {
    ((ProtoOutput) delegate).writeInt32(fieldNumber, value);
  }

  public final void writeInt64(int fieldNumber, long value) throws IOException {
    ((ProtoOutput) delegate).writeInt64(fieldNumber, value);
  }

  public final void writeFloat(int fieldNumber, float value) throws IOException {
    ((ProtoOutput) delegate).writeFloat(fieldNumber, value);
  }

  /** Writes the message between a start-group tag (3) and an end-group tag (4). */
  public final void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws IOException {
    Object delegate = this.delegate;
    GeneratedMessage message = (GeneratedMessage) value;
    ProtoOutput output = (ProtoOutput) delegate;
    // The start and end group tags use the same field number and bracket the body that the schema
    // writes.
    output.writeTag(fieldNumber, 3);
    schema.writeTo(message, output.writer);
    output.writeTag(fieldNumber, 4);
  }

  /**
   * Signed fixed 32-bit values share the four-byte encoding of fixed32, so this forwards to
   * writeFixed32.
   */
  public final void writeSFixed32(int fieldNumber, int value) throws IOException {
    ((ProtoOutput) delegate).writeFixed32(fieldNumber, value);
  }

  /**
   * Likewise, sfixed64 shares the eight-byte encoding of fixed64.
   */
  public final void writeSFixed64(int fieldNumber, long value) throws IOException {
    ((ProtoOutput) delegate).writeFixed64(fieldNumber, value);
  }

  public final void writeMessage(int fieldNumber, Object value, MessageSchema schema) throws IOException {
    Object delegate = this.delegate;
    GeneratedMessage message = (GeneratedMessage) value;
    ((ProtoOutput) delegate).writeMessage(fieldNumber, message, schema);
  }

  public final void writeMessageSetItem(int fieldNumber, Object value) throws IOException {
    // Bytes that are already serialized are written raw; any other value is cast to a generated
    // message.
    if (value instanceof ProtoBytes) {
      Object delegate = this.delegate;
      ProtoBytes bytes = (ProtoBytes) value;
      ((ProtoOutput) delegate).writeRawMessageSetExtension(fieldNumber, bytes);
      return;
    }
    Object delegate = this.delegate;
    GeneratedMessage message = (GeneratedMessage) value;
    ((ProtoOutput) delegate).writeMessageSetExtension(fieldNumber, message);
  }

  /**
   * Enums are written as int32 values, as in the protobuf wire format.
   */
  public final void writeEnum(int fieldNumber, int value) throws IOException {
    ((ProtoOutput) delegate).writeInt32(fieldNumber, value);
  }

  /**
   * uint64 shares the int64 varint encoding, so it forwards to writeInt64.
   */
  public final void writeUInt64(int fieldNumber, long value) throws IOException {
    ((ProtoOutput) delegate).writeInt64(fieldNumber, value);
  }

  public final void writeSInt32(int fieldNumber, int value) throws IOException {
    ((ProtoOutput) delegate).writeSInt32(fieldNumber, value);
  }

  public final void writeSInt64(int fieldNumber, long value) throws IOException {
    ((ProtoOutput) delegate).writeSInt64(fieldNumber, value);
  }

  public final void writeString(int fieldNumber, String value) throws IOException {
    ((ProtoOutput) delegate).writeString(fieldNumber, value);
  }

  public final void writeUInt32(int fieldNumber, int value) throws IOException {
    ((ProtoOutput) delegate).writeUInt32(fieldNumber, value);
  }

  public PeerWrapper(ProtoOutput output) {
    Charset charset = AppCharsets.DEFAULT_CHARSET;
    this.delegate = output;
    // Registers this wrapper as the output's writer; writeGroup passes that writer on to the
    // schema.
    output.writer = this;
  }

  public PeerWrapper() {
    // Starts an incomplete task for the set and trySet methods to complete.
    delegate = new CompletableTask();
  }

  public PeerWrapper(Optional2 value) {
    this.delegate = value;
  }

  public PeerWrapper(MapEntryMetadata metadata) {
    this.delegate = metadata;
  }

  private PeerWrapper(ExtensionType keyType, Object key, ExtensionType valueType, Object value) {
    delegate = new MapEntryMetadata(keyType, key, valueType, value);
  }

  public static PeerWrapper newMapEntry(ExtensionType keyType, Object key, ExtensionType valueType, Object value) {
    return new PeerWrapper(keyType, key, valueType, value);
  }

  public static String lowQualityContentKey(String id) {
    // String.valueOf turns a null id into the text null, so building the key does not throw on
    // null.
    return "oneUpStream::hasLowQualityContent::".concat(String.valueOf(id));
  }
}
