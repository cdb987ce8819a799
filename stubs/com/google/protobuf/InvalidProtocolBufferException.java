// Stand-in for com.google.protobuf.InvalidProtocolBufferException (protobuf lite runtime).
package com.google.protobuf;

import java.io.IOException;

/** Thrown when bytes that should hold a message are not a valid encoding of it. */
public class InvalidProtocolBufferException extends IOException {
  private static final long serialVersionUID = 1L;

  public InvalidProtocolBufferException(String description) {
    super(description);
  }

  /**
   * These factories give shorter messages than the library's, whose texts also suggest causes, so
   * code that matches exception text sees other strings.
   */
  static InvalidProtocolBufferException truncatedMessage() {
    return new InvalidProtocolBufferException("The input ended in the middle of a field.");
  }

  static InvalidProtocolBufferException negativeSize() {
    return new InvalidProtocolBufferException("A length-delimited field gave a negative size.");
  }

  static InvalidProtocolBufferException malformedVarint() {
    return new InvalidProtocolBufferException("A varint was longer than ten bytes.");
  }

  static InvalidProtocolBufferException invalidTag() {
    return new InvalidProtocolBufferException("The input held an invalid tag (zero).");
  }

  static InvalidProtocolBufferException invalidEndTag() {
    return new InvalidProtocolBufferException("An end-group tag did not match its start.");
  }

  static InvalidProtocolBufferException invalidWireType() {
    return new InvalidProtocolBufferException("The input held an invalid wire type.");
  }

  static InvalidProtocolBufferException recursionLimitExceeded() {
    return new InvalidProtocolBufferException("The message nests too deeply.");
  }
}
