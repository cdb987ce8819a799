package unnamed;

import java.util.concurrent.Callable;

/**
 * Case 13 of MultiTaskCallable, split off: gets the value of a supplier holder.
 */
public final class SuppliedValueCallable implements Callable {
  private int switchingField;
  public Object target;

  @Override
  public final Object call() throws Exception {
    switch (switchingField) {
      case 13: {
        // The value's own type (SuppliedValue) is in no file; it is handed on as the holder gives it.
        return ((SupplierHolder) target).get();
      }
    }
    throw new IllegalArgumentException("No task of kind " + switchingField);
  }

  public SuppliedValueCallable(SupplierHolder supplierHolder, int i) {
    this.switchingField = i;
    target = supplierHolder;
  }
}
