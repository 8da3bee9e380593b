// View binding for layout/dialog_one_key_login_confirm, written in the shape the view binder generates.
package com.torredex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.account.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the confirm dialog's three child views, looked up once in bind so that callers use fields
 * instead of findViewById.
 */
public final class DialogOneKeyLoginConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final Button disagreeView;

  @NonNull
  public final Button readAndAgreeView;

  private DialogOneKeyLoginConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView contentView, @NonNull Button disagreeView, @NonNull Button readAndAgreeView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.disagreeView = disagreeView;
    this.readAndAgreeView = readAndAgreeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneKeyLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneKeyLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; it is attached below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_one_key_login_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneKeyLoginConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so on a break the id variable names exactly the
    // first view that was not found.
    missingId: {
      id = R.id.contentView;
      // The lookup searches below rootView, so the root itself never matches. The result type
      // comes from the variable, and a view of another type throws a ClassCastException.
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.disagreeView;
      Button disagreeView = ViewBindings.findChildViewById(rootView, id);
      if (disagreeView == null) {
        break missingId;
      }

      id = R.id.readAndAgreeView;
      Button readAndAgreeView = ViewBindings.findChildViewById(rootView, id);
      if (readAndAgreeView == null) {
        break missingId;
      }

      // This line is reached only when all three views were found, and the root must be a
      // LinearLayout.
      return new DialogOneKeyLoginConfirmBinding((LinearLayout) rootView, contentView, disagreeView, readAndAgreeView);
    }
    // For example, if disagreeView is absent, id still holds R.id.disagreeView, and the message
    // ends in its full resource name, in the form package:id/disagreeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
