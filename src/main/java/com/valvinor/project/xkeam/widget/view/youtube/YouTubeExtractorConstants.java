/*
 * Request path and query-parameter name shared by the YouTube and RxYouTube service interfaces.
 */
package com.valvinor.project.xkeam.widget.view.youtube;

public interface YouTubeExtractorConstants {

    String VIDEO_ID = "video_id";
    String INFO = "get_video_info?el=info&ps=default&gl=US";
}
