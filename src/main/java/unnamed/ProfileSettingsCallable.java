/*
 * Turns a loaded payload into a list of ProfileSettings for a FindPeopleLoader. call() reads the
 * results of the two futures held in second and third, pulls the ProfileSettings extension out of
 * each payload item, caches the list in the loader and applies person names from the map. It
 * returns the list, or null when the payload is absent or lacks bit 1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Case 3 of MultiTaskCallable's second set, split off: caches the people's profile settings from a
 * loaded payload and applies their names.
 */
public final class ProfileSettingsCallable implements Callable {
  private int kind;
  public Object first;
  public Object second;
  public Object third;

  @Override
  public final Object call() throws Exception {
    // Only kind 3 has a branch; any other kind falls through to the IllegalArgumentException.
    switch (kind) {
      case 3:
        FindPeopleLoader loader = (FindPeopleLoader) first;
        PayloadMessage payloadMessage = (PayloadMessage) FutureUtils2.getDone((Future) second);
        Map map = (Map) FutureUtils2.getDone((Future) third);
        List<ProfileSettings> list = null;
        // Without bit 1 in id, list stays null, so nothing is cached or named and null is
        // returned.
        if (payloadMessage != null && (payloadMessage.id & 1) != 0) {
          ProtoContainerRecord payload = payloadMessage.payload;
          // A null payload reads as the default instance, so sizing and iterating never touch
          // null.
          int size = (payload == null ? ProtoContainerRecord.DEFAULT_INSTANCE : payload).items.size();
          list = new ArrayList<>(size);
          payload = payloadMessage.payload;
          Iterator iterator = (payload == null ? ProtoContainerRecord.DEFAULT_INSTANCE : payload).items.iterator();
          while (iterator.hasNext()) {
            AbstractProto someItem = (ProtoDetailRecord) iterator.next();
            Descriptor descriptor = ProfileSettings.descriptor;
            someItem.verifyExtensionContainingType(descriptor);
            // Items without the ProfileSettings extension are skipped, so 3 items with 2 carrying
            // it give a list of 2.
            if (someItem.extensions.hasField(descriptor.fieldDescriptor)) {
              descriptor = ProfileSettings.descriptor;
              someItem.verifyExtensionContainingType(descriptor);
              Object obj = someItem.extensions.getField(descriptor.fieldDescriptor);
              // An extension read as null is replaced by the descriptor's default value.
              if (obj == null) {
                obj = descriptor.defaultValue;
              } else {
                descriptor.fromFieldSetType(obj);
              }
              list.add((ProfileSettings) obj);
            }
          }
          // Stored even when empty, whenever bit 1 was set.
          loader.cache.store(list, ProtoMapper.profileName);
        }
        if (list != null) {
          FindPeopleLoader.applyPersonNames(list, map);
        }
        return list;
    }
    throw new IllegalArgumentException("No task of kind " + kind);
  }

  /**
   * call() casts first, second and third back to the loader and the two futures in this order.
   */
  public ProfileSettingsCallable(FindPeopleLoader loader, ListenableFuture profileSettingsFuture, ListenableFuture intendedVisibilityAudiencePairsFuture, int kind) {
    this.kind = kind;
    first = loader;
    second = profileSettingsFuture;
    third = intendedVisibilityAudiencePairsFuture;
  }
}
