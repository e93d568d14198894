/*
 * Binds layout item_sys_msg: a LinearLayout root holding content and time text views and a
 * RoundedImageView. inflate creates the root and calls bind, which checks the three ids in order.
 * A missing view stops binding with a NullPointerException naming its id, so no partly filled
 * instance exists.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSysMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Same id img as in ItemReclySysMainBinding and the same RoundedImageView type; the two bindings
   * still hold separate views from separate roots.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView time;

  private ItemSysMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RoundedImageView img, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent false is allowed and gives a detached root with no
   * LayoutParams from a container.
   */
  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With both content and time absent, id holds R.id.content when the block is left, so only
   * content is named.
   */
  @NonNull
  public static ItemSysMsgBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = (RoundedImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Construction is the only exit from the labeled block that does not throw.
      return new ItemSysMsgBinding((LinearLayout) rootView, content, img, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
