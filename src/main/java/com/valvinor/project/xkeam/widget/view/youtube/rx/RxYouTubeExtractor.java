/*
 * Turns a video id into up to four stream addresses using Retrofit and RxJava. The constructor
 * builds a Retrofit client whose converter factory sends every YouTubeExtractionResult reply body
 * to parse, so extract only forwards to the generated RxYouTube service. parse reads the reply as
 * a form-encoded list with parseQuery, takes the stream map from that list, and runs parseQuery
 * again on each comma-separated entry of the map.
 */
package com.valvinor.project.xkeam.widget.view.youtube.rx;

import android.net.Uri;

import com.valvinor.project.xkeam.widget.view.youtube.YouTubeExtractionException;
import com.valvinor.project.xkeam.widget.view.youtube.YouTubeExtractionResult;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;

/**
 * Finds the stream addresses of a YouTube video from its id through YouTube's get_video_info
 * page. The reply is a form-encoded list whose "url_encoded_fmt_stream_map" holds one entry per
 * stream (itag and url); itags 36, 18, 22 and 37 are 240p, 360p, 720p and 1080p MP4. A reply with
 * status "fail" ends the Observable with a YouTubeExtractionException carrying YouTube's reason.
 */
public class RxYouTubeExtractor {

    /**
     * The system property xkeam.backend overrides the default host. The slash is appended because
     * Retrofit only accepts a base URL that ends in one.
     */
    private static final String BASE_URL = System.getProperty("xkeam.backend", "https://www.youtube.com") + "/";
    private static final int YOUTUBE_VIDEO_QUALITY_SMALL_240 = 36;
    private static final int YOUTUBE_VIDEO_QUALITY_MEDIUM_360 = 18;
    private static final int YOUTUBE_VIDEO_QUALITY_HD_720 = 22;
    private static final int YOUTUBE_VIDEO_QUALITY_HD_1080 = 37;

    /**
     * Retrofit generates this from the RxYouTube interface. It is built once per extractor and
     * used by every extract call.
     */
    private final RxYouTube mYouTube;

    public static RxYouTubeExtractor create() {
        return new RxYouTubeExtractor();
    }

    private RxYouTubeExtractor() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(new ExtractionConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mYouTube = retrofit.create(RxYouTube.class);
    }

    public Observable<YouTubeExtractionResult> extract(String videoId) {
        return mYouTube.extract(videoId);
    }

    /**
     * Retrofit asks each converter factory for a body converter for each return type. This factory
     * answers only for YouTubeExtractionResult.
     */
    private static class ExtractionConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == YouTubeExtractionResult.class) {
                return new Converter<ResponseBody, YouTubeExtractionResult>() {
                    @Override
                    public YouTubeExtractionResult convert(ResponseBody value) throws IOException {
                        try {
                            // string() reads the whole body at once. The finally closes the body
                            // even when parse throws, so a failed extraction still releases the
                            // response.
                            return parse(value.string());
                        } finally {
                            value.close();
                        }
                    }
                };
            }
            // Null tells Retrofit that this factory can't convert the type, so Retrofit tries its
            // next factory.
            return null;
        }
    }

    private static YouTubeExtractionResult parse(String body) throws IOException {
        Map<String, String> info = parseQuery(body);
        // The fail status is checked before the stream map. The Observable then errors with
        // YouTube's reason, which is null when the reply gives none.
        if ("fail".equals(info.get("status"))) {
            throw new YouTubeExtractionException(info.get("reason"));
        }
        String streamMap = info.get("url_encoded_fmt_stream_map");
        if (streamMap == null) {
            throw new YouTubeExtractionException("No stream map in video info");
        }
        Map<Integer, Uri> streams = new HashMap<>();
        // The outer parseQuery has already decoded the map once, so each entry is a query string
        // again. Example: a body holding url_encoded_fmt_stream_map=itag%3D18%26url%3Da%252Fb
        // gives the map itag=18&url=a%2Fb, and parsing that entry gives itag 18 and url a/b.
        for (String stream : streamMap.split(",")) {
            Map<String, String> streamInfo = parseQuery(stream);
            String url = streamInfo.get("url");
            String itag = streamInfo.get("itag");
            // An entry that lacks either key is skipped, so it doesn't fail the whole extraction.
            if (url == null || itag == null) {
                continue;
            }
            String signature = streamInfo.get("sig");
            // The decoded sig value is appended to the url as a signature parameter, with a
            // leading ampersand.
            if (signature != null) {
                url += "&signature=" + signature;
            }
            try {
                // When two entries share an itag, the later one replaces the earlier one in the
                // map.
                streams.put(Integer.parseInt(itag), Uri.parse(url));
            } catch (NumberFormatException e) {
                // Streams with an unreadable itag are left out.
            }
        }
        // Each quality missing from the reply is passed as null, so a result can hold fewer than
        // four addresses, or none.
        return new YouTubeExtractionResult(streams.get(YOUTUBE_VIDEO_QUALITY_SMALL_240),
                streams.get(YOUTUBE_VIDEO_QUALITY_MEDIUM_360),
                streams.get(YOUTUBE_VIDEO_QUALITY_HD_720),
                streams.get(YOUTUBE_VIDEO_QUALITY_HD_1080));
    }

    private static Map<String, String> parseQuery(String query) throws UnsupportedEncodingException {
        Map<String, String> result = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // The check eq > 0 drops pieces that have no '=' and pieces with an empty name, such
            // as the empty piece between two ampersands. A value after '=' may be empty. Both
            // halves are decoded as UTF-8, and URLDecoder also turns + into a space. When a name
            // repeats, the last value wins.
            if (eq > 0) {
                result.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return result;
    }
}
