// View binding for layout/fragment_edit_plan, written in the shape the view binder generates.
package com.torredex.mbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.mbr.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Collects the root ConstraintLayout of R.layout.fragment_edit_plan and five required descendants
 * into final fields: a TextView, a RecyclerView, two Buttons and a ConstraintLayout Group. inflate
 * creates the tree and hands the root to bind. bind checks each id in turn and throws on the first
 * one the tree lacks, so a returned instance has no null views.
 */
public final class FragmentEditPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView rvTechnique;

  @NonNull
  public final Button ivCustomAdd;

  /**
   * A Group applies its visibility to all the views it references, so one call on groupHiddenEdit
   * hides or shows that whole set together.
   */
  @NonNull
  public final Group groupHiddenEdit;

  @NonNull
  public final Button btnSave;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded.
   */
  private FragmentEditPlanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivBack, @NonNull RecyclerView rvTechnique, @NonNull Button ivCustomAdd, @NonNull Group groupHiddenEdit, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvTechnique = rvTechnique;
    this.ivCustomAdd = ivCustomAdd;
    this.groupHiddenEdit = groupHiddenEdit;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only shapes the root's layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_edit_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the missing view; if
    // btn_save alone is absent, the four earlier lookups succeed and the error names id/btn_save.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_technique;
      RecyclerView rvTechnique = ViewBindings.findChildViewById(rootView, id);
      if (rvTechnique == null) {
        break missingId;
      }

      id = R.id.iv_custom_add;
      Button ivCustomAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomAdd == null) {
        break missingId;
      }

      id = R.id.group_hidden_edit;
      Group groupHiddenEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupHiddenEdit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new FragmentEditPlanBinding((ConstraintLayout) rootView, ivBack, rvTechnique, ivCustomAdd, groupHiddenEdit, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
