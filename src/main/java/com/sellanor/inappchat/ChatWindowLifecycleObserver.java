package com.sellanor.inappchat;

import android.net.Uri;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistry$a;
import androidx.annotation.NonNull;
import androidx.lifecycle.q;

import chatwindow.ChatSessionHolder;

import java.util.List;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Observes lifecycle provided by activity or fragment to manage activity result launchers, delegating the result handling.
 * @hide
 */
class ChatWindowLifecycleObserver implements androidx.lifecycle.d_2 {
    public final ActivityResultRegistry registry;
    public final ChatSessionHolder sessionHolder;
    /**
     * Filled with the multiple-files picker result through setValue.
     */
    public final q<List<Uri>> filesData = new q<>();
    public ActivityResultRegistry$a fileLauncher;
    public ActivityResultRegistry$a multipleFilesLauncher;

    public ChatWindowLifecycleObserver(@NonNull ActivityResultRegistry registry, @NonNull ChatSessionHolder sessionHolder) {
        this.registry = registry;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void a(@NonNull androidx.lifecycle.l_2 owner) {
        // Both launchers use fixed keys. A single-file result goes straight to the session
        // holder's files delegate, while multiple files only land in filesData.
        fileLauncher = (ActivityResultRegistry$a) registry.d("chatWindowFileResultRegisterKey", owner, new ActivityResultContracts.GetContent(),
                uri -> sessionHolder.getFilesDelegate().onUriReceived(uri));
        multipleFilesLauncher = (ActivityResultRegistry$a) registry.d("chatWindowMultipleFilesResultRegisterKey", owner, new ActivityResultContracts.GetMultipleContents(), filesData::setValue);
    }

    /**
     * The remaining callbacks do nothing.
     */
    @Override
    public final void d() {}

    @Override
    public final void e() {}

    @Override
    public final void f() {}

    @Override
    public final void g() {}

    @Override
    public final void h() {}

}
