/*
 * Starts the MoPub SDK once per process and passes its completion to every caller. initialize()
 * queues each caller's listener on the shared MoPubInitListener. Only the first caller builds the
 * SdkConfiguration with the mediated networks, starts the calsavex controller and calls
 * MoPub.initializeSdk. When MoPub finishes, the shared listener calls every queued listener and
 * sets initListener to null, after which initialize() calls each new listener at once. The first
 * run also registers an impression listener that sends revenue data to Firebase Analytics.
 */
package com.norlatia.app.videofetch.rnmopub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.calsavex.ads.d_2;
import com.calsavex.ads.g_2;
import com.calsavex.ads.v.b;
import com.fyber.mediation.mopub.a;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.IronSourceAdapterConfiguration;
import com.mopub.mobileads.PangleAdapterConfiguration;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;
import com.mopub.network.ImpressionsEmitter;
import com.norlatia.app.videofetch.rndownloader.util.Scopes;
import com.norlatia.app.videofetch.unit.AnalyticsParamsBuilder;

import downloader.video.download.free.R;

import f.b.a.a.k;
import f.b.a.a.w0;
import f.k.d.h0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 用于单独初始化mopub
 */
public final class MoPubInitializer {
    private static final String TAG = "MoPubInitializer";

    /**
     * Set only in initIronSource(), and only for an Activity context. Read under the adListeners
     * lock.
     */
    private static boolean ironSourceInitialized = false;

    /**
     * Becomes null once MoPub finishes initializing. From then on, initialize() calls the listener
     * it was given at once.
     */
    private static MoPubInitListener initListener = new MoPubInitListener();

    /**
     * 初始化mopub
     *
     * @param context           上下文
     * @param initializeListener 初始化监听器
     */
    public static void initialize(final Context context, SdkInitializationListener initializeListener) {
        // A local copy keeps the null check and the lock on the same object even if the completion
        // callback nulls the field meanwhile.
        MoPubInitListener pendingListener = initListener;
        if (pendingListener == null) { //已经初始化过
            initializeListener.onInitializationFinished();
            return;
        }
        //SDK 初始化时仅允许一次iron source 初始化
        synchronized (pendingListener.adListeners) {
            //如果当前激活的页面为activity,需要前置初始化iron source sdk 获取到activity,他比mopub SDK早一些
            if (!ironSourceInitialized) {
                // A non-Activity context leaves the flag false, so a later call with an Activity
                // tries again.
                initIronSource(context);
            }

            //将所有由业务使用的广告初始化成功监听接口缓存起来,当mopub sdk初始化结束时,调用他们
            if (initListener == null) { // MoPub finished while this call waited for the lock
                initializeListener.onInitializationFinished();
                return;
            }
            // Later callers are queued too, even when another call has already started the SDK.
            pendingListener.adListeners.add(initializeListener);

            // Only the first caller goes on to configure and start the SDK. The others return
            // after queuing.
            if (pendingListener.initialized) {
                return;
            }
            // Set under the lock so that two concurrent first calls cannot both start the SDK.
            pendingListener.initialized = true;
        }

        // The ad unit id comes from a string resource and is passed to the configuration builder.
        String adUnitId = context.getString(R.string.mopub_ad_unit_id);
        SdkConfiguration.Builder builder = new SdkConfiguration.Builder(adUnitId);

        //此处传递初始化配置
        builder.withMediationSettings();

        builder.withLogLevel(MoPubLog.LogLevel.INFO);

        builder.withLegitimateInterestAllowed(false);

        Log.d(TAG, "initMoPub:" + adUnitId);


        String ironSourceAppKey = context.getString(R.string.ironsource_ad_app_key);
        Log.d(TAG, "ironSourceAppKey: " + ironSourceAppKey);
        //本地化配置
        //IronSource
        Map<String, String> ironSourceLocalContext = new HashMap<>();
        ironSourceLocalContext.put("\u200bapplicationKey\u200b", ironSourceAppKey);
        builder = builder.withMediatedNetworkConfiguration(IronSourceAdapterConfiguration.class.getName(), ironSourceLocalContext);


        //Pangle
        final String pangleAppId = context.getString(R.string.pangle_ad_app_id);
        Map<String, String> pangleLocalContext = new HashMap<>();
        pangleLocalContext.put("app_id", pangleAppId);
        Log.d(TAG, "pangleAppid: " + pangleAppId);
        String adapterName = PangleAdapterConfiguration.class.getName();
        // Registers the Pangle adapter as an extra network, then its app_id setting.
        builder.withAdditionalNetwork(adapterName)
                .withMediatedNetworkConfiguration(adapterName, pangleLocalContext);

        //Fyber
        Map<String, String> fyberLocalConfig = new HashMap<>();
        String fyberAppId = context.getString(R.string.fyber_ad_app_id);
        fyberLocalConfig.put("appID", fyberAppId);
        Log.d(TAG, "fyberAppid: " + fyberAppId);

        String fyberAdapterName = a.class.getName();
        // Registers the imported class a as an extra network with an appID setting.
        builder.withAdditionalNetwork(fyberAdapterName)
                .withMediatedNetworkConfiguration(fyberAdapterName, fyberLocalConfig);



        //AMAZON
        k.a(context.getString(R.string.amazon_aps_app_key), context);
        k.a(w0.MOPUB);
        builder.withAdditionalNetwork(com.calsavex.ads.adapters.mopub.b.class.getName());


        // Runs only on the one-time path, so a first caller whose context is not an Activity
        // leaves this step undone for the process.
        initDisplayIO(context);


        // initListener is still pendingListener here, because only its own completion callback,
        // which MoPub can call only after this, sets it to null.
        MoPub.initializeSdk(context, builder.build(), initListener);

        //注册ImpressionsEmitter 用于输出广告源
        initImpressionsEmitter(context);
    }

