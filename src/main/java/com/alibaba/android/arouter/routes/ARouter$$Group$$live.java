/*
 * Adds the live group's two activity routes, one to LiveAudienceActivity and one to
 * LiveRoomCreatorActivity, to the route map handed in by the caller.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortenex.live.ui.activity.LiveAudienceActivity;
import com.dortenex.live.ui.activity.LiveRoomCreatorActivity;

import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries pass the group name live, which matches the second path segment, and store the
    // lowercased key as the path: /live/LiveAudienceActivity is stored with the path
    // /live/liveaudienceactivity.
    atlas.put("/live/LiveAudienceActivity", RouteMeta.build(RouteType.ACTIVITY, LiveAudienceActivity.class, "/live/liveaudienceactivity", "live", null, -1, -2147483648));
    atlas.put("/live/LiveRoomCreatorActivity", RouteMeta.build(RouteType.ACTIVITY, LiveRoomCreatorActivity.class, "/live/liveroomcreatoractivity", "live", null, -1, -2147483648));
  }
}
