/*
 * Plain JVM tests, without Robolectric, of the StringUtils heading builders. They check that
 * headings are the trimmed first lines, that null texts and texts with no newline are skipped, and
 * that numbered headings start at 1.
 */
package com.lorneren.pink.lips.naturally;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void headingsFromDataTakeTheTrimmedFirstLineAndSkipNullOrSingleLineTexts() {
        assertEquals(Arrays.asList("First", "Second"), StringUtils.loadStringHeadingFromData(
                Arrays.asList(" First \nbody", null, "no newline", "Second\nmore\nlines")));
    }

    @Test
    public void numberedHeadingsCountFromOneAndZeroGivesNone() {
        assertEquals(Arrays.asList("Tip 1", "Tip 2", "Tip 3"), StringUtils.loadStringHeading(3, "Tip"));
        assertEquals(Collections.emptyList(), StringUtils.loadStringHeading(0, "Tip"));
    }
}
