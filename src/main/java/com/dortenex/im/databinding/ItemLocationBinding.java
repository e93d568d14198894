/*
 * Holds the root RelativeLayout of the item_location layout and four child views, so a row can be
 * filled from fields. Both inflate overloads route through bind. Bind finds each child by ID and
 * only then calls the private constructor, so a returned binding has every field non-null.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.im.R;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final TextView title;

  private ItemLocationBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull View line, @NonNull ImageView radioButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.line = line;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate under the parent without attaching, then attach explicitly if requested. A null
    // parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If radioButton is absent, address and line resolve, then
    // the break sends R.id.radioButton to the exception and title is never searched.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.line;
      // line is a plain View, so its type does not matter, only that the ID exists.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radioButton;
      ImageView radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemLocationBinding((RelativeLayout) rootView, address, line, radioButton, title);
    }
    // The missing ID is reported by resource name instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
