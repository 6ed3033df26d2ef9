package com.quanonix.ticket.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class ZipUtils {

	public static void extractZip(File src, String destDirectory)
			throws ZipException, IOException {
		ZipFile zip = null;
		if (!destDirectory.endsWith("/")) {
			destDirectory += "/";
		}
		File destZipFolder = new File(destDirectory);
		// Any existing file or folder at the destination is deleted first, so the extracted tree
		// holds only this archive's entries.
		deleteRecursively(destZipFolder);
		destZipFolder.mkdirs();
		try {
			zip = new ZipFile(src);
			Enumeration<?> entries = zip.entries();
			// A single 4096-byte buffer is reused for every entry.
			byte[] buf = new byte[1024 << 2];
			while (entries.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) entries.nextElement();
				String name = entry.getName();
				// Entries whose names contain ".." are skipped without error, so a path cannot
				// climb out of the destination folder.
				if (name == null || name.contains("..")) {
					continue;
				}
				if (entry.isDirectory()) {					
					String dirPath = destDirectory + name;
					final File unzipDirectory = new File(dirPath);
					unzipDirectory.mkdir();
					continue;
				}
				BufferedOutputStream os = null;
				InputStream is = null;
				try {
					// Parent folders are created from the entry name, so files are written even
					// when the archive has no separate directory entries.
					os = new BufferedOutputStream(new FileOutputStream(resolveEntryFile(destDirectory, name)));
					is = new BufferedInputStream(zip.getInputStream(entry));
					int readLen = 0;
					while ((readLen = is.read(buf)) != -1) {
						os.write(buf, 0, readLen);
					}
				} finally {
					if (is != null) {
						is.close();
					}
					if (os != null) {
						os.flush();
						os.close();
					}
				}
			}
		} finally {
			if (zip != null) {
				zip.close();
			}
		}
	}

	static File resolveEntryFile(String destDirectory, String name) {
		File file;
		if (name.contains("/")) {
			// For "a/b/c.txt" the folder becomes destDirectory + "a/b" and the file name "c.txt".
			destDirectory += name.substring(0, name.lastIndexOf('/'));
			new File(destDirectory).mkdirs();
			name = name.substring(name.lastIndexOf('/') + 1);
			file = new File(destDirectory, name);
		} else if (name.contains("\\")) {
			destDirectory += name.substring(0, name.lastIndexOf('\\'));
			// This name keeps its leading backslash, so "a\\b.txt" gives folder "a" and file name
			// "\\b.txt".
			name = name.substring(name.lastIndexOf('\\'));
			new File(destDirectory).mkdirs();
			file = new File(destDirectory, name);
		} else {
			file = new File(destDirectory, name);
		}
		return file;
	}

	/**
	 * Files inside are deleted before their folder, because a folder that still has content cannot
	 * be deleted.
	 */
	static void deleteRecursively(File f) {
		if (f.isFile()) {
			f.delete();
			return;
		}
		File[] all = f.listFiles();
		if (all != null) {
			for (File ff : all) {
				if (ff.isFile()) {
					ff.delete();
				} else {
					deleteRecursively(ff);
				}
			}
		}
		f.delete();
	}
}
