// View binding for layout/dialog_modify_avatar, written in the shape the view binder generates.
package com.torredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.mine.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds dialog_modify_avatar: three Buttons under a LinearLayout root, with the root also exposed
 * as a public field.
 */
public final class DialogModifyAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root twice instead of searching for it.
   * Changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout modifyAvatarRoot;

  @NonNull
  public final Button tvTakePhoto;

  @NonNull
  public final Button tvSelectFromGallery;

  @NonNull
  public final Button tvCancel;

  /**
   * rootView and modifyAvatarRoot arrive as the same reference from bind.
   */
  private DialogModifyAvatarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout modifyAvatarRoot, @NonNull Button tvTakePhoto, @NonNull Button tvSelectFromGallery, @NonNull Button tvCancel) {
    this.rootView = rootView;
    this.modifyAvatarRoot = modifyAvatarRoot;
    this.tvTakePhoto = tvTakePhoto;
    this.tvSelectFromGallery = tvSelectFromGallery;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation, so the root has no LayoutParams until placed in a container.
   */
  @NonNull
  public static DialogModifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the return value is the layout root, then attaches manually; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_modify_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the three Buttons are looked up, in the order tv_take_photo, tv_select_from_gallery,
    // tv_cancel. A break leaves id at the first one missing.
    missingId: {
      id = R.id.tv_take_photo;
      Button tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_select_from_gallery;
      Button tvSelectFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFromGallery == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Both root arguments come from the same cast, so a root that is not a LinearLayout fails
      // here.
      return new DialogModifyAvatarBinding((LinearLayout) rootView, (LinearLayout) rootView, tvTakePhoto, tvSelectFromGallery, tvCancel);
    }
    // Resolves the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
