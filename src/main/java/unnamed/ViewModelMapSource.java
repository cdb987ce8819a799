package unnamed;

import java.util.Map;

/** A view-model component: the providers of the view models that it binds, by class name. */
public interface ViewModelMapSource {
  Map getViewModels();
}
