/*
 * Changes a ProtoStats through the builder's instance. Whole lists and maps are replaced by fresh
 * copies; a single timer entry is replaced in place once its list is made writable. Late scalar
 * and timer fields are stored with the same presence bits that ProtoStats tests. Every write goes
 * through stats(), while the index getters read the instance directly.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** Builder of ProtoStats: the list, map and late fields that the stats code sets through it. */
public final class ProtoStatsBuilder extends MessageBuilder {
  public ProtoStatsBuilder() {
    super(ProtoStats.DEFAULT_INSTANCE);
  }

  private ProtoStats stats() {
    // Called before the cast on every write path, so no setter skips it.
    ensureMutable();
    return (ProtoStats) instance;
  }

  /** A frozen-safe copy of the given timers; an empty list gives the shared empty list. */
  private static ProtoList timerList(List values) {
    // An empty input gives the shared EMPTY rather than a new list, so no empty list is allocated.
    if (values.isEmpty()) {
      return ProtobufArrayList.EMPTY;
    }
    // A new ProtobufArrayList is mutable, so a later setAt on this field writes into it without
    // another copy.
    ProtoList list = new ProtobufArrayList();
    GeneratedMessage.addAll(values, list);
    return list;
  }

  private static ProtoMapField map(Map values) {
    // As with lists, an empty map gives the shared EMPTY and a non-empty one gives a new map
    // filled with putAll.
    if (values.isEmpty()) {
      return ProtoMapField.EMPTY;
    }
    ProtoMapField map = new ProtoMapField();
    map.putAll(values);
    return map;
  }

  /** The list field made writable in place, so one entry can be replaced. */
  private static ProtoList writable(ProtoList list) {
    // A field holding EMPTY or another frozen list is copied first, since ProtobufArrayList.set
    // throws UnsupportedOperationException on a list that is not mutable.
    return list.isMutable() ? list : GeneratedMessage.mutableCopy(list);
  }

  public void setStat10005(List values) {
    stats().stat10005 = timerList(values);
  }

  public ProtoTimer getStat10005(int index) {
    // Reads without ensureMutable; an index outside the list throws.
    return (ProtoTimer) ((ProtoStats) instance).stat10005.get(index);
  }

  public void setStat10005At(int index, ProtoTimer value) {
    // The null check comes first, so a null timer throws before the builder's instance or list
    // changes.
    value.getClass();
    ProtoStats stats = stats();
    // The writable list is stored back in the field before set, so the change lands in the message
    // and not in a detached copy.
    stats.stat10005 = writable(stats.stat10005);
    stats.stat10005.set(index, value);
  }

  public void setStat10006(List values) {
    stats().stat10006 = timerList(values);
  }

  public ProtoTimer getStat10006(int index) {
    return (ProtoTimer) ((ProtoStats) instance).stat10006.get(index);
  }

  public void setStat10006At(int index, ProtoTimer value) {
    value.getClass();
    ProtoStats stats = stats();
    stats.stat10006 = writable(stats.stat10006);
    stats.stat10006.set(index, value);
  }

  public void setStat10007(List values) {
    stats().stat10007 = timerList(values);
  }

  public ProtoTimer getStat10007(int index) {
    return (ProtoTimer) ((ProtoStats) instance).stat10007.get(index);
  }

  public void setStat10007At(int index, ProtoTimer value) {
    value.getClass();
    ProtoStats stats = stats();
    stats.stat10007 = writable(stats.stat10007);
    stats.stat10007.set(index, value);
  }

  public void setStat10008(List values) {
    stats().stat10008 = timerList(values);
  }

  public ProtoTimer getStat10008(int index) {
    return (ProtoTimer) ((ProtoStats) instance).stat10008.get(index);
  }

  public void setStat10008At(int index, ProtoTimer value) {
    value.getClass();
    ProtoStats stats = stats();
    stats.stat10008 = writable(stats.stat10008);
    stats.stat10008.set(index, value);
  }

  public void setStat10009(List values) {
    stats().stat10009 = timerList(values);
  }

  public ProtoTimer getStat10009(int index) {
    return (ProtoTimer) ((ProtoStats) instance).stat10009.get(index);
  }

  public void setStat10009At(int index, ProtoTimer value) {
    value.getClass();
    ProtoStats stats = stats();
    stats.stat10009 = writable(stats.stat10009);
    stats.stat10009.set(index, value);
  }

  public void setStat10010(List values) {
    stats().stat10010 = timerList(values);
  }

  public ProtoTimer getStat10010(int index) {
    return (ProtoTimer) ((ProtoStats) instance).stat10010.get(index);
  }

  public void setStat10010At(int index, ProtoTimer value) {
    value.getClass();
    ProtoStats stats = stats();
    stats.stat10010 = writable(stats.stat10010);
    stats.stat10010.set(index, value);
  }

  public void setStat10012(List values) {
    stats().stat10012 = timerList(values);
  }

  public ProtoTimer getStat10012(int index) {
    return (ProtoTimer) ((ProtoStats) instance).stat10012.get(index);
  }

  public void setStat10012At(int index, ProtoTimer value) {
    value.getClass();
    ProtoStats stats = stats();
    stats.stat10012 = writable(stats.stat10012);
    stats.stat10012.set(index, value);
  }

  public void setStat10014(Map values) {
    // Replaces the whole map; the earlier entries of stat10014 are not kept.
    stats().stat10014 = map(values);
  }

  public void setStat10015(Map values) {
    stats().stat10015 = map(values);
  }

  public void setStat10059(long value) {
    ProtoStats stats = stats();
    stats.stat10059 = value;
    // ProtoStats itself has no setter for 10059, so this is the only shown writer of its bit.
    stats.bitField1 |= 65536;
  }

  public void setStat10062(long value) {
    ProtoStats stats = stats();
    stats.stat10062 = value;
    stats.bitField1 |= 262144;
  }

  public void setStat10063(long value) {
    ProtoStats stats = stats();
    stats.stat10063 = value;
    stats.bitField1 |= 524288;
  }

  public void setStat10064(long value) {
    ProtoStats stats = stats();
    stats.stat10064 = value;
    stats.bitField1 |= 1048576;
  }

  public void setStat10061(ProtoTimer value) {
    // A null timer throws here before bit 131072 is set.
    value.getClass();
    ProtoStats stats = stats();
    stats.stat10061 = value;
    stats.bitField1 |= 131072;
  }
}
