// Stand-in for com.google.protobuf.MessageLiteOrBuilder (protobuf lite runtime).
package com.google.protobuf;

/** What a message and its builder share. */
public interface MessageLiteOrBuilder {
  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
