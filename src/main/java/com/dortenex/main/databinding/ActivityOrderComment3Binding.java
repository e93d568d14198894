/*
 * Binds the activity_order_comment_3 layout, exposing six child views found by ID, among them an
 * EditText and a RatingBar, plus the LinearLayout root under two names. bind finds the children in
 * a fixed order and throws a NullPointerException naming the first one missing; both inflate
 * overloads inflate the layout and delegate to bind. root and the private rootView hold the same
 * cast root view, and getRoot returns it.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.RatingBar;
import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityOrderComment3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Set from the view passed to bind rather than by an ID lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tip;

  private ActivityOrderComment3Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView btnSubmit, @NonNull EditText content,
      @NonNull TextView nickname, @NonNull RatingBar ratingBar, @NonNull LinearLayout root,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.nickname = nickname;
    this.ratingBar = ratingBar;
    this.root = root;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here; attaching goes through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_order_comment_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComment3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      // The assignment casts to EditText, so a view of another class with this ID throws
      // ClassCastException rather than the missing-ID exception.
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // RatingBar here is the class from the common custom package, not the android.widget one,
      // and the view with this ID must be of that type.
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // Cast, not looked up: a non-LinearLayout root throws ClassCastException here and never
      // reaches the missing-ID message.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new ActivityOrderComment3Binding((LinearLayout) rootView, avatar, btnSubmit, content,
          nickname, ratingBar, root, tip);
    }
    // id holds the last ID tried, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
