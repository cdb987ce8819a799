package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks the constructor through which the component builds a peer from its owner. */
@Target(ElementType.CONSTRUCTOR)
public @interface Injected {
}
