package com.valvinor.project.xkeam.widget.view.lyric;

import java.util.List;

/**
 * A view that shows lyric rows and highlights the row being sung.
 */
public interface ILrcView {

    void setLrc(List<LrcRow> lrcRows);

    /**
     * Highlights the row sung at the given time (ms).
     */
    void seekLrcToTime(long time);

    void setListener(LrcViewListener listener);

    interface LrcViewListener {
        /**
         * The user picked a row; the song should jump to its time.
         */
        void onLrcSeeked(int newPosition, LrcRow row);
    }
}
