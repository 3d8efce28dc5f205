// Stand-in for the yixia VCamera SDK's com.yixia.camera.MediaRecorderNative (its ffmpeg-based
// recorder; the SDK is native and no registry serves it). Records like MediaRecorderBase.
package com.yixia.camera;

import android.content.Context;

public class MediaRecorderNative extends MediaRecorderBase {

    public MediaRecorderNative(Context context) {
    }
}
