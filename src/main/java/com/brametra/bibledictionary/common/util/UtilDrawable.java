package com.brametra.bibledictionary.common.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.brametra.bibledictionary.R;
import com.brametra.bibledictionary.common.controller.CustomApplication;

/**
 * Resources named after the data: a category's colours and a book's icon.
 */
public class UtilDrawable {

    private static UtilDrawable mInstance = null;

    public static UtilDrawable getmInstance() {
        if (mInstance == null) {
            mInstance = new UtilDrawable();
        }

        return mInstance;
    }

    /**
     * The colour and dark colour that colors.xml names after the category in lower case ("law" and
     * "law_dark" for "Law"), or colorPrimary and colorPrimaryDark for a category it doesn't name.
     * The mode is not used.
     */
    public int[] getColorStyle(String category, String mode) {
        String name = category.toLowerCase().replace(' ', '_');
        int color = getId(name, "color");
        int colorDark = getId(name + "_dark", "color");
        if (color == 0 || colorDark == 0) {
            color = R.color.colorPrimary;
            colorDark = R.color.colorPrimaryDark;
        }
        Context context = CustomApplication.getContext();
        return new int[]{ContextCompat.getColor(context, color), ContextCompat.getColor(context, colorDark)};
    }

    /**
     * The drawable of that name, or the default book icon when there is none.
     */
    public int getDrawableId(String name) {
        int id = getId(name, "drawable");
        return id != 0 ? id : R.drawable.ic_book_default;
    }

    private int getId(String name, String type) {
        Context context = CustomApplication.getContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
