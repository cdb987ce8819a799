/*
 * Hosts the audience picker screen and turns the user's picks into a result for the caller. The
 * constructor fills a per-screen registry with the account delegate, a shared selection and this
 * host, and attachBaseContext links that registry to the one found from the base context. onCreate
 * adds or reuses the picker fragment and makes this activity its listener. When the picker ends
 * with -1, finishWithResult converts the selection into an Acl, and onAclSelected returns it in
 * the result intent. In two of the fragment's modes, back presses go to the fragment.
 */
package com.google.android.libraries.social.acl;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountActivityDelegate;
import unnamed.Acl;
import unnamed.AclItem;
import unnamed.AclPickerFragment;
import unnamed.AclPickerHost;
import unnamed.AclPickerListener;
import unnamed.BaseActivity;
import unnamed.CircleInfo;
import unnamed.ColorPickerController;
import unnamed.ColorPickerControllerImpl;
import unnamed.ComponentRegistry;
import unnamed.ComponentRegistryOwner;
import unnamed.MediaItem2;
import unnamed.PersonInfo;
import unnamed.PersonItem;
import unnamed.Presenter;

public class AclPickerActivity extends BaseActivity
    implements AclPickerListener, AclPickerHost, ComponentRegistryOwner {
  private AclPickerFragment pickerFragment;
  /**
   * This screen's own registry (under the application's): the picker's lists find the account
   * (AccountStateSource), the selection that they share and this host there.
   */
  private final ComponentRegistry binder = ComponentRegistry.create(this);
  /**
   * Holds the items picked in the lists. finishWithResult reads it and keeps only AclItem and
   * PersonItem entries.
   */
  private final ColorPickerController selection = new ColorPickerControllerImpl(this);

  public AclPickerActivity() {
    new Presenter(this, this.lifecycle);
    new AccountActivityDelegate(this, lifecycle).register(binder);
    binder.bind(ColorPickerController.class, selection);
    binder.bind(AclPickerHost.class, this);
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs after super so the base context is already attached when the parent registry is looked
    // up from it.
    binder.attach(this, ComponentRegistry.getRegistry(base));
  }

  @Override
  public final ComponentRegistry getModules() {
    return binder;
  }

  /**
   * The lists end the picker with -1 once an audience is picked: the picked circles and audience
   * groups, and the picked people, go to onAclSelected; any other code cancels.
   */
  @Override
  public final void finishWithResult(int resultCode) {
    // -1 is Activity.RESULT_OK. Any other code is passed straight through with no data intent.
    if (resultCode != -1) {
      setResult(resultCode);
      finish();
      return;
    }
    List<CircleInfo> circles = new ArrayList<>();
    List<PersonInfo> people = new ArrayList<>();
    for (Object item : selection.getSelection()) {
      if (item instanceof AclItem) {
        MediaItem2 group = ((AclItem) item).acl;
        circles.add(new CircleInfo(group.getId(), group.getType(), group.getName(), group.getMemberCount()));
      } else if (item instanceof PersonItem) {
        PersonItem person = (PersonItem) item;
        people.add(new PersonInfo(person.getKey(), person.person.getDisplayName(), null));
      }
    }
    Acl acl = new Acl(people, circles);
    // The domain restriction comes from the launching intent and is false when that extra is
    // absent.
    onAclSelected(acl, acl.getDisplayName(this), getIntent().getBooleanExtra("restrict_to_domain", false));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.acl_picker_activity);
    pickerFragment =
        (AclPickerFragment) fragmentManager.findFragmentById(R.id.acl_picker_fragment);
    // After the activity is recreated, the fragment manager already holds the fragment, so a new
    // one is built only when none is found.
    if (pickerFragment == null) {
      pickerFragment = new AclPickerFragment();
      Bundle bundle = getIntent().getExtras();
      Bundle arguments = pickerFragment.getArguments();
      if (arguments == null) {
        if (bundle == null) {
          bundle = new Bundle();
        }
      } else if (bundle == null) {
        bundle = arguments;
      } else {
        // Extras are copied first and the fragment's arguments second, so when both hold a key,
        // the argument value wins.
        Bundle multi = new Bundle(arguments.size() + bundle.size());
        multi.putAll(bundle);
        multi.putAll(arguments);
        bundle = multi;
      }
      pickerFragment.setArguments(bundle);
      FragmentManager hoursUtil = fragmentManager;

      FragmentTransaction trans = hoursUtil.beginTransaction();
      trans.replace(R.id.acl_picker_fragment, pickerFragment, "AclPickerActivity");
      trans.setTransition(0);
      trans.commit();
      // Runs the commit immediately instead of later, so the fragment is added before onCreate
      // returns.
      hoursUtil.executePendingTransactions();
    }
    AclPickerFragment aclPickerFragment = pickerFragment;
    // Set on every create, including for a restored fragment, because a plain field is not
    // restored with the fragment.
    aclPickerFragment.listener = this;
  }

  @Override
  public final void onAclSelected(Acl acl, String pickerLabel, boolean restricted) {
    Intent intent = new Intent();
    intent.putExtra("extra_acl", acl);
    intent.putExtra("extra_acl_label", pickerLabel);
    intent.putExtra("restrict_to_domain", restricted);
    setResult(-1, intent);
    finish();
    overridePendingTransition(0, 0x7f05001f);
  }

  @Override
  public void onBackPressed() {
    boolean backPressed = false;
    // In modes 2202 and 2203 the fragment handles the back press and the screen stays open. In any
    // other mode the default back handling runs and the activity closes with its exit transition.
    switch (pickerFragment.mode) {
      case 2202:
      case 2203:
        pickerFragment.handleBack();
        backPressed = true;
        break;
    }
    if (!backPressed) {
      super.onBackPressed();
      overridePendingTransition(0, 0x7f05001f);
    }
  }
}
