/*
 * Reformats a CPF/CNPJ entry in the emailHint field after each edit, and mirrors the text into
 * phoneHint and tvTitle when the bottom layout's tag is "CPF". The three callbacks share two
 * activity flags. beforeTextChanged sets isProcessing when the old text ends in a separator, and
 * onTextChanged sets isSubmitting when the edit inserted nothing. afterTextChange uses both flags
 * to tell a deletion from typing.
 */
package app.withdraw.listener;

import android.text.TextUtils;

import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

/**
 * Formats CPF/CNPJ text as the user types.
 */
public final class CpfFormattingWatcher implements EditFlowHintView.OnEditTextChange {
    public final ImaWithdrawActivity activity;

    public CpfFormattingWatcher(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The flag is reset on every edit so that a value left from an earlier edit cannot affect
        // this one.
        activity.isProcessing = false;

        String text = s.toString();
        if (!TextUtils.isEmpty(text)) {
            if (text.endsWith(".") || text.endsWith("-")) {
                activity.isProcessing = true;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if ("CPF".equals(
                activity.getViewTag(activity.withdrawBinding.includedCard.layoutBottom))) {
            activity.withdrawBinding.includedCard.phoneHint.setEditText(s.toString());
            activity.withdrawBinding.includedCard.tvTitle.setText(s.toString());
        }
        // count is the number of characters inserted, so zero means the edit only removed text,
        // and afterTextChange treats that as a deletion.
        if (count == 0) {
            activity.isSubmitting = true;
        } else {
            activity.isSubmitting = false;
        }
    }

    @Override
    public void afterTextChange(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                if (activity.isSubmitting) {
                    // On deletion, one more character is cut if the result ends in a separator or
                    // the text before the edit did. For example, deleting "4" from "123.4" leaves
                    // "123.", which becomes "123". Deleting "." from "123." gives "123", and
                    // because isProcessing is set, that becomes "12".
                    if (s.endsWith(".") || s.endsWith("-") || activity.isProcessing) {
                        String submitInfo = s.substring(0, s.length() - 1);
                        // The watcher is detached while the text is set and reattached afterwards,
                        // so the programmatic change does not run this method again.
                        activity.withdrawBinding.includedCard.emailHint.setOnEditTextChange(null);
                        activity.withdrawBinding.includedCard.emailHint.setEditText(submitInfo);
                        if ("CPF".equals(
                                activity.getViewTag(activity.withdrawBinding.includedCard.layoutBottom))) {
                            activity.withdrawBinding.includedCard.phoneHint.setEditText(submitInfo);
                            activity.withdrawBinding.includedCard.tvTitle.setText(submitInfo);
                        }
                        activity.withdrawBinding.includedCard.emailHint.setEditSelectionEnd();
                        activity.withdrawBinding.includedCard.emailHint.setOnEditTextChange(this);
                    }
                    // Deletions never go through the formatter, so the user can remove characters
                    // without them being re-inserted.
                    return;
                }

                // When the formatted text already matches the field, the method returns without
                // rewriting the text or moving the cursor.
                StringBuilder formattedText = FormatTools.compareCPF(s);
                String originalText = activity.withdrawBinding.includedCard.emailHint.getEditTextStr();
                if (!TextUtils.isEmpty(originalText) &&
                        originalText.equals(formattedText.toString())) {
                    return;
                }
                // avoid endless loop
                activity.withdrawBinding.includedCard.emailHint.setOnEditTextChange(null);
                activity.withdrawBinding.includedCard.emailHint.setEditText(formattedText.toString());
                if ("CPF".equals(
                        activity.getViewTag(activity.withdrawBinding.includedCard.layoutBottom))) {
                    activity.withdrawBinding.includedCard.phoneHint.setEditText(formattedText.toString());
                    activity.withdrawBinding.includedCard.tvTitle.setText(formattedText.toString());
                }
                // Because the whole text was replaced, the cursor is put at the end so that typing
                // continues after the last character.
                activity.withdrawBinding.includedCard.emailHint.setEditSelectionEnd();
                activity.withdrawBinding.includedCard.emailHint.setOnEditTextChange(this);
            }
        } catch (Exception ex) {
        }
    }
}
