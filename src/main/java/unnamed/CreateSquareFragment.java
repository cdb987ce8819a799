package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

/**
 * The form of CreateSquareActivity: the new square's name, its visibility (VisibilityAdapter: 0
 * private, 1 public) and, for an account of a domain, whether only the domain's people may join
 * (the check box; displayName is the domain). Create runs CreateSquareTask; once it made the square,
 * the screen's StringListener is told its id (ResultCallbackHandler kind 12). The fields and the
 * result handling are PhotosFragment's, which is this form under the name its helpers gave it.
 */
public final class CreateSquareFragment extends PhotosFragment {
  private EditText nameView;

  @Override
  protected void onAttachBinder(Bundle savedInstanceState) {
    super.onAttachBinder(savedInstanceState);
    serviceLocator = binder;
    binder.get(TaskManager.class).register("CreateSquareTask", new ResultCallbackHandler(this, 12));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = inflater.getContext();
    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
    dropDownPadding = padding / 2;
    AccountStateSource account = binder.getOptional(AccountStateSource.class);
    AccountDataReader accountData = account == null ? null : account.getAccountData();
    displayName = accountData == null ? null : accountData.getString2("domain_name");

    LinearLayout form = new LinearLayout(context);
    form.setOrientation(LinearLayout.VERTICAL);
    form.setPadding(padding, padding, padding, padding);

    nameView = new EditText(context);
    nameView.setHint(R.string.create_square_name_hint);
    nameView.setSingleLine(true);
    nameView.addTextChangedListener(new DispatchingTextWatcher(this, 7));
    form.addView(nameView);

    checkBox = new CheckBox(context);
    // Only an account of a domain is offered the restriction, named with its domain.
    if (TextUtils.isEmpty(displayName)) {
      checkBox.setVisibility(View.GONE);
    } else {
      checkBox.setText(getString(R.string.create_square_restrict_to_domain, displayName));
    }
    checkBox.setOnCheckedChangeListener((button, checked) -> refreshPhotos());
    form.addView(checkBox);

    visibilitySpinner = new Spinner(context);
    visibilitySpinner.setAdapter(new VisibilityAdapter(this, context, new Integer[] {0, 1}));
    form.addView(visibilitySpinner);

    Button create = new Button(context);
    create.setText(R.string.create_square_button);
    create.setOnClickListener(view -> createSquare());
    form.addView(create);
    return form;
  }

  /** Runs CreateSquareTask with what the form holds, unless the name is empty or one runs already. */
  private void createSquare() {
    String name = nameView.getText().toString().trim();
    TaskManager taskManager = binder.get(TaskManager.class);
    if (name.isEmpty() || taskManager.isTaskPending("CreateSquareTask")) {
      return;
    }
    AccountStateSource account = binder.get(AccountStateSource.class);
    taskManager.submit(new CreateSquareTask(account.getCount(), name,
        visibilitySpinner.getSelectedItemPosition(), checkBox.isChecked()));
  }
}
