package com.valvinor.project.xkeam.widget.view.lyric;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads LRC text: lines such as "[01:02.30]text" or "[00:10.00][01:20.00]text". A line with
 * several time tags gives one row per tag. Lines without a time tag ([ar:...], [ti:...], plain
 * text) are skipped. The rows come back sorted by time; null text gives null.
 */
public class DefaultLrcBuilder implements ILrcBuilder {

    private static final String TAG = "DefaultLrcBuilder";
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");

    @Override
    public List<LrcRow> getLrcRows(String rawLrc) {
        if (rawLrc == null) {
            return null;
        }
        List<LrcRow> rows = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new StringReader(rawLrc));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                List<LrcRow> lineRows = parseLine(line);
                if (lineRows != null) {
                    rows.addAll(lineRows);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "read lrc", e);
        }
        Collections.sort(rows);
        return rows;
    }

    private List<LrcRow> parseLine(String line) {
        Matcher matcher = TIME_TAG.matcher(line);
        List<String> tags = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        int end = 0;
        // Time tags must follow one another from the start of the line.
        while (matcher.find(end) && matcher.start() == end) {
            long minutes = Long.parseLong(matcher.group(1));
            long seconds = Long.parseLong(matcher.group(2));
            long millis = 0;
            String fraction = matcher.group(3);
            if (fraction != null) {
                // ".3" is 300 ms, ".30" is 300 ms, ".300" is 300 ms.
                millis = Long.parseLong(fraction);
                for (int i = fraction.length(); i < 3; i++) {
                    millis *= 10;
                }
            }
            String tag = line.substring(matcher.start() + 1, matcher.end() - 1);
            tags.add(tag);
            times.add(minutes * 60000 + seconds * 1000 + millis);
            end = matcher.end();
        }
        if (tags.isEmpty()) {
            return null;
        }
        String content = line.substring(end).trim();
        List<LrcRow> rows = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            rows.add(new LrcRow(tags.get(i), times.get(i), content));
        }
        return rows;
    }
}
