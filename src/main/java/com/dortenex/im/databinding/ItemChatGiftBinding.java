/*
 * Gives typed access to the icon, name, price and radioButton views of the item_chat_gift layout.
 * The root of that layout is a MyFrameLayout2, and the radioButton field is a MyRadioButton.
 * Instances come only from bind, which is called directly or at the end of either inflate
 * overload. bind fills all four fields or throws, so a built binding never holds a null view.
 */
package com.dortenex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.custom.MyFrameLayout2;
import com.dortenex.common.custom.MyRadioButton;
import com.dortenex.im.R;

public final class ItemChatGiftBinding implements ViewBinding {
  /**
   * It must be a MyFrameLayout2, because bind casts the given root to that type, and getRoot
   * returns that type directly.
   */
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final MyRadioButton radioButton;

  private ItemChatGiftBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView price, @NonNull MyRadioButton radioButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.price = price;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build matching layout params, while
    // addView below attaches. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order icon, name, price, radioButton. The first null one breaks out with
    // id naming it.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MyRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; any other root type fails the cast with
      // ClassCastException.
      return new ItemChatGiftBinding((MyFrameLayout2) rootView, icon, name, price, radioButton);
    }
    // getResourceName converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
