/*
 * Registers two content-picker launchers with an ActivityResultRegistry when the observed owner is
 * created. One picks a single file and passes its result to the session holder's files delegate.
 * The other picks several files and publishes the list through filesData. Both launchers stay null
 * until onCreate runs, and every other lifecycle callback does nothing.
 */
package com.sellanor.inappchat;

import android.net.Uri;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import chatwindow.ChatSessionHolder;

import java.util.List;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Observes lifecycle provided by activity or fragment to manage activity result launchers, delegating the result handling.
 * @hide
 */
class ChatWindowLifecycleObserver implements DefaultLifecycleObserver {
    public final ActivityResultRegistry registry;
    public final ChatSessionHolder sessionHolder;
    public final MutableLiveData<List<Uri>> filesData = new MutableLiveData<>();
    public ActivityResultLauncher<String> fileLauncher;
    public ActivityResultLauncher<String> multipleFilesLauncher;
    public ActivityNotFoundCallback activityNotFoundCallback;

    public ChatWindowLifecycleObserver(@NonNull ActivityResultRegistry registry, @NonNull ChatSessionHolder sessionHolder) {
        this.registry = registry;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        // Registering with a LifecycleOwner must happen before the owner is started, which
        // onCreate guarantees, and each key must stay unique within the registry. GetContent
        // delivers a null Uri when the user cancels, and that null is passed straight to
        // onUriReceived.
        fileLauncher = registry.register("chatWindowFileResultRegisterKey", owner, new ActivityResultContracts.GetContent(),
                uri -> sessionHolder.getFilesDelegate().onUriReceived(uri));
        // GetMultipleContents yields an empty list on cancel, which filesData observers receive
        // like any other result.
        multipleFilesLauncher = registry.register("chatWindowMultipleFilesResultRegisterKey", owner, new ActivityResultContracts.GetMultipleContents(), filesData::setValue);
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {}

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {}

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {}

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {}

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {}

}
