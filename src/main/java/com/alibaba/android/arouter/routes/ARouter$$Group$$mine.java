/*
 * Registers the "mine" group's only route, a path to H5Activity, into the map that
 * ARouter$$Root$$mbr points this group at.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torredex.mine.web.H5Activity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // A second put under the same key would replace this entry.
        atlas.put("/mine/H5Activity", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/mine/h5activity", "mine", null, -1, -2147483648));
    }
}
