// View binding for layout/fragment_mass_record, written in the shape the view binder generates.
package com.torredex.mbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torredex.mbr.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the root ConstraintLayout of R.layout.fragment_mass_record and seven required descendants:
 * three TextViews, a CalendarView, a SmartRefreshLayout, a RecyclerView and a ConstraintLayout
 * Group. inflate builds the tree and passes its root to bind. bind resolves each id in declaration
 * order and returns a binding only when all seven are present. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
public final class FragmentMassRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * The view with id calendarView must be an instance of this imported CalendarView class, not the
   * platform android.widget.CalendarView; bind's typed lookup casts on assignment and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * The same rule applies to refreshLayout: the element must be a SmartRefreshLayout or a
   * subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recordListView;

  @NonNull
  public final TextView textView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so groupNoRecord
   * toggles that whole set in one call.
   */
  @NonNull
  public final Group groupNoRecord;

  /**
   * Private and called only from bind once all seven lookups succeeded, so no field is ever null.
   */
  private FragmentMassRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivBack, @NonNull TextView tvYearMonth, @NonNull CalendarView calendarView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recordListView, @NonNull TextView textView, @NonNull Group groupNoRecord) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvYearMonth = tvYearMonth;
    this.calendarView = calendarView;
    this.refreshLayout = refreshLayout;
    this.recordListView = recordListView;
    this.textView = textView;
    this.groupNoRecord = groupNoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so a non-null parent only supplies layout params.
    // Attaching happens below on request, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_mass_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMassRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; if only
    // group_no_record is absent, six lookups succeed and the message names id/group_no_record.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recordListView;
      RecyclerView recordListView = ViewBindings.findChildViewById(rootView, id);
      if (recordListView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.group_no_record;
      Group groupNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (groupNoRecord == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new FragmentMassRecordBinding((ConstraintLayout) rootView, ivBack, tvYearMonth, calendarView, refreshLayout, recordListView, textView, groupNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
