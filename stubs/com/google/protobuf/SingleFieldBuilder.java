// Stand-in for com.google.protobuf.SingleFieldBuilder (protobuf runtime): holds one message field
// of a builder either as a built message or as a nested builder.
package com.google.protobuf;

public class SingleFieldBuilder<MType extends MessageLite, BType extends MessageLite.Builder,
    IType> {
  private GeneratedMessage.BuilderParent parent;
  private BType builder;
  private MType message;
  private boolean isClean;

  public SingleFieldBuilder(MType message, GeneratedMessage.BuilderParent parent,
      boolean isClean) {
    if (message == null) {
      throw new NullPointerException();
    }
    this.message = message;
    this.parent = parent;
    this.isClean = isClean;
  }

  @SuppressWarnings("unchecked")
  public MType getMessage() {
    if (message == null) {
      message = (MType) builder.buildPartial();
    }
    return message;
  }

  public MType build() {
    isClean = true;
    return getMessage();
  }

  /** The nested builder; from now on changes to it show in getMessage(). */
  @SuppressWarnings("unchecked")
  public BType getBuilder() {
    if (builder == null) {
      builder = (BType) message.toBuilder();
    }
    message = null;
    onChanged();
    return builder;
  }

  @SuppressWarnings("unchecked")
  public IType getMessageOrBuilder() {
    return (IType) (builder != null ? builder : message);
  }

  public SingleFieldBuilder<MType, BType, IType> setMessage(MType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message = value;
    builder = null;
    onChanged();
    return this;
  }

  /** Merges value into the field as the wire format would: set fields of value win. */
  public SingleFieldBuilder<MType, BType, IType> mergeFrom(MType value) {
    if (builder == null && message == message.getDefaultInstanceForType()) {
      message = value;
    } else {
      try {
        getBuilder().mergeFrom(value.toByteArray());
      } catch (InvalidProtocolBufferException e) {
        throw new IllegalStateException(e);
      }
    }
    onChanged();
    return this;
  }

  @SuppressWarnings("unchecked")
  public SingleFieldBuilder<MType, BType, IType> clear() {
    message = (MType) (message != null ? message : builder.buildPartial())
        .getDefaultInstanceForType();
    builder = null;
    onChanged();
    return this;
  }

  private void onChanged() {
    if (builder != null) {
      message = null;
    }
    if (isClean && parent != null) {
      parent.markDirty();
      isClean = false;
    }
  }
}
