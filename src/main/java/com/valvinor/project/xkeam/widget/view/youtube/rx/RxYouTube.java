/*
 * RxJava form of the video-info service: it uses the same GET path and video-id query parameter,
 * but the result comes through an Observable instead of a Call.
 */
package com.valvinor.project.xkeam.widget.view.youtube.rx;

import com.valvinor.project.xkeam.widget.view.youtube.YouTubeExtractionResult;
import com.valvinor.project.xkeam.widget.view.youtube.YouTubeExtractorConstants;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface RxYouTube {

    @GET(YouTubeExtractorConstants.INFO)
    Observable<YouTubeExtractionResult> extract(@Query(YouTubeExtractorConstants.VIDEO_ID) String videoId);
}
