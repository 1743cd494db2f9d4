/*
 * Image-load callback for the payment proof image whose success and failure hooks do nothing.
 */
package app.orderdetail;

import com.gallazo.baselib.utils.ImaGlideMG;

public final class ProofImageCallback implements ImaGlideMG.OnLoadImageCallBack {
    @Override
    public void onBitMapSuccess() {
    }

    @Override
    public void onBitmapFail() {

    }
}
