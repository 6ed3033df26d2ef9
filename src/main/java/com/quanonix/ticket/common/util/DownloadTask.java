/*
 * Runs one download for FileDownloader: the URL arrives through rx's call, the response is fetched
 * synchronously on the calling thread, its body is written to private app storage, and the
 * callback reports the outcome.
 */
package com.quanonix.ticket.common.util;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.ResponseBody;

import java.util.concurrent.TimeUnit;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * Download a file from the passed URL.
 *
 */
final class DownloadTask implements rx.functions.Action1 {
	final String fileName;
	final FileDownloader.DownloadCallback callback;

	DownloadTask(final String fileName, final FileDownloader.DownloadCallback callback) {
		this.fileName = fileName;
		this.callback = callback;
	}

	@Override
	public void call(Object t) {
		String url = (String) t;
		executeDownload(url);
	}

	public void executeDownload(String url) {
        OkHttpClient client = new OkHttpClient();
        // A 300-second read timeout lets slow, long bodies stream without the client giving up
        // early.
        client.setReadTimeout(300L, TimeUnit.SECONDS);
        
		//固定的域名，实际地址通过@Url传入
		Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://www.examples.com")
                .client(client)
				.build();

		FileDownloader.DownloadService downloadService = retrofit.create(FileDownloader.DownloadService.class);

		boolean success = false;
		try {
			Response<ResponseBody> response = downloadService.fetchUrl(url).execute();
			success = FileDownloader.writeResponseToFile(response.body(), this.fileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any exception, including a failed request, leaves success false; the callback runs on
		// this same background thread.
		if (callback != null)
			callback.onDownloadFinished(this.fileName, success);
	}

}
