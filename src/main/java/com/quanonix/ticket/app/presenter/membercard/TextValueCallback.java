/*
 * Copies a non-empty text result into a GiftListPresenter's cityName and notifies binding id 124
 * so bound views refresh.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.text.TextUtils;

import com.quanonix.ticket.common.shawshank.ResultCallback;

class TextValueCallback implements ResultCallback<String> {
        /**
         * The Enclosing class Object.
         */
        final GiftListPresenter owner;

        /**
         * Instantiates a new Text value callback.
         *
         * @param object provide external Object.
         */
        TextValueCallback(GiftListPresenter object) {
            owner = object;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onCache(boolean isCache, String text) {
            // A cache hit is handled exactly like a fresh result. Empty text from either source
            // leaves cityName unchanged and sends no notification.
            if (isCache) {
                onSuccess(text);
            }
        }

        @Override
        public void onSuccess(String text) {
            if (!TextUtils.isEmpty(text)) {
                owner.cityName = text;
                owner.notifyPropertyChanged(124);
            }
        }

        @Override
        public void onFail(int code, int subCode, String message) {

        }
    }
