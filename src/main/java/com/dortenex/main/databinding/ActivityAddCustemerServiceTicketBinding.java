/*
 * Binds the add-ticket layout, a ConstraintLayout root, to typed fields: two edit fields, three
 * images, two plain texts, a text and an image for choosing the ticket type, a view named view5,
 * and an included title layout. Either inflate overload builds the tree and calls bind; bind can
 * also wrap a tree built elsewhere. bind resolves eleven ids in declaration order and stops at the
 * first missing one. The included title view is not stored as a raw view: it is wrapped in its own
 * ViewTitleBinding, so callers reach its children through titleLayout.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortenex.common.databinding.ViewTitleBinding;
import com.dortenex.main.R;

public final class ActivityAddCustemerServiceTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView ticketTypeBtn;

  @NonNull
  public final ImageView ticketTypeImgBtn;

  @NonNull
  public final EditText titleEditText;

  /**
   * Holds a nested binding for the included title view, not the raw view found by id.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final View view5;

  private ActivityAddCustemerServiceTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentEditText, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView ticketTypeBtn, @NonNull ImageView ticketTypeImgBtn,
      @NonNull EditText titleEditText, @NonNull ViewTitleBinding titleLayout, @NonNull View view5) {
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.ticketTypeBtn = ticketTypeBtn;
    this.ticketTypeImgBtn = ticketTypeImgBtn;
    this.titleEditText = titleEditText;
    this.titleLayout = titleLayout;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustemerServiceTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the result's root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustemerServiceTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the root always reaches bind whether or not it is
    // attached. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_custemer_service_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustemerServiceTicketBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block works as a single exit for failures. Each break leaves id holding the last
    // id tried, and the code after the block reports that id.
    missingId: {
      id = R.id.contentEditText;
      EditText contentEditText = rootView.findViewById(id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.ticketTypeBtn;
      TextView ticketTypeBtn = rootView.findViewById(id);
      if (ticketTypeBtn == null) {
        break missingId;
      }

      id = R.id.ticketTypeImgBtn;
      ImageView ticketTypeImgBtn = rootView.findViewById(id);
      if (ticketTypeImgBtn == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      EditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      // The include's root is first fetched as a plain View. It is checked for null like the
      // others before it is wrapped.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The wrap happens before the view5 lookup. Anything ViewTitleBinding.bind raises surfaces
      // before view5 is ever checked.
      ViewTitleBinding binding_titleLayout = ViewTitleBinding.bind(titleLayout);

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed. The root is cast to
      // ConstraintLayout, so a root of another type throws ClassCastException here.
      return new ActivityAddCustemerServiceTicketBinding((ConstraintLayout) rootView,
          contentEditText, img1, img2, img3, textView19, textView20, ticketTypeBtn,
          ticketTypeImgBtn, titleEditText, binding_titleLayout, view5);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
