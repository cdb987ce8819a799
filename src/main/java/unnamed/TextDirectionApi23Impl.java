/*
 * Copies a TextView's text direction heuristic onto a StaticLayout.Builder and answers horizontal
 * scrollability by asking the view itself, calling the platform methods directly.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.widget.TextView;

final class TextDirectionApi23Impl extends StaticLayoutBuilderImpl {
  @Override
  public void applyTextDirection(StaticLayout.Builder builder, TextView view) {
    TextDirectionHeuristic textDirection = view.getTextDirectionHeuristic();
    builder.setTextDirection(textDirection);
  }

  @Override
  public boolean isHorizontallyScrollable(TextView view) {
    return view.isHorizontallyScrollable();
  }

  public TextDirectionApi23Impl() {}
}
