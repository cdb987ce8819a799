/*
 * Marks a method with the card type it handles; CardTagProcessorTypeImpl creates instances of it
 * in code.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface CardTagProcessorType {
    CardType cardType();
}
