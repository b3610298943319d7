/*
 * Fake bridge for tests that need a ReactApplicationContext. context() wraps an application and
 * attaches this instance, and the context then takes its queues from a real configuration built
 * from React Native's default spec. Every other bridge method does nothing or returns null or
 * false.
 */
package com.norlatia.app.videofetch.rnmopub;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.MemoryPressure;
import com.facebook.react.bridge.NativeArray;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.NotThreadSafeBridgeIdleDebugListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.bridge.queue.ReactQueueConfigurationImpl;
import com.facebook.react.bridge.queue.ReactQueueConfigurationSpec;

import android.content.Context;

import java.util.Collection;

/**
 * React Native's part, with no JavaScript behind it: a bridge that only hands over the queues that
 * React Native gives a context, the UI queue on the main looper among them.
 */
class QueueOnlyCatalystInstance implements CatalystInstance {
    /**
     * The exception handler rethrows, so a failure on one of these queue threads surfaces instead
     * of being swallowed.
     */
    private final ReactQueueConfiguration queues = ReactQueueConfigurationImpl.create(
            ReactQueueConfigurationSpec.createDefault(), e -> {
                throw new RuntimeException(e);
            });

    /** A React context over the application, as React Native's bridge sets it up. */
    static ReactApplicationContext context(Context application) {
        ReactApplicationContext context = new ReactApplicationContext(application);
        // Attaching the instance is the step through which the context reads its queues from
        // getReactQueueConfiguration below.
        context.initializeWithInstance(new QueueOnlyCatalystInstance());
        return context;
    }

    @Override
    public ReactQueueConfiguration getReactQueueConfiguration() {
        return queues;
    }

    /**
     * No JavaScript is loaded, so bundle, callback and lifecycle calls do nothing.
     */
    @Override
    public void runJSBundle() {
    }

    @Override
    public void invokeCallback(int callbackID, NativeArray arguments) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isDestroyed() {
        // Always false, so the context treats this bridge as live for as long as a test uses it.
        return false;
    }

    @Override
    public void initialize() {
    }

    @Override
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        // No JavaScript or native modules exist, so any lookup gets null, even for the collection
        // of native modules.
        return null;
    }

    @Override
    public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
        return null;
    }

    @Override
    public Collection<NativeModule> getNativeModules() {
        return null;
    }

    @Override
    public void handleMemoryPressure(MemoryPressure level) {
    }

    @Override
    public void addBridgeIdleDebugListener(NotThreadSafeBridgeIdleDebugListener listener) {
    }

    @Override
    public void removeBridgeIdleDebugListener(NotThreadSafeBridgeIdleDebugListener listener) {
    }

    @Override
    public boolean supportsProfiling() {
        // Profiling is reported as unsupported, and the start and stop calls below do nothing.
        return false;
    }

    @Override
    public void startProfiler(String title) {
    }

    @Override
    public void stopProfiler(String title, String filename) {
    }

    /**
     * With no JavaScript runtime there is nowhere to set the global, so the value is dropped.
     */
    @Override
    public void setGlobalVariable(String propName, String jsonValue) {
    }
}
