/*
 * Loads remote images into ImageViews in two ways: downloading the bytes itself on a background
 * thread and posting the decoded bitmap to the UI thread, or handing the request to Glide. Both
 * paths report the outcome through one of two callback interfaces, and only the second of these
 * also passes the loaded bitmap. A lazily created shared instance holds a single-thread executor,
 * which each manual download replaces.
 */
package com.gallazo.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.GlideException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class ImaGlideMG {
    private static ImaGlideMG instance;

    /**
     * Lazily creates the shared instance on first use; no lock is taken.
     */
    public static ImaGlideMG getInstance() {
        if (instance == null) {
            instance = new ImaGlideMG();
        }
        return instance;
    }

    /**
     * One executor per instance, replaced on every downImgNotCircle call, so only the latest
     * call's executor accepts new work.
     */
    private ExecutorService scheduledExecutorService;


    /**
     * 在后台线程下载图片，并在主线程显示
     */
    public void downImgNotCircle(final Activity context, final String imgUrl, final ImageView view, final int errorPicID, final OnLoadImageCallBack onLoadImageCallBack) {

        // shutdown() still lets a download already queued on the old executor run to completion;
        // it only stops that executor from taking more tasks.
        if (scheduledExecutorService == null) {
            scheduledExecutorService = Executors.newSingleThreadExecutor();
        } else {
            if (!scheduledExecutorService.isShutdown()) {
                scheduledExecutorService.shutdown();
            }
            scheduledExecutorService = Executors.newSingleThreadExecutor();
        }

        scheduledExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread so the blocking network read stays off the UI thread;
                // a null result means the download or the decode failed.
                final Bitmap bitmap = downImage(imgUrl);

                // Once the download ends, a null, finishing or destroyed activity ends the task
                // here, so neither callback is called.
                if (null == context) {
                    return;
                }

                if (!context.isDestroyed() && !context.isFinishing()) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != bitmap) {
                                if (context == null) {
                                    if (null != onLoadImageCallBack) {
                                        onLoadImageCallBack.onBitmapFail();
                                    }
                                    return;
                                }

                                // Checked again on the UI thread because the activity can close
                                // between posting this runnable and running it; in that case the
                                // failure callback fires.
                                if (!context.isDestroyed() && !context.isFinishing()) {
                                    // If setImageBitmap throws, for example on a null view, the
                                    // exception is caught and reported as a failure.
                                    try {
                                        view.setImageBitmap(bitmap);
                                        if (null != onLoadImageCallBack) {
                                            onLoadImageCallBack.onBitMapSuccess();
                                        }
                                    } catch (Exception e) {
                                        if (null != onLoadImageCallBack) {
                                            onLoadImageCallBack.onBitmapFail();
                                        }
                                    }

                                } else {
                                    if (null != onLoadImageCallBack) {
                                        onLoadImageCallBack.onBitmapFail();
                                    }
                                }

                            } else {
                                if (null != onLoadImageCallBack) {
                                    onLoadImageCallBack.onBitmapFail();
                                }
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Does a blocking GET with a 10 second connect timeout and returns the decoded image. It
     * returns null for any status other than 200, for bytes that do not decode, for a bitmap with
     * zero width or height, and for any exception; the connection is disconnected in every case.
     */
    private Bitmap downImage(String url) {
        HttpURLConnection urlConnection = null;
        try {

            URL parsedUrl = new URL(url);

            urlConnection = (HttpURLConnection) parsedUrl.openConnection();
            urlConnection.setRequestProperty("Content-Type",
                    "multipart/form-data");
            urlConnection.setConnectTimeout(10 * 1000);
            urlConnection.setRequestMethod("GET");

            int response = urlConnection.getResponseCode();
            if (response == 200) {
                try (InputStream inputStream = urlConnection.getInputStream()) {
                int length = urlConnection.getContentLength();

                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                byte[] buffer = new byte[1024];
                int len = 0;
                // Reads the whole body into memory in 1024-byte chunks until end of stream,
                // because decodeByteArray needs the complete bytes.
                while ((len = inputStream.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }

                byte[] result = baos.toByteArray();
                Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
                if (null != bitmap) {
                    if (bitmap.getWidth() > 0) {
                        if (bitmap.getHeight() > 0)
                            return bitmap;
                    }

                }
                return null;
                }
            } else {
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }


    /**
     * A positive errorImg uses a Glide drawable request bound to the ImageView, which shows
     * errorImg while loading and on failure; zero or less loads a bitmap into a custom target with
     * no placeholder or error image.
     */
    public void loadImage(Context context, String imgUrl, ImageView imageView, int errorImg, OnLoadImageCallBack onLoadImageCallBack) {

        if (errorImg > 0) {

            RequestManager requestManager = Glide.with(context);
            requestManager.asDrawable()
                    .load(imgUrl)
                    .placeholder(errorImg)
                    .error(errorImg)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (null != onLoadImageCallBack) {
                                onLoadImageCallBack.onBitmapFail();
                            }
                            // Returning false lets Glide go on and put the error drawable into the
                            // view; the listener only reports.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (null != onLoadImageCallBack) {
                                onLoadImageCallBack.onBitMapSuccess();
                            }
                            // false again leaves displaying the loaded drawable to Glide.
                            return false;
                        }
                    })
                    .into(imageView);
        } else {

            RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                    .asBitmap()
                    .load(imgUrl);
            // The target is not attached to the ImageView, so the bitmap is set by hand, and a
            // later load into the same view does not replace this request.
            requestBuilder.into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            imageView.setImageBitmap(resource);
                            if (null != onLoadImageCallBack) {
                                onLoadImageCallBack.onBitMapSuccess();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (null != onLoadImageCallBack) {
                                onLoadImageCallBack.onBitmapFail();
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        }

    }

    /**
     * Fetches a bitmap for the caller without displaying it. A null, finishing or destroyed
     * activity returns early because Glide.with throws for a destroyed activity; otherwise the
     * request follows the activity's lifecycle.
     */
    public void loadImageByUrl(Activity activity, String imgUrl, OnLoadImageCallBackWithResult onLoadImageCallBackWithResult) {

        if(activity==null|| activity.isFinishing()||activity.isDestroyed())return;


        RequestBuilder<Bitmap> requestBuilder = Glide.with(activity)
                .asBitmap()
                .load(imgUrl)
                .set(HttpGlideUrlLoader.TIMEOUT, 10000);
        requestBuilder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (null != onLoadImageCallBackWithResult) {
                            onLoadImageCallBackWithResult.onBitmapFail();
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        if (null != onLoadImageCallBackWithResult) {
                            // The Bitmap is handed over as Object, which is the parameter type of
                            // OnLoadImageCallBackWithResult.
                            onLoadImageCallBackWithResult.onBitMapSuccess(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    /**
     * Displays an in-memory bitmap through Glide and requests DownsampleStrategy.NONE so Glide
     * does not scale it down; a null context does nothing.
     */
    public void loadLocalWithImageView(Context mActivity, Bitmap path, ImageView targetView) {

        if (mActivity == null) {
            return;
        }

        RequestManager requestManager = Glide.with(mActivity);
        requestManager.asDrawable()
                // 加载的图片
                .load(path)
                .apply(RequestOptions.downsampleOf(DownsampleStrategy.NONE))
                // 加载的目标
                .into(targetView);

    }

    /**
     * Works like the drawable branch of loadImage but without callbacks: errorImg serves as both
     * placeholder and error image, and a null context does nothing.
     */
    public void loadWithImageView(Context mActivity, String path, ImageView targetView, int errorImg) {

        if (mActivity == null) {
            return;
        }
        RequestManager requestManager = Glide.with(mActivity);
        requestManager.asDrawable()
                // 加载的图片路径
                .load(path)
                .placeholder(errorImg)
                .error(errorImg)
                .into(targetView);

    }


    /**
     * Outcome callbacks used by downImgNotCircle and loadImage.
     */
    public interface OnLoadImageCallBack {
        public void onBitMapSuccess();

        public void onBitmapFail();
    }

    public interface OnLoadImageCallBackWithResult {
        public void onBitMapSuccess(Object bitmap);

        public void onBitmapFail();
    }
}
