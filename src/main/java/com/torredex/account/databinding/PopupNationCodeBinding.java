// View binding for layout/popup_nation_code, written in the shape the view binder generates.
package com.torredex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torredex.account.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * The layout's root is the RecyclerView itself, exposed both through getRoot and as listView.
 */
public final class PopupNationCodeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView, so setting its adapter or layout manager affects the
   * root.
   */
  @NonNull
  public final RecyclerView listView;

  private PopupNationCodeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_nation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNationCodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields share one cast view, and a root that is not a RecyclerView throws a
    // ClassCastException here.
    return new PopupNationCodeBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
