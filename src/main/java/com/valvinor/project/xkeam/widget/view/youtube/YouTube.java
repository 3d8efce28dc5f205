/*
 * Retrofit service with one GET call that fetches video info, passing the video id as a query
 * parameter.
 */
package com.valvinor.project.xkeam.widget.view.youtube;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YouTube {

    @GET(YouTubeExtractorConstants.INFO)
    Call<YouTubeExtractionResult> extract(@Query(YouTubeExtractorConstants.VIDEO_ID) String videoId);

}
