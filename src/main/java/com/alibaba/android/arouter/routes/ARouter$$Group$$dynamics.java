/*
 * Adds the dynamics group's one route, an activity route to PublishDynamicsActivity, to the route
 * map the caller supplies.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortenex.main.activity.PublishDynamicsActivity;

import java.util.Map;

public class ARouter$$Group$$dynamics implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier entry under the same key, so registering this path a second
    // time would overwrite this entry.
    atlas.put("/dynamics/PublishDynamicsActivity", RouteMeta.build(RouteType.ACTIVITY, PublishDynamicsActivity.class, "/dynamics/publishdynamicsactivity", "dynamics", null, -1, -2147483648));
  }
}
