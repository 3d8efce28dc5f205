package com.valvinor.project.xkeam.widget.view.lyric;

/**
 * One line of lyrics with the time (ms from the start of the song) it begins at.
 */
public class LrcRow implements Comparable<LrcRow> {

    /**
     * Time tag as written in the file, e.g. "01:02.30".
     */
    public String strTime;
    public long time;
    public String content;

    public LrcRow(String strTime, long time, String content) {
        this.strTime = strTime;
        this.time = time;
        this.content = content;
    }

    @Override
    public int compareTo(LrcRow another) {
        return time < another.time ? -1 : (time == another.time ? 0 : 1);
    }

    @Override
    public String toString() {
        return "[" + strTime + "]" + content;
    }
}
