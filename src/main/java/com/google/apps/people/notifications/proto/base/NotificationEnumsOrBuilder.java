package com.google.apps.people.notifications.proto.base;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface shared by the message and its builder.
 */
public abstract interface NotificationEnumsOrBuilder extends MessageLiteOrBuilder {
}
