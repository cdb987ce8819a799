/*
 * Injection hook that TagAutoCompleteHiltLayout calls once on its component.
 */
package unnamed;

public interface TagLayoutInjectable
{
    void injectInto();
}
