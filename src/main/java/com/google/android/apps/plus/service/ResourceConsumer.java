/*
 * Callbacks for binding resources and hearing each resource's status changes.
 */
package com.google.android.apps.plus.service;

public interface ResourceConsumer {
    void bindResources();

    void onResourceStatusChange(Resource resource, Object obj);

    void unbindResources();
}
