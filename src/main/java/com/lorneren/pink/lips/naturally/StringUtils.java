/*
 * Builds lists of titles, either from the first line of each text or by numbering a fixed title.
 */
package com.lorneren.pink.lips.naturally;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    public static List<String> loadStringHeadingFromData(List<String> mDatasetDetails) {
        List<String> strHeadings = new ArrayList<>();

        for(String s: mDatasetDetails) {
            // Null entries and single-line entries are dropped, so the result can be shorter than
            // the input and positions may not line up.
            if (s != null && s.contains("\n")) {
                String heading = s.split("\n")[0].trim();
                strHeadings.add(heading);
            }
        }
        return strHeadings;
    }

    public static List<String> loadStringHeading(int count, String listTitle) {
        List<String> strHeadings = new ArrayList<>();

        // With count 3 and "Tip", this gives "Tip 1", "Tip 2", "Tip 3"; a count of 0 or less gives
        // an empty list.
        for (int i = 1; i <= count; i++) {

            StringBuilder heading = new StringBuilder(listTitle);
            heading.append(" ").append(i);

            strHeadings.add(heading.toString());
        }

        return strHeadings;
    }
}
