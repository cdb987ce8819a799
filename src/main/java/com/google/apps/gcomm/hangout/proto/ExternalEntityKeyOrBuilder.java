/*
 * Interface extending MessageLiteOrBuilder without adding any methods of its own.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ExternalEntityKeyOrBuilder extends MessageLiteOrBuilder {
}
