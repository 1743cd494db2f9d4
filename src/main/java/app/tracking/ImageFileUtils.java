/*
 * Copies content-resolver data into app storage, and saves bitmaps as PNG into a folder above the
 * app's Android directory before registering them with the media store and media scanner.
 * copyUriToAppFiles returns the copied file's absolute path or null. saveBitmapToGallery throws on
 * a null bitmap or a failed write. The static mediaScanner connection is read by
 * MediaScanListener, which scans a path once connected and disconnects when the scan completes.
 */
package app.tracking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public final class ImageFileUtils {

    // Copies the content behind the uri into the app's external files directory
    public static String copyUriToAppFiles(Context context, Uri uri) {
       File externalFilesDir = context.getExternalFilesDir(null);
       String path = null;
         if(uri != null) {
            String uriPath = uri.getPath();
            // The file name is the uri path's last segment; for example "/docs/a.png" gives
            // "a.png", while a path ending in "/" gives an empty name and no copy.
            int lastIndex = uriPath.lastIndexOf('/');
            if (lastIndex != -1) {
               path = uriPath.substring(lastIndex + 1);
            }
         }

            if (!TextUtils.isEmpty(path)) {
               // An existing file with the same name is overwritten by the FileOutputStream below.
               String savePath = externalFilesDir+File.separator+path;
               File savePathFile = new File(savePath);

               try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if(inputStream != null){
                    int bytesRead;

                       OutputStream fout;
                       try {
                          fout = new FileOutputStream(savePathFile);
                       } catch (Exception e) {
                          // Closes the input before rethrowing, so a failed output open does not
                          // leave it open; the outer catch then returns null.
                          inputStream.close();
                          throw e;
                       }
                       byte[] buffer = new byte[2048];

                         BufferedInputStream bin = new BufferedInputStream(inputStream, 2048);
                         BufferedOutputStream bout = new BufferedOutputStream(fout, 2048);


                         // Copies in 2048-byte chunks until read returns -1; both buffered streams
                         // are closed in finally even when a read or write throws.
                         try {
                            while((bytesRead = bin.read(buffer, 0, 2048)) != -1) {
                               bout.write(buffer, 0, bytesRead);
                            }

                            bout.flush();
                         } finally {
                               try {
                                  bout.close();
                               } catch (IOException ignored) {}
                               try {
                                  bin.close();
                               } catch (IOException ignored) {}
                         }

               inputStream.close();
               fout.close();
            }

         }catch (Exception ex) {
            // Copy errors are printed and give null, not the path of a missing or partial file.
            ex.printStackTrace();
            return null;
         }

         return savePathFile.getAbsolutePath();
      }
      // A null uri or an empty file name gives null without touching storage.
      return null;
   }

    
    
   public static void saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) throws Exception {
        if(bitmap == null) {
            throw new Exception("bitmap is null");
        } else {
            File groupName = context.getExternalFilesDir(null);
            // Walk up until the directory is outside the "/Android" tree
            do {
                // For example ".../storage/emulated/0/Android/data/pkg/files" climbs to
                // ".../storage/emulated/0"; a null files directory or running past the root throws
                // NullPointerException.
                Objects.requireNonNull(groupName);
                groupName = groupName.getParentFile();
                Objects.requireNonNull(groupName);
            } while (groupName.getAbsolutePath().contains("/Android"));

            StringBuilder builder = new StringBuilder();
            String filePathStr = builder.append(groupName.getAbsolutePath()).append(File.separator).append("TucaImgDownload").toString();
            File folder = new File(filePathStr);
            if(!folder.exists()) {
                // If the folder cannot be created, opening the file below throws and the exception
                // reaches the caller.
                folder.mkdir();
            }

            File file = new File(filePathStr+ File.separator+ fileName);
            if(!file.exists()) {
                file.createNewFile();
            }

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality value 100 has no effect; a false result becomes
                // an IOException, and the stream is closed in finally either way.
                if(bitmap.compress(Bitmap.CompressFormat.PNG, 100, (OutputStream)fileOutputStream)){
                    fileOutputStream.flush();
                } else {
                    throw new IOException("Failed to write bitmap");
                }
            } finally {
                fileOutputStream.close();
            }

            try {
                // Failures while inserting into the media store are only recorded to Crashlytics
                // and printed; they do not fail the save.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, fileName);
            }catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }

            // The scan broadcast is sent even when the media store insert above failed.
            Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file));
            context.sendBroadcast(scanIntent);
        }
    }

    /**
     * Shared connection used by MediaScanListener to scan a file and then disconnect.
     */
    public static MediaScannerConnection mediaScanner; }
