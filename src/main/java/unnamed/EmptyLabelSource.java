/*
 * LabelSource that ignores its request and always gives an empty label and a null item list.
 */
package unnamed;

import java.util.List;

public final class EmptyLabelSource implements LabelSource {
    @Override
    public final String getLabel(PageRequest request) {
        return "";
    }
    @Override 
    public final List getItems(PageRequest request) {
        return null;
    }
}
