/*
 * Maps a type code to one of three Roboto font resources and loads it, from Resources directly on
 * API 26 and later and through ResourcesCompat before that. TYPEFACE_NORMAL gives medium,
 * TYPEFACE_BOLD gives bold, and any other code, not only TYPEFACE_REGULAR, gives regular.
 */
package com.gallazo.baselib.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import com.gallazo.app.R;
import androidx.core.content.res.ResourcesCompat;

public class AppTypeFace {
    public static final int TYPEFACE_NORMAL = 1;
    public static final int TYPEFACE_BOLD = 2;
    public static final int TYPEFACE_REGULAR = 0;

    public Typeface getTypeFace(Context context, int type){
        // Resources.getFont exists only from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(type == TYPEFACE_NORMAL) {
                return context.getResources().getFont(R.font.roboto_medium);
            }else if(type == TYPEFACE_BOLD) {
                return context.getResources().getFont(R.font.roboto_bold);
            }else {
                return context.getResources().getFont(R.font.roboto_regular);
            }
        } else {
            if(type == TYPEFACE_NORMAL) {
                return ResourcesCompat.getFont(context, R.font.roboto_medium);
            }else if(type == TYPEFACE_BOLD) {
                return ResourcesCompat.getFont(context, R.font.roboto_bold);
            }else {
                return ResourcesCompat.getFont(context, R.font.roboto_regular);
            }
        }
    }
}
