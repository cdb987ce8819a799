package com.google.contentads.frontend.token.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface shared by the message and its builder.
 */
public interface RenderedAdTokenOrBuilder extends MessageLiteOrBuilder {
}
