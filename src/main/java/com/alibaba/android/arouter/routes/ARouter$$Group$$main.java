/*
 * Fills the caller's route map with the main group's ten activity routes. Each entry is built with
 * the same type, group name, null parameter-type map and trailing numbers, and differs only in its
 * key, target class and lowercased path. Every key begins with /main/, so these entries cannot
 * overwrite keys from groups whose paths begin with another prefix.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortenex.main.activity.AllSkillActivity;
import com.dortenex.main.activity.CouponActivity;
import com.dortenex.main.activity.LoginInvalidActivity;
import com.dortenex.main.activity.MainActivity;
import com.dortenex.main.activity.MyCoinActivity;
import com.dortenex.main.activity.OrderCommentActivity;
import com.dortenex.main.activity.OrderCommentActivity3;
import com.dortenex.main.activity.SkillHomeActivity;
import com.dortenex.main.activity.UserHomeActivity;
import com.dortenex.main.activity.VipActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The order of these puts does not change lookups, since each key is distinct; a repeated key
    // would replace the earlier entry.
    atlas.put("/main/AllSkillActivity", RouteMeta.build(RouteType.ACTIVITY, AllSkillActivity.class, "/main/allskillactivity", "main", null, -1, -2147483648));
    atlas.put("/main/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/main/couponactivity", "main", null, -1, -2147483648));
    atlas.put("/main/LoginInvalidActivity", RouteMeta.build(RouteType.ACTIVITY, LoginInvalidActivity.class, "/main/logininvalidactivity", "main", null, -1, -2147483648));
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, -2147483648));
    atlas.put("/main/MyCoinActivity", RouteMeta.build(RouteType.ACTIVITY, MyCoinActivity.class, "/main/mycoinactivity", "main", null, -1, -2147483648));
    atlas.put("/main/OrderCommentActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCommentActivity.class, "/main/ordercommentactivity", "main", null, -1, -2147483648));
    // OrderCommentActivity3 is a separate key from OrderCommentActivity, because the map compares
    // whole strings, so each name resolves to its own class.
    atlas.put("/main/OrderCommentActivity3", RouteMeta.build(RouteType.ACTIVITY, OrderCommentActivity3.class, "/main/ordercommentactivity3", "main", null, -1, -2147483648));
    atlas.put("/main/SkillHomeActivity", RouteMeta.build(RouteType.ACTIVITY, SkillHomeActivity.class, "/main/skillhomeactivity", "main", null, -1, -2147483648));
    atlas.put("/main/UserHomeActivity", RouteMeta.build(RouteType.ACTIVITY, UserHomeActivity.class, "/main/userhomeactivity", "main", null, -1, -2147483648));
    // The map key keeps the capital V in /main/VipActivity, while the stored path is
    // /main/vipactivity.
    atlas.put("/main/VipActivity", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/main/vipactivity", "main", null, -1, -2147483648));
  }
}
