/*
 * Final step of CachePeopleData.loadData: turns the people-in-circles response into the cache's
 * people list and a key-to-people map. It first hashes every BASIC_PERSON entry. If the hash
 * matches cache.dataHash, it only refreshes the timestamp and notifies listeners; otherwise it
 * rebuilds both collections, swaps them into the cache under the cache's lock and then notifies.
 * When the response future yields null, it does nothing and returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PeopleCacheLoader
  implements Callable
{
  public final ListenableFuture future;
  public final CachePeopleData cache;
  
  public PeopleCacheLoader(CachePeopleData cache, ListenableFuture future)
  {
    this.cache = cache;
    this.future = future;
  }
  
  @Override
  public final Object call() throws ExecutionException
  {
    CachePeopleData cache = this.cache;
    // loadData runs this only after whenAllSucceed, so the future is already complete and getDone
    // does not block.
    PageLinkSet pageLinkSet = (PageLinkSet)FutureUtils2.getDone(future);
    if (pageLinkSet != null)
    {
      ProtoContainerRecord protoContainerRecord = pageLinkSet.link;
      // A missing link is read as the default container; the same null check is repeated inside
      // each loop.
      int j = (protoContainerRecord == null ? ProtoContainerRecord.DEFAULT_INSTANCE : protoContainerRecord).items.size();
      int i = 0;
      // Hash seed 17, multiplied by 31 for each person: persons hashing to 5 and 7 give 17*31+5 =
      // 532, then 532*31+7 = 16499. With no persons the hash stays 17. The arithmetic wraps on
      // overflow and depends on order, so a reordered list counts as a change.
      long l = 17L;
      // Hash over all basic person entries to detect whether anything changed.
      for (int index = 0; index < j; index++)
      {
        ProtoContainerRecord protoContainerRecord1 = pageLinkSet.link;
        if (protoContainerRecord1 == null) {
          protoContainerRecord1 = ProtoContainerRecord.DEFAULT_INSTANCE;
        }
        ProtoDetailRecord protoDetailRecord = (ProtoDetailRecord)protoContainerRecord1.items.get(index);
        // Unrecognised level numbers map to ITEM_TYPE_UNKNOWN and, like every type other than
        // BASIC_PERSON, are left out of both the hash and the list.
        ItemType itemType = ItemType.forNumber(protoDetailRecord.level);
        if (itemType == null) {
          itemType = ItemType.ITEM_TYPE_UNKNOWN;
        }
        if (itemType == ItemType.BASIC_PERSON)
        {
          Descriptor extension = ProfileSettings.descriptor;
          protoDetailRecord.checkContainingType(extension);
          // An absent extension falls back to the descriptor's default ProfileSettings, so such a
          // person still counts, with the default's hash.
          Object value = protoDetailRecord.extensions.get(extension.key);
          if (value == null) {
            value = extension.defaultValue;
          } else {
            extension.fromStoredValue(value);
          }
          long hashBase = l * 31L;
          GeneratedMessage message = (ProfileSettings)value;
          int hash;
          // Mutable messages may still change, so their hash is recomputed each time; immutable
          // ones cache it in memoizedHashCode, where 0 means not yet computed.
          if (message.isMutable()) {
            hash = message.computeHashCode();
          } else {
            hash = message.memoizedHashCode;
            if (hash == 0) {
              hash = message.computeHashCode();
              message.memoizedHashCode = hash;
            }
          }
          l = hashBase + hash;
        }
      }
      // Unchanged data keeps the existing lists, but listeners are still notified so that waiting
      // PeopleListObserver instances get their delivery.
      if (l == cache.dataHash)
      {
        cache.lastRefreshTime = cache.clock.wallTimeMillis();
        cache.notifyListeners(2);
      }
      else
      {
        ProtoContainerRecord protoContainerRecord2 = pageLinkSet.link;
        int size = (protoContainerRecord2 == null ? ProtoContainerRecord.DEFAULT_INSTANCE : protoContainerRecord2).items.size();
        // i is still 0 from before the hash loop and serves as this loop's index.
        ArrayList entries = new ArrayList(size);
        // Each person goes once into entries and once into entriesByKey under every value key, so
        // a person with keys k1 and k2 appears in two map lists.
        LruMap entriesByKey = new LruMap();
        for (; i < size; i++)
        {
          ProtoContainerRecord container = pageLinkSet.link;
          if (container == null) {
            container = ProtoContainerRecord.DEFAULT_INSTANCE;
          }
          ProtoDetailRecord protoDetailRecord = (ProtoDetailRecord)container.items.get(i);
          ItemType itemType = ItemType.forNumber(protoDetailRecord.level);
          if (itemType == null) {
            itemType = ItemType.ITEM_TYPE_UNKNOWN;
          }
          if (itemType == ItemType.BASIC_PERSON)
          {
            Descriptor extension = ProfileSettings.descriptor;
            protoDetailRecord.checkContainingType(extension);
            Object value = protoDetailRecord.extensions.get(extension.key);
            if (value == null) {
              value = extension.defaultValue;
            } else {
              extension.fromStoredValue(value);
            }
            ProfileSettings profileSetting = (ProfileSettings)value;
            // Built against the map from the previous load, which is still in cache.peopleByName.
            PersonEntry person = new PersonEntry(profileSetting, cache.peopleByName);
            for (MediaItem2 mediaItem2 : (List<MediaItem2>)person.getValues())
            {
              String str = mediaItem2.getKey();
              List keyedEntries = (List)entriesByKey.get(str);
              if (keyedEntries == null)
              {
                keyedEntries = new ArrayList();
                entriesByKey.put(str, keyedEntries);
              }
              keyedEntries.add(person);
            }
            entries.add(person);
          }
        }
        // The three fields are written together under the cache lock, so CachePeopleData's
        // synchronized getters see a list and map from the same load.
        synchronized (cache)
        {
          cache.circles = entries;
          cache.circlesByName = entriesByKey;
          cache.dataHash = l;
        }
        // loaded and lastRefreshTime are set outside the lock, after the swap.
        cache.loaded = true;
        cache.lastRefreshTime = cache.clock.wallTimeMillis();
        cache.notifyListeners(2);
      }
    }
    return null;
  }
}
