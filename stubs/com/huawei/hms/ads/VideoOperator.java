package com.huawei.hms.ads;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): a native ad's video, which it never has. */
public class VideoOperator {
    public boolean hasVideo() {
        return false;
    }

    public void setVideoLifecycleListener(VideoLifecycleListener listener) {
    }

    public abstract static class VideoLifecycleListener {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoEnd() {
        }
    }
}
