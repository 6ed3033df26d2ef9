/*
 * Deletes a file or a whole directory tree, removing children depth-first before each directory,
 * because a non-empty directory cannot be deleted.
 */
package com.quanonix.ticket.common.util;

import java.io.File;

public class FileUtils {
	
	public static void deleteRecursively(File path) {
		if (path == null) {
			return;
		}
		if(path.isFile()){
			path.delete();
		}
		if(path.isDirectory()){
			File[] files = path.listFiles();
			//如果目录为空就直接删除自己
			if(files==null || files.length == 0){
				path.delete();
			}else{
				for (int z = 0;z <files.length;z++) {
					deleteRecursively(files[z]);
				}
				path.delete();
			}
		}
	}
}
