/*
 * Builds mobile and Wi-Fi byte totals from a series of cumulative snapshots. Each update subtracts
 * the previous snapshot from the new one and adds the difference to the chosen bucket. lastTraffic
 * is a single baseline shared by both buckets, so the caller decides which network each interval
 * belongs to. All methods lock on the instance. clear zeroes both totals and drops the baseline.
 */
package com.taobao.statistic.librarys.traffic;

public class TrafficTracker {


	private TrafficCounter mobileTraffic = null;
	private TrafficCounter wifiTraffic = null;

	private TrafficCounter lastTraffic = null;
	
	public TrafficTracker() {
		mobileTraffic = new TrafficCounter();
		wifiTraffic = new TrafficCounter();
	}
	
	synchronized public long getMobileTotal(){
		if(mobileTraffic != null){
			return mobileTraffic.getTotalBytes();
		}

		return 0;
	}
	
	synchronized public long getWifiTotal(){
		if(wifiTraffic != null){
			return wifiTraffic.getTotalBytes();
		}
		return 0;
	}
	
	synchronized public long getMobileRx(){
		if(mobileTraffic != null){
			return mobileTraffic.getRxBytes();
		}
		return 0;
	}
	
	synchronized public long getMobileTx(){
		if(mobileTraffic != null){
			return mobileTraffic.getTxBytes();
		}
		return 0;
	}
	
	synchronized public long getWifiRx(){
		if(wifiTraffic != null){
			return wifiTraffic.getRxBytes();
		}
		return 0;
	}
	
	synchronized public long getWifiTx(){
		if(wifiTraffic != null){
			return wifiTraffic.getTxBytes();
		}
		return 0;
	}
	
	/**
	 * 增量更新
	 */
	synchronized public void updateMobile(TrafficCounter t){
		if(t == null){
			return;
		}
		
		// The first snapshot after construction or clear only sets the baseline.
		if(lastTraffic != null){
			
			long rxDelta = t.getRxBytes() - lastTraffic.getRxBytes();
			long txDelta = t.getTxBytes() - lastTraffic.getTxBytes();
			
			// Deltas are added only when both directions grew. For example, a previous rx 100, tx
			// 50 and a new rx 180, tx 50 give txDelta 0, so nothing is added, and a negative delta
			// is skipped the same way.
			if(txDelta > 0 && rxDelta > 0){
				// Adds the delta to what mobile has counted so far.
				mobileTraffic.setRxBytes(mobileTraffic.getRxBytes() + rxDelta);
				mobileTraffic.setTxBytes(mobileTraffic.getTxBytes() + txDelta);
			}
		}
		
		// The baseline moves forward even when nothing was added, so each snapshot is compared
		// only with the one just before it.
		lastTraffic = t;	
	}
	
	synchronized public void updateWifi(TrafficCounter t){
		if(t == null){
			return;
		}
		
		if(lastTraffic != null){			
			long rxDelta = t.getRxBytes() - lastTraffic.getRxBytes();
			long txDelta = t.getTxBytes() - lastTraffic.getTxBytes();
			
			if(txDelta > 0 && rxDelta > 0){
				wifiTraffic.setRxBytes(wifiTraffic.getRxBytes() + rxDelta);
				wifiTraffic.setTxBytes(wifiTraffic.getTxBytes() + txDelta);
			}
		}
		
		lastTraffic = t;	
	}
	
	
	public void clear(){
		synchronized (this) {
			if(mobileTraffic != null){
				mobileTraffic.setRxBytes(0);
				mobileTraffic.setTxBytes(0);
			}
			
			if(wifiTraffic != null){
				wifiTraffic.setRxBytes(0);
				wifiTraffic.setTxBytes(0);
			}			
			// With the baseline dropped, the next update of either kind only sets a new baseline.
			lastTraffic = null;
		}
	}
	
}
