// View binding for layout/fragment_custom_plan, written in the shape the view binder generates.
package com.torredex.mbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
 * Gives typed access to the root ConstraintLayout of R.layout.fragment_custom_plan and fourteen
 * required views beneath it: text views, buttons, a LinearLayout, a RecyclerView and three
 * ConstraintLayout Group helpers. inflate builds the tree and passes its root to bind. bind
 * resolves each id in a fixed order, then either constructs the binding with all fourteen or
 * throws NullPointerException naming the first absent id. The binding only stores references; it
 * attaches no listeners and sets no state.
 */
public final class FragmentCustomPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view with id iv_back must be a TextView or subclass; the same
   * holds for every field's declared type, since bind's generic lookup casts on assignment.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView ivAddPlan;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final TextView ivNoticeCancel;

  @NonNull
  public final RecyclerView rvScheme;

  @NonNull
  public final Button btnModifyPlan;

  @NonNull
  public final Button btnStartMass;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button ivCustomAdd;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so toggling
   * groupNoPlan, groupHasPlan or groupBottomBtn shows or hides several views at once.
   */
  @NonNull
  public final Group groupNoPlan;

  @NonNull
  public final Group groupHasPlan;

  @NonNull
  public final Group groupBottomBtn;

  private FragmentCustomPlanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivBack, @NonNull TextView tvTitle, @NonNull TextView ivAddPlan, @NonNull TextView btnComplete, @NonNull LinearLayout llNotice, @NonNull TextView ivNoticeCancel, @NonNull RecyclerView rvScheme, @NonNull Button btnModifyPlan, @NonNull Button btnStartMass, @NonNull TextView textView, @NonNull Button ivCustomAdd, @NonNull Group groupNoPlan, @NonNull Group groupHasPlan, @NonNull Group groupBottomBtn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivAddPlan = ivAddPlan;
    this.btnComplete = btnComplete;
    this.llNotice = llNotice;
    this.ivNoticeCancel = ivNoticeCancel;
    this.rvScheme = rvScheme;
    this.btnModifyPlan = btnModifyPlan;
    this.btnStartMass = btnStartMass;
    this.textView = textView;
    this.ivCustomAdd = ivCustomAdd;
    this.groupNoPlan = groupNoPlan;
    this.groupHasPlan = groupHasPlan;
    this.groupBottomBtn = groupBottomBtn;
  }

  /**
   * Returns the ConstraintLayout type, narrower than ViewBinding's View, as a covariant override,
   * so callers get the layout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's layout attributes, and
    // the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so a non-null parent is used only to build layout
    // params. Attaching is done on the next lines instead, and with attachToParent true a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_custom_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups proceed in declaration order, and the labeled block is left at the first null with
    // id still holding that lookup's id. If rv_scheme is missing, six views were found first and
    // the message names id/rv_scheme.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_add_plan;
      TextView ivAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPlan == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.iv_notice_cancel;
      TextView ivNoticeCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeCancel == null) {
        break missingId;
      }

      id = R.id.rv_scheme;
      RecyclerView rvScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvScheme == null) {
        break missingId;
      }

      id = R.id.btn_modify_plan;
      Button btnModifyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPlan == null) {
        break missingId;
      }

      id = R.id.btn_start_mass;
      Button btnStartMass = ViewBindings.findChildViewById(rootView, id);
      if (btnStartMass == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.iv_custom_add;
      Button ivCustomAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomAdd == null) {
        break missingId;
      }

      id = R.id.group_no_plan;
      Group groupNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (groupNoPlan == null) {
        break missingId;
      }

      id = R.id.group_has_plan;
      Group groupHasPlan = ViewBindings.findChildViewById(rootView, id);
      if (groupHasPlan == null) {
        break missingId;
      }

      id = R.id.group_bottom_btn;
      Group groupBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new FragmentCustomPlanBinding((ConstraintLayout) rootView, ivBack, tvTitle, ivAddPlan, btnComplete, llNotice, ivNoticeCancel, rvScheme, btnModifyPlan, btnStartMass, textView, ivCustomAdd, groupNoPlan, groupHasPlan, groupBottomBtn);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
