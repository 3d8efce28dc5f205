package com.valvinor.project.xkeam.widget.view.lyric;

import java.util.List;

/**
 * Turns the text of a lyric file into rows.
 */
public interface ILrcBuilder {
    List<LrcRow> getLrcRows(String rawLrc);
}
