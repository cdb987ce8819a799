package unnamed;

/**
 * A priority level attached by annotation.
 */
public @interface TraceLevel {
  int priority();
}
