/*
 * Connects the item_recly_greate_man layout to fourteen typed references: the LinearLayout root
 * plus thirteen child views, among them a rounded avatar, label icon, sex group, several text
 * fields for coin, description, label, level, name, order count and star, and a VoiceView. inflate
 * produces the view tree and passes its root to bind; bind finds the thirteen children by id one
 * after another and builds the binding only if none is missing. Views are referenced, not copied,
 * so updating a field updates the displayed item.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.VoiceView;
import com.dortenex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReclyGreateManBinding implements ViewBinding {
  /**
   * The root returned by getRoot; every public field below is a descendant found under it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgLabelIcon;

  @NonNull
  public final LinearLayout llSexGroup;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvStar;

  /**
   * A VoiceView from the common module; bind requires it like the TextViews, so the layout must
   * contain the voiceView id.
   */
  @NonNull
  public final VoiceView voiceView;

  /**
   * Private so that the only way to build a binding is bind, which guarantees every argument was
   * found in the layout.
   */
  private ItemReclyGreateManBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RoundedImageView imgAvatar, @NonNull ImageView imgLabelIcon,
      @NonNull LinearLayout llSexGroup, @NonNull ImageView sex, @NonNull TextView tvCoin,
      @NonNull TextView tvDes, @NonNull TextView tvLabel, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvOrderNum, @NonNull TextView tvStar,
      @NonNull VoiceView voiceView) {
    this.rootView = rootView;
    this.age = age;
    this.imgAvatar = imgAvatar;
    this.imgLabelIcon = imgLabelIcon;
    this.llSexGroup = llSexGroup;
    this.sex = sex;
    this.tvCoin = tvCoin;
    this.tvDes = tvDes;
    this.tvLabel = tvLabel;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvStar = tvStar;
    this.voiceView = voiceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyGreateManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyGreateManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the item root; passing true would return the parent
    // and bind would search the wrong view tree.
    View root = inflater.inflate(R.layout.item_recly_greate_man, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyGreateManBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; the shared id
    // variable then holds the id that failed.
    missingId: {
      // Lookups run in the declared order from age to voiceView; if, say, tv_level is absent, the
      // error names tv_level and tv_name, tv_order_num, tv_star and voiceView are not searched.
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_label_icon;
      ImageView imgLabelIcon = rootView.findViewById(id);
      if (imgLabelIcon == null) {
        break missingId;
      }

      id = R.id.ll_sex_group;
      LinearLayout llSexGroup = rootView.findViewById(id);
      if (llSexGroup == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // This id is camel case unlike the snake case ids above, so R.id.voiceView must match the
      // layout's id exactly.
      id = R.id.voiceView;
      VoiceView voiceView = rootView.findViewById(id);
      if (voiceView == null) {
        break missingId;
      }

      // All thirteen views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemReclyGreateManBinding((LinearLayout) rootView, age, imgAvatar, imgLabelIcon,
          llSexGroup, sex, tvCoin, tvDes, tvLabel, tvLevel, tvName, tvOrderNum, tvStar, voiceView);
    }
    // Converts the failing numeric id to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
