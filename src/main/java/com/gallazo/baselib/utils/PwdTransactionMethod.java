package com.gallazo.baselib.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Masks password input, every character shown as '*'.
 */
public class PwdTransactionMethod extends PasswordTransformationMethod {
    private static final PwdTransactionMethod INSTANCE = new PwdTransactionMethod();

    public static PwdTransactionMethod getInstance() {
        return INSTANCE;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedText(source);
    }

    private static final class MaskedText implements CharSequence {
        private final CharSequence source;

        MaskedText(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new MaskedText(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            return new StringBuilder(this).toString();
        }
    }
}
