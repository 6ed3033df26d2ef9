/*
 * Declares two-way string encryption for cached content, with a nested default implementation.
 * That implementation is one shared instance whose encrypt and decrypt pass the SDK context and
 * the content to its static helpers.
 */
package com.prisaro.movie.shawshank;

import android.content.Context;

import com.prisaro.movie.shawshank.sdk.ShawshankSDK;

public interface ShawshankEncryptor {
    String encrypt(String content);

    String decrypt(String content);

    class ShawshankDefaultEncryptor implements ShawshankEncryptor {
        private ShawshankDefaultEncryptor() {
        }

        private static ShawshankDefaultEncryptor instance;

        /**
         * Created on the first call and reused after that.
         */
        public static ShawshankDefaultEncryptor getInstance() {
            if (instance == null) {
                instance = new ShawshankDefaultEncryptor();
            }
            return instance;
        }

        public static String encryptBySecurityGuard(Context context, String content) {
            return null;
        }

        public static String decryptBySecurityGuard(Context context, String content) {
            return null;
        }

        /**
         * Uses the context from ShawshankSDK, so it needs no context of its own.
         */
        @Override
        public String encrypt(String content) {
            return encryptBySecurityGuard(ShawshankSDK.getContext(), content);
        }

        @Override
        public String decrypt(String content) {
            return decryptBySecurityGuard(ShawshankSDK.getContext(), content);
        }
    }
}
