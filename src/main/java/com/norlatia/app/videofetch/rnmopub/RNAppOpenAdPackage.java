/*
 * Exposes RNAppOpenAdModule to React Native as its only native module, with no JavaScript modules
 * and no view managers.
 */
package com.norlatia.app.videofetch.rnmopub;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Hands RNAppOpenAdModule to React Native, so that JavaScript can reach it.
 */
public class RNAppOpenAdPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new module bound to the given context, and the example takes it out
        // as element 0.
        return Collections.singletonList(new RNAppOpenAdModule(reactContext));
    }

    @Override
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        // createJSModules is overridden to return an empty list.
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
