// Stand-in for com.google.protobuf.UninitializedMessageException (protobuf lite runtime).
package com.google.protobuf;

/** Thrown by build() when a required field of the message is not set. */
public class UninitializedMessageException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public UninitializedMessageException(MessageLite message) {
    super("Message missing required fields: " + message.getClass().getName());
  }

  public InvalidProtocolBufferException asInvalidProtocolBufferException() {
    return new InvalidProtocolBufferException(getMessage());
  }
}
