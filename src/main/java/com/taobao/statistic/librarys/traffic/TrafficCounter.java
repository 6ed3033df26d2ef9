/*
 * Holds a sent and a received byte count, used both as a raw snapshot and as a running total.
 */
package com.taobao.statistic.librarys.traffic;

public class TrafficCounter {

	/**
	 * 发送字节数
	 */
	private long txBytes = 0;
	
	/**
	 * 接收字节数
	 */
	private long rxBytes = 0;

	public long getTxBytes() {
		return txBytes;
	}

	public void setTxBytes(long tx) {
		txBytes = tx;
	}

	public long getRxBytes() {
		return rxBytes;
	}

	public void setRxBytes(long rx) {
		rxBytes = rx;
	}
	
	/**
	 * Sum of both directions, for example rx 300 and tx 200 give 500.
	 */
	public long getTotalBytes(){
		return (rxBytes + txBytes);
	}

}
