/*
 * Small static helpers that build request providers and check required fields, plus the shared
 * volatile slot where PeopleInViewerCirclesStub caches its method descriptor.
 */
package unnamed;

import java.util.List;

public final class RequestHelpers {
    public static volatile MethodDescriptor METHOD_DESCRIPTOR;

    public static final SetProvider newRequest(List list, List list2) {
        return new SetProvider(list, list2);
    }

    public static final void addFirstItem(Provider2 provider, List list) {
        list.add(provider);
    }

    public static final void addSecondItem(Provider2 provider, List list) {
        list.add(provider);
    }

    /**
     * A null obj throws with the canonical class name followed by " must be set"; a class that has
     * no canonical name produces "null must be set".
     */
    public static void checkFieldSet(Object obj, Class clazz) {
        if (obj == null) {
            throw new IllegalStateException(String.valueOf(clazz.getCanonicalName()).concat(" must be set"));
        }
    }

    private RequestHelpers() {
    }
}
