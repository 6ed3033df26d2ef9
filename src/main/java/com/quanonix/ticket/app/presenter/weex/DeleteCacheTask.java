/*
 * Runs on the io scheduler inside clearCache. It deletes the activity's cache directory tree,
 * waits 500 ms and returns an empty string, which ClearCacheCallback receives.
 */
package com.quanonix.ticket.app.presenter.weex;

import rx.functions.Func1;

class DeleteCacheTask implements Func1 {
    final SettingModule module;

    DeleteCacheTask(SettingModule module) {
        this.module = module;
    }

    @Override
    public Object call(Object o) {
        return deleteCache((String) o);
    }

    public String deleteCache(String url) {
        try {
            module.deleteFilesByDirectory(module.mWXSDKInstance.getContext().getCacheDir());
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // An interrupted wait is only logged, because the deletion has already happened by
            // then.
            e.printStackTrace();
        }

        return "";
    }

}
