/*
 * Icon-loader callback that puts the chosen drawable resource into the ImageView it was built
 * with, and does nothing when that view is null.
 */
package com.gallazo.adapter;

import android.widget.ImageView;

import com.gallazo.app.listener.IPIconCallListener;

class BaseMultiItemIconCallback implements IPIconCallListener {
        public final ImageView imageView;

        public BaseMultiItemIconCallback(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public final void onIconSelected(Integer resId) {
            if(imageView!=null){
                imageView.setImageResource(resId);
            }
        }
    }
