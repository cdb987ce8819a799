package unnamed;

import android.content.Context;

/**
 * Builds an analytics event of a category (a number) and a label, logged under the name
 * "category/label".
 */
public final class EventBuilder {
    private int category;
    private String label;

    public void setCategory(int category) {
        this.category = category;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public LoggableEvent build() {
        final String name = category + "/" + label;
        return new LoggableEvent() {
            @Override
            public String resolve(Context context, EventContext eventContext) {
                return name;
            }

            @Override
            public void finish() {
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }
}
