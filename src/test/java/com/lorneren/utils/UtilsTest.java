/*
 * Robolectric tests of the utils package. Raw texts must come back in file order, the bundled font
 * must load, and SharedPrefUtils must write each value type into the "shared_pref_data" preference
 * file.
 */
package com.lorneren.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rawTextsAreReadInOrder() throws Exception {
        List<String> shipped = new ArrayList<>();
        Path text;
        // Paths are relative to the working directory, so the test must run from the module
        // folder. Counting stops at the first missing number: with no a3.txt, only a1 and a2 are
        // expected.
        for (int i = 1; Files.exists(text = Paths.get("src/main/res/raw/a" + i + ".txt")); i++) {
            shipped.add(new String(Files.readAllBytes(text), StandardCharsets.UTF_8));
        }
        // At least two files are needed for order to matter. This also fails, rather than passing
        // with two empty lists, when no file is found.
        assertTrue(shipped.size() > 1);
        assertEquals(shipped, RawResHelper.openRawRes(context));
    }

    @Test
    public void bundledFontLoads() {
        assertNotNull(FontUtils.loadFonts(context));
    }

    @Test
    public void appKeepsSettingsInSharedPrefData() {
        // getInstance works here because Robolectric creates the manifest's application, whose
        // onCreate calls initInstance.
        SharedPrefUtils prefs = SharedPrefUtils.getInstance();
        prefs.insert("s", "pink");
        prefs.insert("i", 7);
        prefs.setLongData("l", 8L);
        prefs.setIntData("n", 9);
        prefs.insert("b", true);

        // Opening the file by name checks where the values are stored, not only a round trip
        // through SharedPrefUtils.
        SharedPreferences file = context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE);
        assertEquals("pink", file.getString("s", null));
        assertEquals(7, file.getInt("i", 0));
        assertEquals(8L, file.getLong("l", 0));
        assertEquals(9, prefs.getIntDataFromLong("n"));
        assertTrue(prefs.getBoolData("b"));
    }
}
