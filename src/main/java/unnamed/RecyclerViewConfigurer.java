package unnamed;

/** Sets up a stream's RecyclerView further, once the StreamViewManager has set it up. */
public interface RecyclerViewConfigurer {
  void configure();
}
