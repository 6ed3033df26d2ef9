/*
 * Finishes a skin update after FileDownloader reports the outcome for skin.zip. It first checks
 * that every archive entry resolves inside the "skin" folder under the app files directory, then
 * extracts the archive there. It then saves the new SkinVO and builds a fresh Skin that the
 * application switches to. A failed download does nothing, and an exception ends the sequence at
 * the step where it occurs.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.common.util.AppUtils2;
import com.quanonix.ticket.common.util.FileDownloader;
import com.quanonix.ticket.common.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

class SkinZipCallback implements FileDownloader.DownloadCallback {
    final SkinDownloadListener parentListener;
    final SkinVO skinVo;

    SkinZipCallback(SkinDownloadListener parentListener, SkinVO skinVO) {
        this.parentListener = parentListener;
        skinVo = skinVO;
    }

    @Override
    public void onDownloadFinished(String name, boolean success) {
        if (success) {
            try {
                String root = AppUtils2.getFilesDirPath();
                File newSkinFolder = new File(root, "skin");
                File skinZip = new File(root, "skin.zip");
                // The check runs before extraction, so an archive with any entry that resolves
                // outside the folder stops here with no file written.
                checkEntries(skinZip, newSkinFolder);
                ZipUtils.extractZip(skinZip, newSkinFolder.getAbsolutePath());
                // The SkinVO is stored only after extraction succeeded, so the saved description
                // refers to files already unpacked.
                AppPreferences.setSkinVo(skinVo);
                Skin skin = new Skin();
                skin.init(TicketApplication.getInstance());
                TicketApplication.getInstance().setSkin(skin);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The trailing separator on
     * base stops a sibling folder from matching by prefix: with the destination /files/skin, the
     * entry "../skin2/a" becomes /files/skin2/a, which starts with "/files/skin" but not
     * "/files/skin/", so it is rejected. An entry resolving to the folder itself is allowed, and
     * the zip is closed in every case.
     */
    private static void checkEntries(File zip, File destDir) throws IOException {
        String destPath = destDir.getCanonicalPath();
        String base = destPath.endsWith(File.separator) ? destPath : destPath + File.separator;
        ZipFile zipFile = new ZipFile(zip);
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String path = new File(destDir, entry.getName()).getCanonicalPath();
                if (!path.equals(destPath) && !path.startsWith(base)) {
                    throw new IOException("Zip entry outside target folder: " + entry.getName());
                }
            }
        } finally {
            zipFile.close();
        }
    }
}
