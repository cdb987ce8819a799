package unnamed;

/**
 * One upload request on a transport: started by execute, whose future gives the outcome; the
 * listener given to notifyProgress hears of the bytes sent.
 */
public interface RequestTask {
  BodySource getBody();

  ListenableFuture execute();

  void notifyProgress(CircleServiceDescriptors listener, int interval, int unit);

  void cancel();
}
