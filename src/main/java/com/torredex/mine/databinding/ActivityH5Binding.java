// View binding for layout/activity_h5, written in the shape the view binder generates.
package com.torredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torredex.mine.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds activity_h5, a ConstraintLayout root holding a WebView, a back TextView, a title TextView,
 * an ImageView, a retry Button and a Group.
 */
public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * A WebView found by id like the other views, so the layout must place one under webView, or
   * bind throws.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView ivNoNetWork;

  @NonNull
  public final Button btnRetry;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one field shows or hides that set together.
   */
  @NonNull
  public final Group groupNoNetWork;

  /**
   * All six child references and the root are stored unchanged; bind is the only caller in this
   * class.
   */
  private ActivityH5Binding(@NonNull ConstraintLayout rootView, @NonNull TextView ivBack, @NonNull TextView tvTitle, @NonNull WebView webView, @NonNull ImageView ivNoNetWork, @NonNull Button btnRetry, @NonNull Group groupNoNetWork) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.ivNoNetWork = ivNoNetWork;
    this.btnRetry = btnRetry;
    this.groupNoNetWork = groupNoNetWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from any container.
   */
  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always receives the layout root.
    // With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is iv_back, tv_title, webView, iv_no_net_work, btn_retry, group_no_net_work; id
    // tracks the current one, so the first absent view is the one reported.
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

      // The id name is camelCase here while its neighbours use underscores; the field name matches
      // it as written.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.iv_no_net_work;
      ImageView ivNoNetWork = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetWork == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.group_no_net_work;
      Group groupNoNetWork = ViewBindings.findChildViewById(rootView, id);
      if (groupNoNetWork == null) {
        break missingId;
      }

      // Casting requires the bound root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all lookups have succeeded.
      return new ActivityH5Binding((ConstraintLayout) rootView, ivBack, tvTitle, webView, ivNoNetWork, btnRetry, groupNoNetWork);
    }
    // Turns the id left over from the failed step into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
