/*
 * Adapts a protocol buffer message to an HTTP entity with a fixed content type, so it can be
 * written as a request body and its size sent as Content-Length.
 */
package com.google.android.apps.circles.network;

import com.google.protobuf.MessageLite;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.AbstractHttpEntity;

/**
 * Implementation of our data protocol that supports serializing protocol buffer
 * objects as the request body.
 */
final class ProtocolBufferEntity extends AbstractHttpEntity {
  private final MessageLite mMessage;

  public ProtocolBufferEntity(MessageLite message) {
    if (message == null) {
      throw new NullPointerException();
    }
    mMessage = message;
    setContentType("application/x-protobuffer");
  }

  public InputStream getContent() {
    return new ByteArrayInputStream(mMessage.toByteArray());
  }

  public long getContentLength() {
    return mMessage.getSerializedSize();
  }

  /**
   * Repeatable because each getContent call serializes the message afresh into a new byte stream.
   */
  public boolean isRepeatable() {
    return true;
  }

  public boolean isStreaming() {
    return false;
  }

  /**
   * Writes the serialized bytes directly, so the count written matches getContentLength.
   */
  public void writeTo(OutputStream outputStream) throws IOException {
    mMessage.writeTo(outputStream);
  }
}
