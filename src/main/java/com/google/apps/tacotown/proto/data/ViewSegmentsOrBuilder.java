/*
 * Empty read-only view interface shared by ViewSegments and its Builder.
 */
package com.google.apps.tacotown.proto.data;

public interface ViewSegmentsOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
}
