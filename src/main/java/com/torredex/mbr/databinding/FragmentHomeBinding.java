// View binding for layout/fragment_home, written in the shape the view binder generates.
package com.torredex.mbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.mbr.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Exposes the root ScrollView of R.layout.fragment_home and eighteen required descendants: an
 * ImageView, a ConstraintLayout, six TextViews, a plain View, a ConstraintLayout Group and eight
 * CardViews. inflate builds the tree and passes the root to bind. bind resolves each id in
 * declaration order and either builds the binding with all eighteen or throws NullPointerException
 * naming the first absent id. The instance only holds references and does no further lookups after
 * construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivTabMine;

  /**
   * Typed ConstraintLayout, so the view with id cl_mass_info must be one; bind's generic lookup
   * casts on assignment and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final ConstraintLayout clMassInfo;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvMassTime;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvStrength;

  /**
   * Declared as plain View, so a view of any type with id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * A ConstraintLayout Group sets its visibility on every view it references, so groupMassRecord
   * can show or hide a set of views with one call.
   */
  @NonNull
  public final Group groupMassRecord;

  /**
   * Each CardView field requires a CardView, or subclass, under the matching card id; none of them
   * is optional.
   */
  @NonNull
  public final CardView cardViewTr;

  @NonNull
  public final CardView cardViewSx;

  @NonNull
  public final CardView cardViewRxyjk;

  @NonNull
  public final CardView cardViewCustom;

  @NonNull
  public final CardView cardViewUsageRecord;

  @NonNull
  public final CardView cardViewFeedback;

  @NonNull
  public final CardView cardUseGuide;

  @NonNull
  public final CardView cardViewProduct;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView ivTabMine, @NonNull ConstraintLayout clMassInfo, @NonNull TextView textView21, @NonNull TextView tvPlanName, @NonNull TextView textView20, @NonNull TextView tvMassTime, @NonNull TextView textView22, @NonNull TextView tvStrength, @NonNull View view, @NonNull Group groupMassRecord, @NonNull CardView cardViewTr, @NonNull CardView cardViewSx, @NonNull CardView cardViewRxyjk, @NonNull CardView cardViewCustom, @NonNull CardView cardViewUsageRecord, @NonNull CardView cardViewFeedback, @NonNull CardView cardUseGuide, @NonNull CardView cardViewProduct) {
    this.rootView = rootView;
    this.ivTabMine = ivTabMine;
    this.clMassInfo = clMassInfo;
    this.textView21 = textView21;
    this.tvPlanName = tvPlanName;
    this.textView20 = textView20;
    this.tvMassTime = tvMassTime;
    this.textView22 = textView22;
    this.tvStrength = tvStrength;
    this.view = view;
    this.groupMassRecord = groupMassRecord;
    this.cardViewTr = cardViewTr;
    this.cardViewSx = cardViewSx;
    this.cardViewRxyjk = cardViewRxyjk;
    this.cardViewCustom = cardViewCustom;
    this.cardViewUsageRecord = cardViewUsageRecord;
    this.cardViewFeedback = cardViewFeedback;
    this.cardUseGuide = cardUseGuide;
    this.cardViewProduct = cardViewProduct;
  }

  /**
   * Returning ScrollView rather than View is allowed as a covariant override and spares callers a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout attributes,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater, so a non-null parent only supplies layout params; the
    // manual addView below attaches when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is left at the first null lookup, with id still set to that lookup's id.
    // If card_view_feedback is missing, fifteen views were found before it and the message names
    // id/card_view_feedback.
    missingId: {
      id = R.id.iv_tab_mine;
      ImageView ivTabMine = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMine == null) {
        break missingId;
      }

      id = R.id.cl_mass_info;
      ConstraintLayout clMassInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMassInfo == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_mass_time;
      TextView tvMassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMassTime == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tv_strength;
      TextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.group_mass_record;
      Group groupMassRecord = ViewBindings.findChildViewById(rootView, id);
      if (groupMassRecord == null) {
        break missingId;
      }

      id = R.id.card_view_tr;
      CardView cardViewTr = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTr == null) {
        break missingId;
      }

      id = R.id.card_view_sx;
      CardView cardViewSx = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSx == null) {
        break missingId;
      }

      id = R.id.card_view_rxyjk;
      CardView cardViewRxyjk = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRxyjk == null) {
        break missingId;
      }

      id = R.id.card_view_custom;
      CardView cardViewCustom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCustom == null) {
        break missingId;
      }

      id = R.id.card_view_usage_record;
      CardView cardViewUsageRecord = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUsageRecord == null) {
        break missingId;
      }

      id = R.id.card_view_feedback;
      CardView cardViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFeedback == null) {
        break missingId;
      }

      id = R.id.card_use_guide;
      CardView cardUseGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardUseGuide == null) {
        break missingId;
      }

      id = R.id.card_view_product;
      CardView cardViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProduct == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the layout's root
      // element to be a ScrollView, otherwise ClassCastException.
      return new FragmentHomeBinding((ScrollView) rootView, ivTabMine, clMassInfo, textView21, tvPlanName, textView20, tvMassTime, textView22, tvStrength, view, groupMassRecord, cardViewTr, cardViewSx, cardViewRxyjk, cardViewCustom, cardViewUsageRecord, cardViewFeedback, cardUseGuide, cardViewProduct);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the exception reports
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
