/*
 * Reads the raw resources named a1 through a237 in order and returns their full texts. Names with
 * no matching resource are skipped, so the list can be shorter than 237 and its positions shift.
 * readTextFile copies each stream into memory in 1024-byte chunks and decodes it with the platform
 * default charset.
 */
package com.lorneren.utils;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RawResHelper {

    public static List<String> openRawRes(Context context) {
        List<String> texts = new ArrayList<>();

        for(int i =1; i <= 237; i++) {
            // getIdentifier returns 0 when no such resource exists, and openRawResource then
            // throws the NotFoundException caught below.
            int resId = context.getResources().getIdentifier("a" + i, "raw", context.getApplicationContext().getPackageName());
            try {
                InputStream inputStream = context.getResources().openRawResource(resId);
                String text = readTextFile(inputStream);
                texts.add(text);
            }
            catch (Resources.NotFoundException exc) {
                // missing resources are skipped
            }
        }

        return texts;
    }

    private static String readTextFile(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byte buf[] = new byte[1024];
        int len;
        try {
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            outputStream.close();
            inputStream.close();
        } catch (Exception e) {
            // On a read error, the bytes read before the failure are still returned.
            e.printStackTrace();
        }

        return outputStream.toString();
    }

}
