/*
 * Registers both "mass" group routes, one to DeviceOperationActivity and one to TreatmentActivity,
 * into the same map in a single call to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torredex.mass.operation.DeviceOperationActivity;
import com.torredex.mass.treat.TreatmentActivity;

import java.util.Map;

public class ARouter$$Group$$mass implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Both entries share the group name and the same trailing arguments; only the key, the
        // class and the lower-case path change.
        atlas.put("/mass/DeviceOperationActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceOperationActivity.class, "/mass/deviceoperationactivity", "mass", null, -1, -2147483648));
        atlas.put("/mass/TreatmentActivity", RouteMeta.build(RouteType.ACTIVITY, TreatmentActivity.class, "/mass/treatmentactivity", "mass", null, -1, -2147483648));
    }
}
