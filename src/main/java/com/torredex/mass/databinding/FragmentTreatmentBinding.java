// View binding for layout/fragment_treatment, written in the shape the view binder generates.
package com.torredex.mass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.base.view.HorizontalSeekBar;
import com.torredex.mass.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds fragment_treatment: a ConstraintLayout root plus twenty-two child views found by ID,
 * including a Group, all kept as public final fields that are set once.
 */
public final class FragmentTreatmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRoot is the same object as the private root. bind passes rootView for both, because the root
   * is not among the children that the lookups search.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final TextView tvDeviceCode;

  /**
   * Typed as plain View, so the layout may use any widget type for iv_power, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View ivPower;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final ImageView ivWave2;

  @NonNull
  public final TextView tvWave;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final TextView btnIndicator;

  @NonNull
  public final Button ivStrengthReduce;

  @NonNull
  public final HorizontalSeekBar seekbarStrength;

  @NonNull
  public final Button ivStrengthAdd;

  @NonNull
  public final TextView textView5;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting it
   * shows or hides all of those views together.
   */
  @NonNull
  public final Group groupHelpTips;

  @NonNull
  public final Button btnFinish;

  /**
   * Twenty-four parameters in field order. The constructor is private so that only bind, after its
   * checks, can build an instance.
   */
  private FragmentTreatmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull TextView ivBack, @NonNull TextView tvTitle, @NonNull LinearLayout llHelp, @NonNull TextView tvDeviceCode, @NonNull View ivPower, @NonNull TextView tvPower, @NonNull ImageView ivWave1, @NonNull ImageView ivWave2, @NonNull TextView tvWave, @NonNull TextView textView2, @NonNull TextView tvPlanTime, @NonNull TextView textView3, @NonNull TextView tvRemainTime, @NonNull TextView textView4, @NonNull TextView tvStrength, @NonNull TextView btnIndicator, @NonNull Button ivStrengthReduce, @NonNull HorizontalSeekBar seekbarStrength, @NonNull Button ivStrengthAdd, @NonNull TextView textView5, @NonNull Group groupHelpTips, @NonNull Button btnFinish) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.llHelp = llHelp;
    this.tvDeviceCode = tvDeviceCode;
    this.ivPower = ivPower;
    this.tvPower = tvPower;
    this.ivWave1 = ivWave1;
    this.ivWave2 = ivWave2;
    this.tvWave = tvWave;
    this.textView2 = textView2;
    this.tvPlanTime = tvPlanTime;
    this.textView3 = textView3;
    this.tvRemainTime = tvRemainTime;
    this.textView4 = textView4;
    this.tvStrength = tvStrength;
    this.btnIndicator = btnIndicator;
    this.ivStrengthReduce = ivStrengthReduce;
    this.seekbarStrength = seekbarStrength;
    this.ivStrengthAdd = ivStrengthAdd;
    this.textView5 = textView5;
    this.groupHelpTips = groupHelpTips;
    this.btnFinish = btnFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, so callers need no cast; it is the same
    // object as clRoot.
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the ConstraintLayout root itself rather
    // than the parent, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_treatment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block runs the twenty-two lookups in order. The first null breaks out with id
    // still set to that view's ID, skipping every later lookup and the constructor.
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

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.iv_power;
      View ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.iv_wave_1;
      ImageView ivWave1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave1 == null) {
        break missingId;
      }

      id = R.id.iv_wave_2;
      ImageView ivWave2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave2 == null) {
        break missingId;
      }

      id = R.id.tv_wave;
      TextView tvWave = ViewBindings.findChildViewById(rootView, id);
      if (tvWave == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_strength;
      TextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      id = R.id.btn_indicator;
      TextView btnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (btnIndicator == null) {
        break missingId;
      }

      id = R.id.iv_strength_reduce;
      Button ivStrengthReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivStrengthReduce == null) {
        break missingId;
      }

      id = R.id.seekbar_strength;
      // The declared variable type fixes the expected class, so a view of another class under
      // seekbar_strength fails with ClassCastException at this assignment rather than returning
      // null.
      HorizontalSeekBar seekbarStrength = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStrength == null) {
        break missingId;
      }

      id = R.id.iv_strength_add;
      Button ivStrengthAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivStrengthAdd == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.group_help_tips;
      // The Group is found through the same child search as the widgets, so a layout that omits
      // group_help_tips fails here like any other view.
      Group groupHelpTips = ViewBindings.findChildViewById(rootView, id);
      if (groupHelpTips == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once for clRoot. Both casts throw
      // ClassCastException unless the root is a ConstraintLayout.
      return new FragmentTreatmentBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivBack, tvTitle, llHelp, tvDeviceCode, ivPower, tvPower, ivWave1, ivWave2, tvWave, textView2, tvPlanTime, textView3, tvRemainTime, textView4, tvStrength, btnIndicator, ivStrengthReduce, seekbarStrength, ivStrengthAdd, textView5, groupHelpTips, btnFinish);
    }
    // getResourceName gives "package:id/name". For example, a layout without tv_strength stops at
    // that lookup, and the exception message ends in ":id/tv_strength".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
