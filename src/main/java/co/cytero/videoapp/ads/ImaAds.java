/*
 * Runs ads through the Google IMA SDK and reports their progress as AdsState changes to the owning
 * AdsManager. init tears down any earlier session, builds a loader on the given container and
 * requests ads. The loaded listener then initialises the IMA manager and hands it to the player
 * connector, and onAdEvent drives everything after that. The flags track whether an ad is on
 * screen, whether ads and content have finished, and a pending pause. Content completion arrives
 * through onVideoCompleted, and CONTENT_AND_ADS_COMPLETED is raised only once both sides are done.
 */
package co.cytero.videoapp.ads;

import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import co.cytero.core.analytics.AnalyticsHelper;
import co.cytero.core.util.DPLog;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.ads.presenters.AdsInfo;
import co.cytero.videoapp.util.LogTags;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.Map;

/**
 * Google IMA SDK: Implementation of ad system
 */

public class ImaAds implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener {
    private final static String TAG = LogTags.ADS;
    /**
     * Milliseconds the IMA manager waits for an ad video to load, applied through
     * AdsRenderingSettings when a manager is loaded.
     */
    private final static int ADS_VIDEO_LOAD_TIMEOUT = 10 * 1000;
    static final float ADS_VAST_LOAD_TIMEOUT = 7 * 1000f; //in ms, how long to wait to load any individual VAST ad
    
    
    //Own
    private final AdsManager mAdsManager;
    
    //Adapter
    private IAdsPlayerConnector mPlayerConnector;
    
    //IMA SDK
    private ImaSdkFactory mSdkFactory;
    private AdsLoader mAdsLoader;
    /**
     * IMA ad manager of the current request, set by the loaded listener and destroyed on
     * ALL_ADS_COMPLETED or on the next init.
     */
    private com.google.ads.interactivemedia.v3.api.AdsManager mImaAdsManager;
    private ViewGroup mContainer;
    
    //Flags
    private AdEvent.AdEventType prevAdEventType = null;
    /**
     * Remembers a pause that was requested while an ad played, so LOADED pauses the freshly
     * started manager again. clearFlags resets it, so a new video's ads start unpaused.
     */
    private boolean   mIsManagerPaused = false;  
    /**
     * True from CONTENT_PAUSE_REQUESTED until the ad or break ends; pause and resume act only
     * while it is set, and the progress provider reports no content time meanwhile.
     */
    private boolean   mIsAdDisplaying = false;
    /**
     * Starts true, so onVideoCompleted reports completion when no ad break ever began; break start
     * or content resume sets it false, and ALL_ADS_COMPLETED sets it back.
     */
    private boolean   mAllAdsCompleted = true;
    /**
     * Set by onVideoCompleted, or by init for playlist items; ALL_ADS_COMPLETED checks it before
     * reporting that content and ads are both done.
     */
    private boolean   mContentCompleted = false;
    
    
    public ImaAds(AdsManager manager) {
        mAdsManager = manager;
    }
    
    
    public void init(AdsInfo adsInfo, IAdsPlayerConnector playerConnector, ViewGroup container, AudioManager audioManager) {
        DPLog.checkpoint(TAG);
        
        mContainer = container;

        // Destroyed and nulled before forceStop, so forceStop here only releases the previous
        // loader, and clearFlags below resets the flags.
        if (mImaAdsManager != null) {
            mImaAdsManager.destroy();
            mImaAdsManager = null;
        }
        
        //clear everything first
        forceStop();
        clearFlags();
        
        //set up sdk
        mSdkFactory = ImaSdkFactory.getInstance();        
        VideoAdPlayerAdapter videoAdPlayerAdapter = new VideoAdPlayerAdapter(container, audioManager);
        ImaSdkSettings settings = mSdkFactory.createImaSdkSettings();
        AdDisplayContainer adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(container, videoAdPlayerAdapter);      
        
        //set up loader
        mAdsLoader = mSdkFactory.createAdsLoader(CyteroApplication.getInstance(), settings, adDisplayContainer);
        mAdsLoader.addAdErrorListener(this);
        mAdsLoader.addAdsLoadedListener(adsLoadedListener);
        
        // Must be stored before requestAds so the progress provider and the loaded listener can
        // reach the player.
        mPlayerConnector = playerConnector;
        
        // Playlist-item ads run without content, so content counts as finished. ALL_ADS_COMPLETED
        // then moves straight to CONTENT_AND_ADS_COMPLETED. This must follow clearFlags, which
        // resets this flag.
        if (adsInfo.getType() == AdsInfo.Type.PlaylistItem) {
            mContentCompleted = true;
        }
        
        requestAds(adsInfo);
    }
    
    
    /**
     * Drops the connector and container and resets the flags, but leaves the loader and IMA
     * manager as they are; forceStop releases those.
     */
    void clear() {
        Log.d(TAG, "ControlsState ImaAds clear");
        
        mPlayerConnector = null;
        mContainer = null;
        clearFlags();
    }
    
    
    
