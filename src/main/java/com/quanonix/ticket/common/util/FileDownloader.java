/*
 * Starts background downloads and stores the bytes in the application's private file area.
 * download wraps the URL in an Observable on the io scheduler, DownloadTask fetches it through
 * DownloadService, and writeResponseToFile copies the body to disk before the optional callback
 * gets the file name and a success flag.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;

import com.squareup.okhttp.ResponseBody;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.io.FileOutputStream;
import java.io.InputStream;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Streaming;
import retrofit.http.Url;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 下载工具类
 */
public class FileDownloader {
    /**
     * 下载
     * @param fileName  下载后保存的文件名
     * @param url       下载文件的URL
     * @param callback  下载结束后的回调，可以为null
     */
	public static void download(String fileName, String url, DownloadCallback callback) {
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new DownloadTask(fileName, callback));
	}
	
	/**
	 * 下载用的Retrofit接口
	 */
	public static interface DownloadService {
		@Streaming
		@GET
		Call<ResponseBody> fetchUrl(@Url String url);
	};

	public static interface DownloadCallback {
		public void onDownloadFinished(String fileName, boolean success);
	}
	
	/**
	 * 以只写模式保存下载的数据
	 * @param body
	 * @param fileName
	 * @return true 成功， false 失败
	 */
	static boolean writeResponseToFile(ResponseBody body, String fileName) {
		InputStream responseStream = null;
		FileOutputStream tempStream = null;
		try {
			tempStream = TicketBaseApplication.getInstance().openFileOutput(fileName, Context.MODE_PRIVATE);
			responseStream = body.byteStream();
			byte[] buffer = new byte[4096];
			// total starts at 1 and rises per chunk, so the first flush comes after 99 chunks and
			// then every 100; with 4096-byte reads that is about every 400 KB.
			int total = 1;
			int count;
			while ((count = responseStream.read(buffer)) > 0) {
				total += 1;
				tempStream.write(buffer, 0, count);
				if (total % 100 == 0)
					tempStream.flush();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs whether the copy succeeded or not; a stream that was never opened is null, and
			// the resulting exception is swallowed.
			try {
				tempStream.flush();
				tempStream.close();
			} catch (Exception e2) {
			}
			try {
                responseStream.close();
            } catch (Exception e2) {
            }
		}
		return false;
	}

}
