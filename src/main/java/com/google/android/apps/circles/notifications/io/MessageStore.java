/*
 * Contract for storing protobuf messages under string names, with boolean results reporting
 * whether each change succeeded.
 */
package com.google.android.apps.circles.notifications.io;

import com.google.protobuf.MessageLite;

public interface MessageStore<T extends MessageLite> {

    public boolean put(String name, T message);

    public T get(String name);

    public boolean remove(String name);

    public boolean clear();
}
