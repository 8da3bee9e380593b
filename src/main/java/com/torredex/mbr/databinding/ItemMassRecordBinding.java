// View binding for layout/item_mass_record, written in the shape the view binder generates.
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
 * Binds the LinearLayout root of item_mass_record and four TextViews under it, each held in a
 * public final field.
 */
public final class ItemMassRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names follow the camelCase ids startTime, plan, strength and duration exactly, since
   * no underscores need converting.
   */
  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView plan;

  @NonNull
  public final TextView strength;

  @NonNull
  public final TextView duration;

  /**
   * Stores what bind found; nothing else in this class builds an instance.
   */
  private ItemMassRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView startTime, @NonNull TextView plan, @NonNull TextView strength, @NonNull TextView duration) {
    this.rootView = rootView;
    this.startTime = startTime;
    this.plan = plan;
    this.strength = strength;
    this.duration = duration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout root's layout_ attributes are not applied until the caller
   * sets LayoutParams.
   */
  @NonNull
  public static ItemMassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs. The parent, when
    // present, only decides the LayoutParams type until addView runs. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_mass_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMassRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example,
    // with startTime and plan present but strength missing, the exception names strength, and
    // duration is never looked up.
    missingId: {
      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.strength;
      TextView strength = ViewBindings.findChildViewById(rootView, id);
      if (strength == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // All four views exist at this point; a root of another class than LinearLayout throws
      // ClassCastException here.
      return new ItemMassRecordBinding((LinearLayout) rootView, startTime, plan, strength, duration);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
