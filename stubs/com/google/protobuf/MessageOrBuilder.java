// Stand-in for com.google.protobuf.MessageOrBuilder (protobuf runtime, descriptor-based messages).
package com.google.protobuf;

/** What a descriptor-based message and its builder share. */
public interface MessageOrBuilder extends MessageLiteOrBuilder {
  Descriptors.Descriptor getDescriptorForType();
}
