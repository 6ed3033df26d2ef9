/*
 * Reads a uid's cumulative received and sent byte counts so snapshots can be built from them. On
 * FROYO and later it first calls android.net.TrafficStats through reflection. If that gives no
 * Long, -1 or 0, it falls back to the uid's tcp_rcv or tcp_snd file under /proc/uid_stat. Every
 * failure ends in 0 rather than an exception, so callers cannot tell missing data from no traffic.
 * createSnapshot bundles the two reads into a TrafficCounter.
 */
package com.taobao.statistic.librarys.traffic;

import com.taobao.statistic.util.DeviceUtils;
import com.taobao.statistic.util.ReflectionUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class TrafficStatsReader {


	/**
	 * Drains the stream into a string through a 1 KB buffer, using the platform default charset.
	 * It always closes the stream it was given. If a read fails, the result stays empty because
	 * toString is never reached.
	 */
	private static String readStream(FileInputStream fis) {
        String content = "";
        ByteArrayOutputStream bos = null;
        
        try {
            bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int readBytes = fis.read(buffer);
                if (readBytes == -1) {
                    break;
                }
                bos.write(buffer, 0, readBytes);
            }
            content = bos.toString();
        } catch (IOException e) {
            // a failed read yields an empty result
        } finally {
            try {
            	if(bos != null){
                    bos.close();            		
            	}
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
            	if(fis != null){
                    fis.close();            		
            	}
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        return content;
    }

	
	private static long queryUidRxBytes(int uid){
		
		// The int uid is boxed and matched to the int.class parameter. A null or non-Long result
		// is treated as 0.
		Object result = ReflectionUtils.invokeStatic("android.net.TrafficStats", "getUidRxBytes", new Object[]{uid}, new Class[]{int.class});
		long bytes = 0;
		
		if(result != null && (result instanceof Long)){
			Long lBytes = (Long)result;
			// -1 is mapped to 0, which makes the caller try the file instead.
			if(lBytes.longValue() == -1){
				bytes = 0;
			}else{
				bytes = lBytes.longValue();
			}
		}else{
			bytes = 0;
		}
		
		return bytes;
	}

	private static long queryUidTxBytes(int uid){
		Object result = ReflectionUtils.invokeStatic("android.net.TrafficStats", "getUidTxBytes", new Object[]{uid}, new Class[]{int.class});
		long bytes = 0;
		
		if(result != null && (result instanceof Long)){
			Long lBytes = (Long)result;
			if(lBytes.longValue() == -1){
				bytes = 0;
			}else{
				bytes = lBytes.longValue();
			}
		}else{
			bytes = 0;
		}
		
		return bytes;
	}
	
	
	public static long getUidRxBytes(int uid){
		
		// 当获取不到时，直接从文件获取
		if(DeviceUtils.getSystemVersion() >= android.os.Build.VERSION_CODES.FROYO){
			long bytes = queryUidRxBytes(uid);
			// Only a positive result is returned directly, so a uid with exactly 0 bytes also goes
			// on to read the file.
			if(bytes > 0){
				return bytes;
			}
		}
		
		long bytes = 0;
		FileInputStream fis = null;
		
		try{
			String path = "/proc/uid_stat/"+String.valueOf(uid)+"/tcp_rcv";
			File recGate = new File(path);
            // A missing file leaves bytes at 0.
            if (!recGate.exists()) {
            	fis = null;
            } else {
                fis = new FileInputStream(recGate);
            	String content = readStream(fis);
            	// The file holds a decimal count, and trim removes surrounding whitespace such as
            	// a trailing newline. Text that does not parse, including the result of a failed
            	// read, becomes 0 in the NumberFormatException branch.
            	bytes = Long.parseLong(content.trim());
            }
		}catch(FileNotFoundException e){
			e.printStackTrace();
		}catch(NumberFormatException e){
			bytes = 0;
		}finally{
            try {
            	if(fis != null){
            		fis.close();            		
            	}
            } catch (IOException e) {
                e.printStackTrace();
            }
		}

		return bytes;
	}
	
	public static long getUidTxBytes(int uid){
		
		// 当获取不到时，直接从文件获取
		if(DeviceUtils.getSystemVersion() >= android.os.Build.VERSION_CODES.FROYO){
			long bytes = queryUidTxBytes(uid);
			if(bytes > 0){
				return bytes;
			}
		}
	
		long bytes = 0;
		FileInputStream fis = null;
		
		try{
			// Same steps as getUidRxBytes, but reading the sent-bytes file.
			String path = "/proc/uid_stat/"+String.valueOf(uid)+"/tcp_snd";
			File recGate = new File(path);
            if (!recGate.exists()) {
            	fis = null;
            } else {
                fis = new FileInputStream(recGate);
            	String content = readStream(fis);
            	bytes = Long.parseLong(content.trim());
            }
		}catch(FileNotFoundException e){
			e.printStackTrace();
		}catch(NumberFormatException e){
			bytes = 0;
		}finally{
            try {
            	if(fis != null){
            		fis.close();            		
            	}
            } catch (IOException e) {
                e.printStackTrace();
            }
		}

		return bytes;
	}
	
	public static TrafficCounter createSnapshot(int uid) {
		
		TrafficCounter traffic = new TrafficCounter();

		// Sent bytes are read before received bytes, so the two values come from slightly
		// different moments.
		traffic.setTxBytes(getUidTxBytes(uid));
		traffic.setRxBytes(getUidRxBytes(uid));
		
		return traffic;
	}
}
