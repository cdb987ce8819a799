package unnamed;

/**
 * A scope around a scoped resource; subclasses say what else closing it ends.
 */
abstract class TraceScopeBase implements TraceScope {
  final ScopedResource scopedResource;

  TraceScopeBase(ScopedResource scopedResource) {
    this.scopedResource = scopedResource;
  }
}
