/*
 * Runs one deferred action per instance: the constructor stores a target and a tag, and run()
 * casts the target to the type that tag expects and performs the matching action. Most cases just
 * pass the target to a static method of its class. The longer cases start a delegate worker once
 * its constraints are checked, send process lifecycle pause and stop events, and load font
 * metadata for a waiting callback. Several cases create further tagged objects, such as tag 6 to
 * cancel a listener job, tag 20 through a provider and tag 14 for a delayed action, so tagged
 * types hand work to each other. If the target's runtime type does not match the tag, run() throws
 * ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.m24;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.pubmatic.sdk.common.OpenWrapSDKInitializer;
import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl;
import com.pubmatic.sdk.common.network.POBNetworkMonitor;
import com.pubmatic.sdk.common.utility.POBLocationDetector;
import com.pubmatic.sdk.nativead.renderer.POBNativeAdRenderer;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.io.File;
import java.nio.MappedByteBuffer;
import java.util.Objects;

import net.fensaza.pb3.PaybackActivity;

// Runs one of several actions on the target, chosen by the tag.
public final class TaggedRunnable implements Runnable{
    /**
     * Its runtime type must match the cast in the case chosen by tag, or run() throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Picks the case in run(); only values 0 to 28 have their own case, and any other value falls
     * through to the final call.
     */
    public final byte tag;

    public TaggedRunnable(Object object, byte tag) {
        this.tag = tag;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0: {
                AppLovinFullscreenActivity.d((AppLovinFullscreenActivity) this.target);
                return;
            }
            case 1: {
                AppLovinNativeAdImpl.D1((AppLovinNativeAdImpl)this.target);
                return;
            }
            case 2: {
                ((androidx.activity.b)this.target).invalidateMenu();
                return;
            }
            case 3: {
                androidx.activity.a holder = (androidx.activity.a)this.target;
                Runnable runnable = holder.b;
                // The stored runnable runs at most once, because it is cleared after running; a
                // repeat run or an already null field does nothing.
                if (runnable != null) {
                    runnable.run();
                    holder.b = null;
                }
                return;
            }
            case 4: {
                DeferredCall.invoke((DeferredCall)this.target);
                return;
            }
            case 5: {
                // Starts the delegate worker once its constraints are met.
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker)this.target;
                // If the result future already holds the cancellation marker, no delegate is
                // created or started.
                if (constraintTrackingWorker.d.value instanceof CancelledMarker) {
                    return;
                }
                // A missing or empty class name cannot be delegated, so the future is completed
                // with a failure result and nothing else runs.
                String delegateClassName = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                Logger logger = Logger.get();
                if (delegateClassName == null || delegateClassName.length() == 0) {
                    logger.debug(WorkerLogTag.TAG, "No worker to delegate to.");
                    constraintTrackingWorker.d.set(new FailureResult());
                    return;
                }
                // The worker factory builds the delegate from the class name and field a; a null
                // delegate also ends in a failure result.
                constraintTrackingWorker.e = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), delegateClassName, constraintTrackingWorker.a);
                if (constraintTrackingWorker.e == null) {
                    constraintTrackingWorker.d.set(new FailureResult());
                    return;
                }
                WorkManagerInstance workManager = WorkManagerInstance.getInstance(constraintTrackingWorker.getApplicationContext());
                // The stored work spec is looked up by this worker's id string; without it the
                // constraints cannot be checked, so the result is a failure.
                WorkSpecRecord workSpec = ((WorkSpecStoreImpl)workManager.database.workSpecDao()).getWorkSpec(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    constraintTrackingWorker.d.set(new FailureResult());
                    return;
                }
                ConstraintChecker constraintChecker = new ConstraintChecker(Objects.requireNonNull(workManager.trackers));
                SerialTaskExecutor serialExecutor = ((TaskExecutorImpl)workManager.taskExecutor).serialExecutor;
                // Constraint tracking starts on the serial executor. The listener added next uses
                // tag 6 to cancel that job once the result future completes in any way, so
                // tracking does not outlive this worker.
                ListenerJob listenerJob = ConstraintListening.listen(constraintChecker, workSpec, serialExecutor, constraintTrackingWorker);
                constraintTrackingWorker.d.addListener(new TaggedRunnable(listenerJob, (byte)6), new TaggedExecutor((byte)3));
                // Constraints are checked once here; if they are unmet, the result is retry, and
                // completing the future also cancels the listener job registered above.
                if (!constraintChecker.areConstraintsMet(workSpec)) {
                    constraintTrackingWorker.d.set(new RetryResult());
                    return;
                }
                try {
                    WorkFuture workFuture = constraintTrackingWorker.e.startWork();
                    // When the delegate's future finishes, the tag 7 pair task runs on the
                    // background executor with this worker and that future.
                    workFuture.addListener(new TaggedPairTask(constraintTrackingWorker, workFuture, (byte)7), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                }
                catch (Throwable throwable) {
                    // If starting the delegate throws, flag c, read under lock b, decides the
                    // outcome: retry when it is set, failure otherwise.
                    synchronized (constraintTrackingWorker.b) {
                        if (constraintTrackingWorker.c) {
                            constraintTrackingWorker.d.set(new RetryResult());
                        } else {
                            constraintTrackingWorker.d.set(new FailureResult());
                        }
                        return;
                    }
                }
            }
            case 6: {
                ((ListenerJob)this.target).cancel(null);
                return;
            }
            case 7: {
                CoroutineWorker.b((CoroutineWorker)this.target);
                return;
            }
            case 8: {
                this.createMetadataRepo();
                return;
            }
            case 9: {
                CallbackTarget callbackTarget = (CallbackTarget)this.target;
                callbackTarget.getClass();
                return;
            }
            case 10: {
                ((StateUpdater)this.target).update();
                return;
            }
            case 11: {
                MaxAdPlacer.e((MaxAdPlacer)this.target);
                return;
            }
            case 12: {
                MaxNativeAdView.d((MaxNativeAdView)this.target);
                return;
            }
            case 13: {
                MessagingServiceImpl.d((CommunicatorMessageImpl)this.target);
                return;
            }
            case 14: {
                PaybackActivity.invokeGameLoaded((PaybackActivity)this.target);
                return;
            }
            case 15: {
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker)this.target;
                androidx.lifecycle.a registry = tracker.registry;
                // Pause goes out only when no resumed count remains. Stop also needs a zero
                // started count and a pause already sent, so on this path stop never comes before
                // pause. Example: resumed 0 and started 1 sends pause only; resumed 0 and started
                // 0 sends pause, then stop.
                if (tracker.resumedCounter == 0) {
                    tracker.pauseSent = true;
                    registry.e(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCounter == 0 && tracker.pauseSent) {
                    registry.e(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 16: {
                SdkProperties.e((InitializationListener)this.target);
                return;
            }
            case 17: {
                TTAppEventLogger.g((DeeplinkCallbackWrapper)this.target);
                return;
            }
            case 18: {
                UnityAdsImplementation.a((InternalLoadListener)this.target);
                return;
            }
            case 19: {
                ads_mobile_sdk.ra callback = (ads_mobile_sdk.ra)this.target;
                // The callback receives a new tag 20 provider as its success value.
                TaggedProvider result = new TaggedProvider((byte)20);
                callback.onSuccess(result);
                return;
            }
            case 20: {
                ResourceHolder holder = (ResourceHolder)this.target;
                WorkScheduler scheduler = (WorkScheduler)holder.scheduler;
                // The holder is wrapped in a tag 12 job and given to the holder's own scheduler;
                // EventClient's constructor starts this same path.
                TaggedJob job = new TaggedJob(holder, (byte)12);
                scheduler.schedule(job);
                return;
            }
            case 21: {
                ads_mobile_sdk.ax2 delayed = (ads_mobile_sdk.ax2)this.target;
                m24 runner = (m24)delayed.a.get();
                long delay = delayed.e;
                // A positive delay posts a tag 14 action through runner.e after that many units,
                // so 500 posts with 500. Zero or a negative value runs runner.a() at once on the
                // current thread.
                if (delay > 0L) {
                    runner.e.a(new TaggedAction(runner, (byte)14), delay);
                } else {
                    runner.a();
                }
                return;
            }
            case 22: {
                com.applovin.impl.sdk.b.e((com.applovin.impl.sdk.b)this.target);
                return;
            }
            case 23: {
                com.applovin.impl.sdk.network.b.f((com.applovin.impl.sdk.network.b)this.target);
                return;
            }
            case 24: {
                com.vungle.ads.internal.session.b.b((File)this.target);
                return;
            }
            case 25: {
                com.vungle.ads.internal.omsdk.c.a((com.vungle.ads.internal.omsdk.c)this.target);
                return;
            }
            case 26: {
                OpenWrapSDKInitializerImpl.e((OpenWrapSDKInitializer.Listener)this.target);
                return;
            }
            case 27: {
                POBNetworkMonitor.m((POBNetworkMonitor.POBConnectivityListener)this.target);
                return;
            }
            case 28: {
                POBLocationDetector.g((POBLocationDetector)this.target);
                return;
            }
        }
        // Every tag outside 0 to 28 reaches this call, including negative byte values.
        POBNativeAdRenderer.j((POBNativeAdRenderer)this.target);
    }

    // Loads the font, builds its metadata and reports the result to the pending callback.
    private final void createMetadataRepo() {
        FontMetadataLoader loader = (FontMetadataLoader)this.target;
        // A null callback means no load is waiting, so the fonts are not fetched at all.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = loader.fetchFonts();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {}
            }
            // Any non-zero result code becomes an exception, which the outer catch passes to
            // onFailed. For example, code 1 gives the message "fetchFonts result is not OK. (1)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            ResourceHolder metadataRepo;
            try {
                // The trace sections nest, with buildTypeface outside and createFromFontInfo and
                // MetadataRepo.create inside. Each catch closes the section its try opened before
                // rethrowing, so begin and end calls stay balanced on every path.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontInfo[] fontInfos = new FontInfo[]{fontInfo};
                TraceUtils.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(context, fontInfos, 0);
                }
                catch (Throwable e) {
                    Trace.endSection();
                    throw e;
                }
                Trace.endSection();
                // The font file at the result's uri is memory-mapped for parsing; a null buffer or
                // a null typeface stops the load with an exception.
                MappedByteBuffer mappedByteBuffer = MappedFiles.map(loader.context, fontInfo.uri);
                if (mappedByteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new ResourceHolder(typeface, MetadataParser.parse(mappedByteBuffer));
                }
                catch (Throwable e) {
                    Trace.endSection();
                    throw e;
                }
                Trace.endSection();
            }
            catch (Throwable e) {
                Trace.endSection();
                throw e;
            }
            Trace.endSection();
            // The callback is read again under the lock, because it may have been cleared during
            // the load; in that case the result is dropped.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            // If onLoaded throws, control skips this call and goes to the catch, which reports the
            // error through onFailed and then calls cleanUp. So cleanUp runs once on either path.
            loader.cleanUp();
            return;
        }
        catch (Throwable throwable) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(throwable);
                }
            }
        }
        loader.cleanUp();
    }
}
