// View binding for layout/fragment_feedback, written in the shape the view binder generates.
package com.torredex.mbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.mbr.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the root LinearLayout of R.layout.fragment_feedback, its EditText and its two Buttons to
 * final fields. inflate builds the tree and gives the root to bind, which resolves et_feedback,
 * btn_submit and btn_call in that order. bind returns a binding only when all three exist;
 * otherwise it throws NullPointerException with the missing id's resource name.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id et_feedback must be an EditText or subclass; the typed lookup in bind casts
   * it and throws ClassCastException if not.
   */
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnCall;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeedback, @NonNull Button btnSubmit, @NonNull Button btnCall) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.btnSubmit = btnSubmit;
    this.btnCall = btnCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding manually below means a non-null parent always contributes
    // layout params, while attachment follows attachToParent; a null parent with true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup breaks out with id set to that lookup's id; if btn_call is missing,
    // et_feedback and btn_submit were found and the message names id/btn_call.
    missingId: {
      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      return new FragmentFeedbackBinding((LinearLayout) rootView, etFeedback, btnSubmit, btnCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
