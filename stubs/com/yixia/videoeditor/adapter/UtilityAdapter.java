// Stand-in for the yixia VCamera SDK's com.yixia.videoeditor.adapter.UtilityAdapter (the SDK's JNI
// entry to its native filter parser and its built-in ffmpeg; no registry serves it). The filter
// parser calls do nothing. FFmpegRun does, with MediaMetadataRetriever / MediaExtractor /
// MediaMuxer, the two commands the app needs done and that need no re-encoding: grabbing one frame
// as a JPEG ("-ss T -i in ... -vframes 1 -y out.jpg") and joining files with the concat demuxer
// and stream copy ("-f concat -i list.txt -codec copy -y out.mp4"). Any other command (scaling,
// frame-rate change) needs the real ffmpeg and returns failure.
package com.yixia.videoeditor.adapter;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UtilityAdapter {
    private static final String TAG = "UtilityAdapter";
    private static final int MAX_SAMPLE_SIZE = 2 * 1024 * 1024;

    private UtilityAdapter() {
    }

    public static boolean initFilterParser() {
        return true;
    }

    public static void freeFilterParser() {
    }

    /**
     * Runs an ffmpeg command line synchronously; returns 0 on success, non-zero on failure.
     */
    public static int FFmpegRun(String tag, String cmd) {
        // The command is split at whitespace and only the -f, -codec, -vframes, -ss and -i values
        // and the last token are read, so any other option is ignored, where ffmpeg would apply
        // it.
        List<String> args = new ArrayList<>(Arrays.asList(cmd.trim().split("\\s+")));
        if (args.isEmpty() || !"ffmpeg".equals(args.get(0))) {
            return 1;
        }
        String output = args.get(args.size() - 1);
        String input = valueOf(args, "-i");
        if (input == null) {
            return 1;
        }
        try {
            if ("concat".equals(valueOf(args, "-f")) && "copy".equals(valueOf(args, "-codec"))) {
                return concat(input, output) ? 0 : 1;
            }
            if ("1".equals(valueOf(args, "-vframes")) && output.toLowerCase().endsWith(".jpg")) {
                return grabFrame(input, parseTimeUs(valueOf(args, "-ss")), output) ? 0 : 1;
            }
        } catch (Exception e) {
            Log.e(TAG, "FFmpegRun " + cmd, e);
            return 1;
        }
        Log.w(TAG, "not supported without ffmpeg: " + cmd);
        return 1;
    }

    private static String valueOf(List<String> args, String option) {
        int i = args.indexOf(option);
        return i >= 0 && i + 1 < args.size() ? args.get(i + 1) : null;
    }

    /** "hh:mm:ss[.f]" or seconds; null is 0. */
    private static long parseTimeUs(String time) {
        if (time == null) {
            return 0;
        }
        double seconds = 0;
        for (String field : time.split(":")) {
            seconds = seconds * 60 + Double.parseDouble(field);
        }
        return (long) (seconds * 1000000);
    }

    private static boolean grabFrame(String input, long timeUs, String output) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame;
        try {
            retriever.setDataSource(input);
            // OPTION_CLOSEST_SYNC gives the key frame nearest the -ss time, while ffmpeg with -ss
            // before -i decodes on to that exact time, so this frame can come from before or after
            // it. The JPEG quality is also fixed at 95 here.
            frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } finally {
            retriever.release();
        }
        if (frame == null) {
            return false;
        }
        FileOutputStream out = new FileOutputStream(output);
        try {
            return frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } finally {
            out.close();
            frame.recycle();
        }
    }

    /**
     * Joins the files named in a concat list ("file 'path'" lines) one after the other, copying the
     * samples of the tracks the first file has.
     */
    private static boolean concat(String listPath, String output) throws Exception {
        List<String> files = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new FileReader(listPath));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // Only "file" lines count; the concat demuxer's other directives, such as
                // duration, inpoint and outpoint, are skipped here.
                if (line.startsWith("file ")) {
                    String path = line.substring(5).trim();
                    if (path.startsWith("'") && path.endsWith("'") && path.length() > 1) {
                        path = path.substring(1, path.length() - 1);
                    }
                    files.add(path);
                }
            }
        } finally {
            reader.close();
        }
        if (files.isEmpty()) {
            return false;
        }

        new File(output).delete();
        MediaMuxer muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        Map<String, Integer> muxerTracks = new HashMap<>();
        boolean started = false;
        ByteBuffer buffer = ByteBuffer.allocate(MAX_SAMPLE_SIZE);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // The concat demuxer places each file after the previous one by that file's duration. Here
        // each file's first sample is moved to the running offset, and the offset then grows by
        // the file's last sample time plus its last gap between video samples, or by 33333 µs when
        // no such gap was seen.
        long offsetUs = 0;
        try {
            for (String file : files) {
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(file);
                    Map<Integer, Integer> trackMap = new HashMap<>();
                    for (int i = 0; i < extractor.getTrackCount(); i++) {
                        MediaFormat format = extractor.getTrackFormat(i);
                        String kind = trackKind(format);
                        if (!started && kind != null && !muxerTracks.containsKey(kind)) {
                            if ("video/".equals(kind) && format.containsKey(MediaFormat.KEY_ROTATION)) {
                                muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                            }
                            muxerTracks.put(kind, muxer.addTrack(format));
                        }
                        if (kind != null && muxerTracks.containsKey(kind)) {
                            extractor.selectTrack(i);
                            trackMap.put(i, muxerTracks.get(kind));
                        }
                    }
                    if (!started) {
                        if (muxerTracks.isEmpty()) {
                            return false;
                        }
                        muxer.start();
                        started = true;
                    }

                    long firstUs = -1;
                    long lastUs = 0;
                    long lastDeltaUs = 0;
                    long lastVideoUs = -1;
                    while (true) {
                        info.size = extractor.readSampleData(buffer, 0);
                        if (info.size < 0) {
                            break;
                        }
                        long sampleUs = extractor.getSampleTime();
                        if (firstUs < 0) {
                            firstUs = sampleUs;
                        }
                        int track = extractor.getSampleTrackIndex();
                        info.offset = 0;
                        info.presentationTimeUs = offsetUs + Math.max(0, sampleUs - firstUs);
                        info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                                ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                        muxer.writeSampleData(trackMap.get(track), buffer, info);
                        lastUs = Math.max(lastUs, sampleUs - firstUs);
                        if ("video/".equals(trackKind(extractor.getTrackFormat(track)))) {
                            if (lastVideoUs >= 0 && sampleUs > lastVideoUs) {
                                lastDeltaUs = sampleUs - lastVideoUs;
                            }
                            lastVideoUs = sampleUs;
                        }
                        extractor.advance();
                    }
                    // The next file starts one frame after this one's last sample.
                    offsetUs += lastUs + (lastDeltaUs > 0 ? lastDeltaUs : 33333);
                } finally {
                    extractor.release();
                }
            }
        } finally {
            if (started) {
                muxer.stop();
            }
            muxer.release();
        }
        return started;
    }

    private static String trackKind(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        if (mime == null) {
            return null;
        }
        if (mime.startsWith("video/")) {
            return "video/";
        }
        if (mime.startsWith("audio/")) {
            return "audio/";
        }
        return null;
    }
}
