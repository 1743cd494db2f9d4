/*
 * A no-op image load callback: the bitmap success and failure hooks both do nothing.
 */
package app.adapter;

import com.gallazo.baselib.utils.ImaGlideMG;

public final class EmptyImageLoadCallback implements ImaGlideMG.OnLoadImageCallBack {
    @Override
    public final void onBitMapSuccess() {
    }

    @Override
    public final void onBitmapFail() {
    }
}
