package unnamed;

/**
 * Holds one value that a provider made, such as an RPC stub or a cache's settings, for the
 * objects that are handed the handle instead of the value.
 */
public final class ValueHandle {
  public final Object value;

  public ValueHandle(Object value) {
    this.value = value;
  }

  /**
   * Where the value is the plus-one RPC stub: sends the plus-one (or its undo) that the record
   * names, answered with an AttributeHolder.
   */
  public ListenableFuture invoke(RpcRequest request, LocaleFlagRecord record) {
    return ((Descriptor) value).call(request, LocaleFlagRecord.descriptor, AttributeHolder.descriptor, record);
  }
}
