package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A screen's fragment (for the screens that host BaseFragments) that shows one of the EsAccount
 * screens' fragments as its child: the fragment class its "child_class" argument names, with the
 * screen's intent extras and account. Those fragments read the account from the activity's intent
 * ("account"), so it is put there too when the intent names the account by "account_id" only.
 */
public final class EsFragmentChildHost extends PhotoChildHost {
    public static EsFragmentChildHost create(Class<? extends Fragment> childClass) {
        EsFragmentChildHost host = new EsFragmentChildHost();
        Bundle arguments = new Bundle();
        arguments.putString("child_class", childClass.getName());
        host.setArguments(arguments);
        return host;
    }

    @Override
    protected Fragment createChild(Bundle extras) {
        if (!getActivity().getIntent().hasExtra("account") && extras.containsKey("account")) {
            getActivity().getIntent().putExtra("account", (android.os.Parcelable) extras.getParcelable("account"));
        }
        return Fragment.instantiate(getActivity(), getArguments().getString("child_class"), extras);
    }
}
