package com.quanonix.ticket.app.presenter.weex;

import rx.c.z;

class DeleteCacheTask implements z {
    final SettingModule module;

    DeleteCacheTask(SettingModule module) {
        this.module = module;
    }

    @Override
    public Object call(Object o) {
        return deleteCache((String) o);
    }

    /**
     * The input string is ignored; the empty string returned only signals completion.
     */
    public String deleteCache(String url) {
        try {
            module.deleteFilesByDirectory(module.mWXSDKInstance.不明白真相的群众().getCacheDir());
            // Keeps the loading dialog up at least half a second, even for a small cache.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return "";
    }

}
