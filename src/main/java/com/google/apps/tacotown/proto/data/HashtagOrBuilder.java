package com.google.apps.tacotown.proto.data;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface HashtagOrBuilder extends MessageLiteOrBuilder {
}
