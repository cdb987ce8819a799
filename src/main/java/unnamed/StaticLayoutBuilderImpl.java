/*
 * Copies a TextView's text direction onto a StaticLayout builder, taking the heuristic through
 * ReflectionUtil.invoke with first-strong LTR passed as the default.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

class StaticLayoutBuilderImpl extends StaticLayoutBuilder {

   /**
    * Reads the text view's TextDirectionHeuristic by reflection, falling back to first-strong LTR.
    */
   @Override
   public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
      builder.setTextDirection(
            (TextDirectionHeuristic) ReflectionUtil.invoke(
                  textView, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR));
   }

   public StaticLayoutBuilderImpl() {}
}
