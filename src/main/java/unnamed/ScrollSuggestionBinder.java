/*
 * Connects suggestion logging to a created view. onViewCreated attaches a scroll listener to the
 * R.id.scrolling_view view, and collectFromChildren passes each child that is a SuggestionSource
 * to the SuggestionLogger obtained in initialize.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.google.android.libraries.social.ui.views.RecyclingViewGroup;

public final class ScrollSuggestionBinder implements Attachable, ContextInitializer, ActivityAware {
    private SuggestionLogger logger;

    public ScrollSuggestionBinder(ComponentRegistrar3 registrar) {
        registrar.register(this);
    }

    /**
     * initialize must have run first, because logger is null until then. Children that are not a
     * SuggestionSource are skipped.
     */
    public final void collectFromChildren(ViewGroup group) {
        for (int i = 0, count = group.getChildCount(); i < count; ++i) {
            View child = group.getChildAt(i);
            if (child instanceof SuggestionSource) {
                logger.collectSuggestions((SuggestionSource) child, group);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        View targetView = view.findViewById(R.id.scrolling_view);
        // A missing view or any other view type gets no scroll listener.
        if (targetView instanceof AbsListView) {
            ((AbsListView) targetView).setOnScrollListener(new SuggestionListScrollListener(this));
        } else if (targetView instanceof RecyclingViewGroup) {
            RecyclingViewGroup recyclingViewGroup = (RecyclingViewGroup) targetView;
            recyclingViewGroup.setScrollListener(new RecyclingScrollListener(this));
        }
    }

    @Override
    public final void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        logger = registry.get(SuggestionLogger.class);
    }
}
