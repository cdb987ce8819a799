/*
 * Immutable event that carries an options list and a menu visual element. The constructor rejects
 * null for either value, so the accessors, toString, equals and hashCode can dereference both
 * without checks.
 */
package unnamed;

import java.util.List;

public final class CollexionSubscriptionButtonClickedEvent extends CollexionButtonEvent {

    private final List options;
    private final ReportMessage2 menuVisualElement;

    public CollexionSubscriptionButtonClickedEvent(List options, ReportMessage2 menuVisualElement) {
        if (options == null) {
            throw new NullPointerException("Null options");
        }
        this.options = options;
        if (menuVisualElement == null) {
            throw new NullPointerException("Null menuVisualElement");
        }
        this.menuVisualElement = menuVisualElement;
    }
    @Override
    public final List getOptions() {
        return options;
    }
    @Override
    public final ReportMessage2 getMenuVisualElement() {
        return menuVisualElement;
    }
    @Override
    public final String toString() {
        return "CollexionSubscriptionButtonClickedEvent{"
                + "options=" + options.toString()
                + ", menuVisualElement=" + menuVisualElement.toString()
                + "}";
    }
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any CollexionButtonEvent, not only this class, by comparing through its getters,
        // so another subclass with equal values is treated as equal.
        if (o instanceof CollexionButtonEvent) {
            CollexionButtonEvent that = (CollexionButtonEvent) o;
            return this.options.equals(that.getOptions())
                    && this.menuVisualElement.equals(that.getMenuVisualElement());
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Starts at 1 and, for each field in order, multiplies by 1000003 and XORs in that field's
        // hash: ((1*1000003)^hash(options))*1000003 ^ hash(menuVisualElement), with int overflow
        // wrapping.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.options.hashCode();
        h$ *= 1000003;
        h$ ^= this.menuVisualElement.hashCode();
        return h$;
    }
}
