package com.valvinor.project.xkeam.widget.view.youtube;

import android.net.Uri;

/**
 * Stream addresses found for one YouTube video, by quality. Any of them may be missing.
 */
public class YouTubeExtractionResult {

    private Uri sd240VideoUri;
    private Uri sd360VideoUri;
    private Uri hd720VideoUri;
    private Uri hd1080VideoUri;

    public YouTubeExtractionResult(Uri sd240VideoUri, Uri sd360VideoUri, Uri hd720VideoUri, Uri hd1080VideoUri) {
        this.sd240VideoUri = sd240VideoUri;
        this.sd360VideoUri = sd360VideoUri;
        this.hd720VideoUri = hd720VideoUri;
        this.hd1080VideoUri = hd1080VideoUri;
    }

    /**
     * The best stream there is, from 1080p down to 240p, or null when none was found.
     */
    public Uri getBestAvailableQualityVideoUri() {
        if (hd1080VideoUri != null) {
            return hd1080VideoUri;
        }
        if (hd720VideoUri != null) {
            return hd720VideoUri;
        }
        if (sd360VideoUri != null) {
            return sd360VideoUri;
        }
        return sd240VideoUri;
    }
}