    private void requestAds(AdsInfo adsInfo) {
        DPLog.dt(TAG, "IMA ads info: [%s]", adsInfo);
        // The container stays hidden until CONTENT_PAUSE_REQUESTED shows it for an ad.
        hideAdsContainer();
        
        AdsRequest request = mSdkFactory.createAdsRequest();
        request.setAdTagUrl(adsInfo.getAdTagUrl());
        
        String adsResponse = adsInfo.getAdsResponse();
        if (adsResponse != null) {
            request.setAdsResponse(adsResponse);
        }
        
        // Specify the provider for content video progress.
        request.setContentProgressProvider(() -> {
            IAdsPlayerConnector playerConnector;
            // No content time while an ad shows, with no player attached, or while the duration is
            // zero or less. The connector is read into a local once, so the later calls use that
            // same connector. Example: position 30000 and duration 120000 give an update at 30 s
            // of 120 s.
            if (mIsAdDisplaying || (playerConnector = mPlayerConnector) == null || playerConnector.getDuration() <= 0) { 
                return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
            } else {
                return new VideoProgressUpdate(playerConnector.getCurrentPosition(), playerConnector.getDuration());
            }
        });
    
        // Specify the adsWillAutoPlay value to send it to the server
        request.setAdWillAutoPlay(true);
        
        request.setVastLoadTimeout(ADS_VAST_LOAD_TIMEOUT);

        //loader
        mAdsLoader.requestAds(request);
        
        //analytics
        AnalyticsHelper.onAdRequested();
    }
    
    
    private void hideAdsContainer() {
        if (mContainer != null) {
            mContainer.setVisibility(View.INVISIBLE);
        }
    }
    
    private void showAdsContainer() {
        if (mContainer != null) {
            mContainer.setVisibility(View.VISIBLE);
        }
    }
    
    
    
