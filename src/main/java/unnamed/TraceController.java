package unnamed;

/**
 * Starts system traces with the device's trace trigger; failed once a trigger could not be run.
 */
public final class TraceController {
  public boolean failed;
}