    private static void initDisplayIO(final Context context) {
        if (context instanceof Activity) {
            d_2 controller = d_2.v();
            // An already initialized controller is not started again.
            if (controller.m()) {
                return;
            }

            com.calsavex.ads.w.d_2 controllerInitListener = new com.calsavex.ads.w.d_2() {
                @Override
                public void onInit() {
                    Log.i(TAG, "DisplayIO init success");
                }

                @Override
                public void onInitError(b error) {
                    Log.e(TAG, "DisplayIO init failed, e: " + error.a());
                }
            };
            // The init listener is attached before the start call below, which receives the app id
            // from a string resource.
            controller.a(controllerInitListener);

            g_2 config = new g_2();
            config.a(false);
            controller.a(context, config, context.getString(R.string.displayIO_app_id));
        }

    }

    private static void initImpressionsEmitter(final Context context) {
        // The listener is added from the handler that Scopes.io() returns, not from the calling
        // thread.
        Scopes.io().post(()-> ImpressionsEmitter.addListener(new ImpressionListener() {
                    @Override
                    public void onImpression(final String adUnitId,
                                             final ImpressionData impressionData) {
                        Log.i(TAG, "impression for adUnitId= " + adUnitId);
                        // Without data, the impression is only logged and no analytics event is
                        // sent.
                        if (impressionData == null) {
                            Log.w(TAG, "impression data not available for adUnitId= " + adUnitId);
                        } else {
                            try {
                                // toString(2) can throw JSONException. Because the Firebase call
                                // comes after it in the same try block, the event is then skipped.
                                Log.i(TAG, "impression data adUnitId= " + adUnitId + "data=\n" + impressionData.getJsonRepresentation().toString(2));

                                //Firebase analytics
                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                // Sends one tch_ad_rev_value event per impression, with
                                // ad_platform fixed to "Mopub" and the other fields taken from the
                                // impression data.
                                firebaseAnalytics.logEvent("tch_ad_rev_value", new AnalyticsParamsBuilder()
                                        .str("ad_platform", "Mopub")
                                        .str("ad_source", impressionData.getNetworkName())
                                        .str("ad_format", impressionData.getAdUnitFormat())
                                        .str("ad_unit_name", impressionData.getAdUnitName())
                                        .d("value", impressionData.getPublisherRevenue(), 0.0d)
                                        .str("currency", impressionData.getCurrency())
                                        .str("precision", impressionData.getPrecision())
                                        .str("country", impressionData.getCountry())
                                        .build());

                            } catch (JSONException e) {
                                Log.e(TAG, "Can't format impression data. e=" + e.toString());
                            } catch (Exception e) {
                                // Any other failure is logged and not rethrown, so the MoPub
                                // callback returns normally.
                                Log.e(TAG, "Upload to firebase occur an exception. e=" + e.toString());
                            }
                        }
                    }
                })
        );
    }

    private static void initIronSource(Context context) {
        if (context instanceof Activity) {
            ironSourceInitialized = true;
            // The flag is set before the SDK call.
            IronSourceAdapterConfiguration.initIronSourceSDK((Activity) context, context.getString(R.string.ironsource_ad_app_key), new h0.a[]{h0.a.INTERSTITIAL});
        }
    }

    //由于SDK初始化是异步非阻塞调用,所以缓存起来MoPub SDK 初始化后,他们成功或失败的回调。
    //确保广告在SDK初始化成功后才被调用
    private static class MoPubInitListener implements SdkInitializationListener {
        /**
         * Accessed under its own lock.
         */
        final ArrayList<SdkInitializationListener> adListeners = new ArrayList<>(10);
        /**
         * Set true by the first caller under the adListeners lock and never reset, so
         * MoPub.initializeSdk is called at most once.
         */
        boolean initialized;

        @Override
        public void onInitializationFinished() {
            Log.d(TAG, "InitializationFinished");
            // Takes the same lock as initialize(), so no listener can be queued between the drain
            // and the nulling.
            synchronized (adListeners) {
                for (SdkInitializationListener listener : adListeners) {
                    listener.onInitializationFinished();
                }
                adListeners.clear();
                // From here on, initialize() finds null and calls each new listener directly.
                initListener = null;
            }
        }
    }

    /**
     * Static members only. There are no instances.
     */
    private MoPubInitializer() {
    }
}
