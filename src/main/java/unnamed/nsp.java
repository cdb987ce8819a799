package unnamed;

/**
 * A step of a closing pipeline ({@link nsr}): makes the step's value from the value before it,
 * with the pipeline's closer at hand.
 */
public interface nsp {
  Object a(dtk closer, Object input);
}
