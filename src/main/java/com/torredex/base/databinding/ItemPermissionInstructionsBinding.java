// View binding for layout/item_permission_instructions, written in the shape the view binder generates.
package com.torredex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.base.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the title and instructions texts of layout item_permission_instructions, found once in
 * bind.
 */
public final class ItemPermissionInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvInstructions;

  private ItemPermissionInstructionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so they are
    // not applied to a view inflated this way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_permission_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionInstructionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tv_title is looked up before tv_instructions, so when both are absent only tv_title is
    // reported.
    missingId: {
      id = R.id.tv_title;
      // The search covers rootView's descendants, not rootView itself, and casts the result to
      // TextView.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      // For example, if the title is found but the instructions are missing, id is
      // R.id.tv_instructions at the break and the message names tv_instructions.
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      // This line is reached only when both texts were found, and the root must be a LinearLayout,
      // or a ClassCastException is thrown.
      return new ItemPermissionInstructionsBinding((LinearLayout) rootView, tvTitle, tvInstructions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
