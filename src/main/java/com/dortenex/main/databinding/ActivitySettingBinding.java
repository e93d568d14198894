/*
 * Inflates or binds the activity_setting layout and holds its root LinearLayout and fourteen views
 * used on the settings screen. Four FrameLayouts are the tappable rows, several TextViews show
 * values such as cache size, language and version, and three SwitchCompat controls each sit beside
 * a matching state TextView. The inflate overloads call bind, which looks up every id in a fixed
 * order and throws naming the first one it cannot find, so a returned binding has no null view
 * fields.
 */
package com.dortenex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.dortenex.main.R;

/**
 * The lookup order in bind follows the field order, so a layout missing several ids reports the
 * earliest one in this list.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout rather than a button class; the clickable row is a layout container.
   */
  @NonNull
  public final FrameLayout btnAboutUs;

  @NonNull
  public final FrameLayout btnCheckUpdate;

  @NonNull
  public final FrameLayout btnClearCache;

  @NonNull
  public final FrameLayout btnLang;

  /**
   * The logout control is a TextView, unlike the FrameLayout rows above it.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView cacheSize;

  /**
   * Paired by name with identityHiddenSwitch; the binding only holds both views and does not keep
   * them in sync.
   */
  @NonNull
  public final TextView identityHiddenState;

  /**
   * SwitchCompat from appcompat, so checked state is read and set through that class without a
   * cast.
   */
  @NonNull
  public final SwitchCompat identityHiddenSwitch;

  @NonNull
  public final TextView lang;

  /**
   * Paired by name with profileVisitNotiSwitch, the same state-and-switch shape as the
   * identity-hidden pair.
   */
  @NonNull
  public final TextView profileVisitNotiState;

  @NonNull
  public final SwitchCompat profileVisitNotiSwitch;

  /**
   * Third state-and-switch pair, matched by name with snatchOrderNotiSwitch.
   */
  @NonNull
  public final TextView snatchOrderNotiState;

  @NonNull
  public final SwitchCompat snatchOrderNotiSwitch;

  @NonNull
  public final TextView version;

  /**
   * Private, with fifteen parameters whose order bind must match exactly, since several share a
   * type and a swap would not be caught by the type checker.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnAboutUs, @NonNull FrameLayout btnCheckUpdate,
      @NonNull FrameLayout btnClearCache, @NonNull FrameLayout btnLang, @NonNull TextView btnLogout,
      @NonNull TextView cacheSize, @NonNull TextView identityHiddenState,
      @NonNull SwitchCompat identityHiddenSwitch, @NonNull TextView lang,
      @NonNull TextView profileVisitNotiState, @NonNull SwitchCompat profileVisitNotiSwitch,
      @NonNull TextView snatchOrderNotiState, @NonNull SwitchCompat snatchOrderNotiSwitch,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnClearCache = btnClearCache;
    this.btnLang = btnLang;
    this.btnLogout = btnLogout;
    this.cacheSize = cacheSize;
    this.identityHiddenState = identityHiddenState;
    this.identityHiddenSwitch = identityHiddenSwitch;
    this.lang = lang;
    this.profileVisitNotiState = profileVisitNotiState;
    this.profileVisitNotiSwitch = profileVisitNotiSwitch;
    this.snatchOrderNotiState = snatchOrderNotiState;
    this.snatchOrderNotiSwitch = snatchOrderNotiSwitch;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only provides layout parameters; attaching happens below only
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this label with id holding that view's id, so control skips
    // the constructor and reaches the throw.
    missingId: {
      id = R.id.btn_about_us;
      FrameLayout btnAboutUs = rootView.findViewById(id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_check_update;
      FrameLayout btnCheckUpdate = rootView.findViewById(id);
      if (btnCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btn_clear_cache;
      FrameLayout btnClearCache = rootView.findViewById(id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_lang;
      FrameLayout btnLang = rootView.findViewById(id);
      if (btnLang == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.identity_hidden_state;
      TextView identityHiddenState = rootView.findViewById(id);
      if (identityHiddenState == null) {
        break missingId;
      }

      // Found under the snake_case id identity_hidden_switch; layout ids map to camelCase field
      // names throughout.
      id = R.id.identity_hidden_switch;
      SwitchCompat identityHiddenSwitch = rootView.findViewById(id);
      if (identityHiddenSwitch == null) {
        break missingId;
      }

      id = R.id.lang;
      TextView lang = rootView.findViewById(id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.profile_visit_noti_state;
      TextView profileVisitNotiState = rootView.findViewById(id);
      if (profileVisitNotiState == null) {
        break missingId;
      }

      id = R.id.profile_visit_noti_switch;
      SwitchCompat profileVisitNotiSwitch = rootView.findViewById(id);
      if (profileVisitNotiSwitch == null) {
        break missingId;
      }

      id = R.id.snatch_order_noti_state;
      TextView snatchOrderNotiState = rootView.findViewById(id);
      if (snatchOrderNotiState == null) {
        break missingId;
      }

      id = R.id.snatch_order_noti_switch;
      SwitchCompat snatchOrderNotiSwitch = rootView.findViewById(id);
      if (snatchOrderNotiSwitch == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all fourteen views were found.
      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Several arguments share a type, such as the four FrameLayouts and the TextViews, so only
      // their position ties each view to its field; the root cast throws if the layout root is not
      // a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnAboutUs, btnCheckUpdate,
          btnClearCache, btnLang, btnLogout, cacheSize, identityHiddenState, identityHiddenSwitch,
          lang, profileVisitNotiState, profileVisitNotiSwitch, snatchOrderNotiState,
          snatchOrderNotiSwitch, version);
    }
    // For example, if snatch_order_noti_state is absent, the message ends in
    // id/snatch_order_noti_state, even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
