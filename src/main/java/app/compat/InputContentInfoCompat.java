/*
 * Wraps content that an input method commits (a content URI, its description and an optional link
 * URI) behind one interface. At construction it picks a delegate to the platform InputContentInfo
 * on API 25 and later, or a plain holder of the three values below that. Callers go through impl,
 * so the same calls work on both levels. On the legacy path getInfoObject returns null and
 * requestPermission does nothing.
 */
package app.compat;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;

public final class InputContentInfoCompat {
   public final InputContentInfoCompat.ContentInfoImpl impl;

   public InputContentInfoCompat(@NonNull Uri contentUri, @NonNull ClipDescription description, Uri linkUri) {
      // N_MR1 is API level 25, the first level that has InputContentInfo.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
         this.impl = new InputContentInfoCompat.Api25Impl(contentUri, description, linkUri);
      } else {
         this.impl = new InputContentInfoCompat.LegacyImpl(contentUri, description, linkUri);
      }

   }

   /**
    * Lets a caller supply either implementation directly, such as an Api25Impl built around an
    * existing platform object.
    */
   public InputContentInfoCompat(@NonNull InputContentInfoCompat.ContentInfoImpl impl) {
      this.impl = impl;
   }

   public static final class Api25Impl implements InputContentInfoCompat.ContentInfoImpl {
      @NonNull
      public final InputContentInfo info;

      /**
       * Casts without a check, so any object that is not an InputContentInfo throws
       * ClassCastException here.
       */
      public Api25Impl(@NonNull Object info) {
         this.info = (InputContentInfo)info;
      }

      public Api25Impl(@NonNull Uri contentUri, @NonNull ClipDescription description, Uri linkUri) {
         this.info = new InputContentInfo(contentUri, description, linkUri);
      }

      @Override
      @NonNull
      public final ClipDescription getDescription() {
         return this.info.getDescription();
      }

      @Override
      @NonNull
      public final Object getInfoObject() {
         return this.info;
      }

      @Override
      @NonNull
      public final Uri getContentUri() {
         return this.info.getContentUri();
      }

      @Override
      public final void requestPermission() {
         this.info.requestPermission();
      }

      @Override
      public final Uri getLinkUri() {
         return this.info.getLinkUri();
      }
   }

   public interface ContentInfoImpl {
      @NonNull
      ClipDescription getDescription();

      Object getInfoObject();

      @NonNull
      Uri getContentUri();

      void requestPermission();

      Uri getLinkUri();
   }

   public static final class LegacyImpl implements InputContentInfoCompat.ContentInfoImpl {
      @NonNull
      public final Uri contentUri;
      @NonNull
      public final ClipDescription description;
      /**
       * May be null; unlike the other two fields it has no NonNull mark.
       */
      public final Uri linkUri;

      public LegacyImpl(@NonNull Uri contentUri, @NonNull ClipDescription description, Uri linkUri) {
         this.contentUri = contentUri;
         this.description = description;
         this.linkUri = linkUri;
      }

      @Override
      @NonNull
      public final ClipDescription getDescription() {
         return this.description;
      }

      /**
       * Returns null because this path never creates a platform object.
       */
      @Override
      public final Object getInfoObject() {
         return null;
      }

      @Override
      @NonNull
      public final Uri getContentUri() {
         return this.contentUri;
      }

      /**
       * No-op: the legacy path holds only the URIs and has no platform object to grant access
       * through.
       */
      @Override
      public final void requestPermission() {
      }

      @Override
      public final Uri getLinkUri() {
         return this.linkUri;
      }
   }
}