    /**
     * Stores the new IMA manager, registers this class for its errors and events, initialises it
     * with the video load timeout, and passes it to the connector only if one is still attached.
     */
    private final AdsLoader.AdsLoadedListener adsLoadedListener = new AdsLoader.AdsLoadedListener() {
        @Override
        public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
            AdsRenderingSettings adsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings();           
            adsRenderingSettings.setLoadVideoTimeout(ADS_VIDEO_LOAD_TIMEOUT);
        
            // Get the ads manager.
            com.google.ads.interactivemedia.v3.api.AdsManager imaAdsManager = adsManagerLoadedEvent.getAdsManager();
            mImaAdsManager = imaAdsManager;
    
            imaAdsManager.addAdErrorListener(ImaAds.this);
            imaAdsManager.addAdEventListener(ImaAds.this);
            imaAdsManager.init(adsRenderingSettings);
            
            // Connect ad manager to player component
            IAdsPlayerConnector connector = mPlayerConnector;
            if (connector != null) {
                connector.onIMAAdsLoaded(imaAdsManager);
            }
        }
    };
    
    
    
    //    ***********************
    //    IMA CONTROLS PART
    //    ***********************
    
    
    public void pause() {
        DPLog.checkpoint(TAG);        
        
        // Does nothing unless an ad is on screen, so a pause during content leaves the flag unset.
        if (mImaAdsManager != null && mIsAdDisplaying) {
            mIsManagerPaused = true;
            mImaAdsManager.pause();
        }
    }
    
    
    public void resume() {
        DPLog.checkpoint(TAG);
        
        // Clearing the flag stops a later LOADED from pausing the next ad again.
        if (mImaAdsManager != null && mIsAdDisplaying) {
            mIsManagerPaused = false;
            mImaAdsManager.resume();            
        }    
    }
    
    
    /**
     * Releases the loader, then pauses and destroys the IMA manager, empties the container,
     * unregisters the listeners, detaches the connector and resets the flags; the manager steps
     * run only when a manager exists.
     */
    public void forceStop() {
        DPLog.checkpoint(TAG);

        if (mAdsLoader != null) {
            mAdsLoader.removeAdsLoadedListener(adsLoadedListener);
            mAdsLoader.release();
        }
        if (mImaAdsManager != null) {
            mImaAdsManager.pause();
            mImaAdsManager.destroy();
            if (mContainer != null) {
                mContainer.removeAllViews();
            }
            mImaAdsManager.removeAdErrorListener(this);
            mImaAdsManager.removeAdEventListener(this);
            
            mPlayerConnector = null;
            
            clearFlags();
        }
    }
    
    private void clearFlags() {
        mIsManagerPaused = false;
        mIsAdDisplaying = false;
        mAllAdsCompleted = true;
        mContentCompleted = false;
    }
    
    @Override
    public void onAdEvent(AdEvent adEvent) {
        // Logs only when the type differs from the previous event's, which includes the first
        // event.
        if (prevAdEventType == null || prevAdEventType != adEvent.getType()) {
            DPLog.it(TAG, "Double Click AdEvent. Type changed from [%s] to [%s]", prevAdEventType, adEvent.getType());    
        }
        
        switch (adEvent.getType()) {
            case LOG:
                Map<String, String> adData = adEvent.getAdData();
                if (adData == null) {
                    DPLog.wt(TAG, "No adData");
                }
                else {
                    for (String key : adData.keySet()) {
                        DPLog.dt(TAG, "Ad data: [%s] -> [%s]", key, adData.get(key));
                    }
                }
                break;
            case ALL_ADS_COMPLETED:
                // Destroys the manager and releases the loader. If content has already finished,
                // the combined completion is posted to the current thread's looper, so it runs
                // after this callback returns. Otherwise onVideoCompleted later returns true
                // instead.
                mAllAdsCompleted = true; 
                //release current manager
                if (mImaAdsManager != null) {
                    mImaAdsManager.destroy();
                    mImaAdsManager = null;
                }
                if (mContentCompleted) {
                    new Handler().post(() -> mAdsManager.changeState(AdsState.CONTENT_AND_ADS_COMPLETED));
                }
                if (mAdsLoader != null) {
                    mAdsLoader.release();
                }
                break;
            case CLICKED:
                //TODO web content?
                onAdsClicked();
                break;
            case COMPLETED:
            case AD_BREAK_ENDED:
                // An ended ad or break only clears the display flag; CONTENT_RESUME_REQUESTED
                // hides the container.
                mIsAdDisplaying = false;
                break;
            case CONTENT_PAUSE_REQUESTED://means start of ad displaying
                // Break start and content resume both mark ads as unfinished, so onVideoCompleted
                // returns false until ALL_ADS_COMPLETED.
                mAllAdsCompleted = false;
                mIsAdDisplaying = true;
                showAdsContainer();
                mAdsManager.changeState(AdsState.CONTENT_PAUSE_REQUESTED);
                break;
            case CONTENT_RESUME_REQUESTED:
                mAllAdsCompleted = false;
                mIsAdDisplaying = false;
                mAdsManager.changeState(AdsState.CONTENT_RESUME_REQUESTED);
                hideAdsContainer();
                break;
            case LOADED:
                // Starts the loaded ad at once, then re-applies a pause requested while an earlier
                // ad played.
                mAdsManager.changeState(AdsState.LOADED);
                mImaAdsManager.start();
                if (mIsManagerPaused) {
                    mImaAdsManager.pause();
                }
                AnalyticsHelper.onAdPlayingStarted();
                break;
            default:
                break;
        }
        
        prevAdEventType = adEvent.getType();
    }
    
    private void onAdsClicked() {
        DPLog.checkpoint(LogTags.ADS);

        //TODO reaction on clicked ad

    }
    
    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {        
        DPLog.et(TAG, "Ad Error: [%s]", adErrorEvent.getError());
        // Any ad error returns control to the content by reporting CONTENT_RESUME_REQUESTED.
        mAdsManager.changeState(AdsState.CONTENT_RESUME_REQUESTED);
    }
    
    
    
    /**
     * Marks content as finished and tells the loader so post-roll ads can play. Returns whether
     * ads are already done, for example true when no break ever began and false while a break is
     * running.
     */
    public boolean onVideoCompleted() {
        mContentCompleted = true;
        if (mAdsLoader != null) {
            mAdsLoader.contentComplete();
        }
        return mAllAdsCompleted;
    }
    
}
