/*
 * Registers the im group's two routes in the caller's map, one activity route and one service
 * route, which differ in RouteType and target class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortenex.im.activity.MediaCallActivity;
import com.dortenex.im.service.CallService;

import java.util.Map;

public class ARouter$$Group$$im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/im/CallActivity", RouteMeta.build(RouteType.ACTIVITY, MediaCallActivity.class, "/im/callactivity", "im", null, -1, -2147483648));
    // RouteType.SERVICE marks CallService as a service route rather than an activity route,
    // although it shares the im group and the null parameter-type map with the entry above.
    atlas.put("/im/CallService", RouteMeta.build(RouteType.SERVICE, CallService.class, "/im/callservice", "im", null, -1, -2147483648));
  }
}
