// View binding for layout/activity_login, written in the shape the view binder generates.
package com.torredex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.torredex.account.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds a layout whose root is itself the fragment container, so no child lookup is needed.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * This is the same object as rootView, exposed under the container's own name.
   */
  @NonNull
  public final FragmentContainerView mineFragmentContainerView;

  private ActivityLoginBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView mineFragmentContainerView) {
    this.rootView = rootView;
    this.mineFragmentContainerView = mineFragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets it supply layout params, and the call
    // returns the layout root itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same view, and a root that is not a FragmentContainerView fails here
    // with a ClassCastException.
    return new ActivityLoginBinding((FragmentContainerView) rootView, (FragmentContainerView) rootView);
  }
}
