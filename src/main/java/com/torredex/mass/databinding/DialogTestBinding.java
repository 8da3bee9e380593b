// View binding for layout/dialog_test, written in the shape the view binder generates.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.mass.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the test dialog: a LinearLayout root with a title, an image, a power view, a content text
 * and a confirm button. bind looks all five up and builds the binding only when every one is
 * present.
 */
public final class DialogTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, not a subclass, so any kind of view under iv_power binds without a cast
   * failure. Callers get only View methods from it.
   */
  @NonNull
  public final View ivPower;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final Button btnConfirm;

  /**
   * Takes the root and the five children in layout lookup order. Each field is then fixed for the
   * binding's life.
   */
  private DialogTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView imageView, @NonNull View ivPower, @NonNull TextView tvContent, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.imageView = imageView;
    this.ivPower = ivPower;
    this.tvContent = tvContent;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching happens below, when attachToParent
    // is true, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in field order. Each one sets id before searching, so a break carries
    // the id of the first view not found, and the later lookups never run.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id name imageView matches the field name. It is reached only after tv_title was found.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_power;
      // No narrower type is asked for, so only a missing iv_power, never a wrong class, can stop
      // binding at this step.
      View ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      // The last lookup. A failure here means the four views before it were all found.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only with all five views found. The root must be a LinearLayout, or this cast
      // throws a ClassCastException.
      return new DialogTestBinding((LinearLayout) rootView, tvTitle, imageView, ivPower, tvContent, btnConfirm);
    }
    // Resolves the id to its resource name, so the NullPointerException says which of the five
    // views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
