package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route groups, in the shape arouter-compiler gives a module's root. Written by hand:
 * the app has no @Route annotations, and MbrApplication registers it before ARouter.init.
 */
public class ARouter$$Root$$mbr implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("mine", ARouter$$Group$$mine.class);
        routes.put("account", ARouter$$Group$$account.class);
        routes.put("mass", ARouter$$Group$$mass.class);
    }
}
