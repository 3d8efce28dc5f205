/*
 * IOException subtype that carries only a detail message.
 */
package com.valvinor.project.xkeam.widget.view.youtube;

import java.io.IOException;

public class YouTubeExtractionException extends IOException {

    public YouTubeExtractionException(String detailMessage) {
        super(detailMessage);
    }
}
