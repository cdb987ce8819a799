/*
 * Interface extending MessageLiteOrBuilder without adding any methods of its own.
 */
package com.google.apps.people.notifications.proto.base;

public interface NotificationEnumsOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
}
