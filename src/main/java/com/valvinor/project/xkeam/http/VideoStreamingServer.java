/*
 * Serves one video over HTTP as MP4 byte ranges so a player can read it from a local port. Each
 * request's Range header is parsed into a start offset, and a Response built from the stored
 * video, trunk and user settings carries the payload with Content-Length and Content-Range
 * headers. The last Response is kept so stop() can halt its download after the server itself
 * stops.
 */
package com.valvinor.project.xkeam.http;

import com.valvinor.project.xkeam.MyApplication;

import java.util.Map;

/**
 * Simple http server return video data back to client as stream format allow play directly android video view
 */
public class VideoStreamingServer extends NanoHTTPD {
    long fileLength;
    String videoId;
    /**
     * The trunk count and the starting trunk index are passed unchanged to every Response.
     */
    int numOfTrunks;
    long userId;
    int startingTrunk = 0;
    MyApplication myApplication;
    /**
     * Only the most recent response is tracked; each serve call overwrites it.
     */
    Response response;

    public VideoStreamingServer(MyApplication myApplication, int port, long fileLength, String videoId, int numOfTrunks,
                                int startingTrunk, long userId) {
        super(port);
        this.fileLength = fileLength;
        this.videoId = videoId;
        this.numOfTrunks = numOfTrunks;
        this.userId = userId;
        this.startingTrunk = startingTrunk;
        this.myApplication = myApplication;
    }

    @Override
    public Response serve(String uri, Method method, Map<String, String> headers, Map<String, String> parms,
                          Map<String, String> files) {
        long fileLength = this.fileLength;
        long start = 0;
        if (headers.containsKey("range")) {
            String range = headers.get("range");
            // Takes the text between '=' and '-', so "bytes=100-199" yields "100". Any end offset
            // after the dash is not read, and the reply always runs to the last byte.
            String startText = range.substring(range.indexOf("=") + 1, range.indexOf("-")).trim();
            if (startText.isEmpty()) {
                // "bytes=-N" asks for the last N bytes of the file.
                start = Math.max(0, fileLength - Long.parseLong(range.substring(range.indexOf("-") + 1).trim()));
            } else {
                start = Long.parseLong(startText);
            }
        }
        // With fileLength 1000 and start 100 this is 900, and Content-Range becomes "bytes
        // 100-999/1000".
        long length = fileLength - start;

        // The status is 206 even without a Range header, in which case start stays 0 and the whole
        // file is described.
        response = new Response(Response.Status.PARTIAL_CONTENT, "video/mp4", fileLength, videoId, numOfTrunks, userId,
                startingTrunk, myApplication);

        response.addHeader("Content-Length", "" + length);
        response.addHeader("Content-Range", String.format("bytes %s-%s/%s", start, fileLength - 1, fileLength));

        return response;
    }

    @Override
    public void stop(){
        // The server is stopped first, then the download of the last served response, if there is
        // one.
        super.stop();
        if(response != null){
            try {
                response.stopDownload();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
