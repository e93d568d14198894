/*
 * Gives typed access to the item_recly_live_chat_normal layout: a RelativeLayout root with an age
 * text, a sex icon, the LinearLayout grouping them, a content text and a name text. Both inflate
 * overloads inflate the layout detached, add it to the parent on request, and hand it to bind.
 * bind looks up the five children in a fixed order and throws at the first one that is missing. It
 * builds the binding only when all five are present.
 */
package com.dortenex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.live.R;

public final class ItemReclyLiveChatNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout sexGroup;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemReclyLiveChatNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull ImageView sex, @NonNull LinearLayout sexGroup, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.age = age;
    this.sex = sex;
    this.sexGroup = sexGroup;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReclyLiveChatNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclyLiveChatNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item rather than the parent; attaching is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recly_live_chat_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclyLiveChatNormalBinding bind(@NonNull View rootView) {
    // id sits outside the labelled block so that, after a break, it names the view whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_group;
      LinearLayout sexGroup = rootView.findViewById(id);
      if (sexGroup == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Example: if age, sex, sex_group and tv_content resolve but tv_name does not, id is
      // R.id.tv_name at the break and the message names tv_name.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found; any other root
      // type throws ClassCastException.
      return new ItemReclyLiveChatNormalBinding((RelativeLayout) rootView, age, sex, sexGroup,
          tvContent, tvName);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
