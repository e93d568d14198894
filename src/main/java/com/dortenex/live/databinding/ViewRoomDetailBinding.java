/*
 * Binds the room detail layout R.layout.view_room_detail to typed fields under a RelativeLayout
 * root: an edit button, a RoundedImageView from the makeramen library, an EditText and two
 * TextViews. Both inflate overloads end in bind, which looks up each child in turn and builds the
 * binding only if all five exist. The fields are final, public and set once in the private
 * constructor.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewRoomDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RoundedImageView imgAvator;

  /**
   * Typed EditText, so user-entered text can be read back through getText.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances exist only once bind has found all five children.
   */
  private ViewRoomDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEdit,
      @NonNull RoundedImageView imgAvator, @NonNull EditText tvContent, @NonNull TextView tvId,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.imgAvator = imgAvator;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are ignored and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the explicit addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The first null in the order btn_edit, img_avator, tv_content, tv_id, tv_title ends the
    // block, and only that id is reported.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.img_avator;
      // Each lookup is assigned to its declared type, so a view of another type at this id fails
      // with ClassCastException rather than the missing-view error.
      RoundedImageView imgAvator = rootView.findViewById(id);
      if (imgAvator == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all lookups have passed.
      return new ViewRoomDetailBinding((RelativeLayout) rootView, btnEdit, imgAvator, tvContent,
          tvId, tvTitle);
    }
    // The numeric id is converted to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
