package search;

import android.view.KeyEvent;
import android.view.View;

import com.gallazo.faq.ImaFaqActivity;

/**
 * The search key of the FAQ search field: closes the keyboard (the list already follows the text)
 * and takes the focus off the field.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final ImaFaqActivity activity;

    public SearchKeyListener(ImaFaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH)
                && event.getAction() == KeyEvent.ACTION_UP) {
            activity.hideKeyboard(v.getWindowToken());
            v.clearFocus();
            return true;
        }
        return false;
    }
}
