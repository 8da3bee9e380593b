// View binding for layout/item_add_technique, written in the shape the view binder generates.
package com.torredex.mbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.mbr.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the LinearLayout root of item_add_technique plus two views found under it. The constructor
 * is private, so inside this class an instance is made only by bind, which both inflate overloads
 * end in.
 */
public final class ItemAddTechniqueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so a caller needs a cast to use anything past the View API on it.
   */
  @NonNull
  public final View viewSelect;

  @NonNull
  public final TextView tvTitle;

  private ItemAddTechniqueBinding(@NonNull LinearLayout rootView, @NonNull View viewSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.viewSelect = viewSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout_ attributes become no LayoutParams, and the
   * caller must supply them when adding the view somewhere.
   */
  @NonNull
  public static ItemAddTechniqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTechniqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater then returns
    // the layout's own root rather than the parent, which bind needs. The parent is still passed
    // so the root gets LayoutParams of the parent's kind. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_add_technique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTechniqueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so leaving the block early leaves id holding the
    // first id not found. For example, if view_select is found but tv_title is not, id is
    // R.id.tv_title when the block exits, and the message names tv_title.
    missingId: {
      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ItemAddTechniqueBinding((LinearLayout) rootView, viewSelect, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
