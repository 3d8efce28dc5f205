// Stand-in for the yixia VCamera SDK's com.yixia.camera.MediaRecorderSystem (its
// android.media.MediaRecorder-based recorder; the SDK is native and no registry serves it). The
// app only tests for this type.
package com.yixia.camera;

public class MediaRecorderSystem extends MediaRecorderBase {
}
