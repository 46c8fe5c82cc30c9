/*
 * Shows a single-choice dialog of the font sizes in R.array.font_sizes and hands the picked entry,
 * as its string, to a callback. Applying or storing the size is left to the callback's owner.
 */
package com.lorneren.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.lorneren.pink.lips.naturally.R;

import java.util.Arrays;

public class FontDialogHelper {

    public interface FontCallback {
        void onFontChange(String fontSizeStr);
    }

    /**
     * Lists the sizes of R.array.font_sizes with the current one checked; a pick is handed to the
     * callback and closes the dialog.
     */
    public static void showDialog(Activity activity, final FontCallback callback, int fontSize) {
        final String[] sizes = activity.getResources().getStringArray(R.array.font_sizes);
        // The current size is matched as text against the array, so a size that is not listed,
        // such as 19, gives -1 and the dialog opens with no item checked.
        int checked = Arrays.asList(sizes).indexOf(String.valueOf(fontSize));

        new AlertDialog.Builder(activity)
                .setTitle(R.string.font_size)
                .setSingleChoiceItems(sizes, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index in sizes, so the callback gets that
                        // row's string, for example "24", and not a number.
                        callback.onFontChange(sizes[which]);
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
