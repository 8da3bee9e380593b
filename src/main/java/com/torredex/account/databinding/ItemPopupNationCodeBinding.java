// View binding for layout/item_popup_nation_code, written in the shape the view binder generates.
package com.torredex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torredex.account.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds a single-view layout in which the root TextView is also the view exposed as codeView.
 */
public final class ItemPopupNationCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is always the same object as rootView, so text set here changes the root.
   */
  @NonNull
  public final TextView codeView;

  private ItemPopupNationCodeBinding(@NonNull TextView rootView, @NonNull TextView codeView) {
    this.rootView = rootView;
    this.codeView = codeView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupNationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupNationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_popup_nation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupNationCodeBinding bind(@NonNull View rootView) {
    // A null root fails with the message "rootView", despite the @NonNull mark.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts act on the same view, and a root of another type throws a ClassCastException
    // before construction.
    return new ItemPopupNationCodeBinding((TextView) rootView, (TextView) rootView);
  }
}
