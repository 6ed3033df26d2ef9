/*
 * Splits one uid's traffic into Wi-Fi and mobile totals by passing byte snapshots to a
 * TrafficTracker as the network type changes. Each snapshot is credited to the type that was
 * active before it, so onNetworkChanged records the snapshot before it replaces networkType. reset
 * zeroes the totals and takes a new baseline snapshot. finish takes a closing snapshot so the last
 * stretch is counted, and the getters read the tracker's totals.
 */
package com.taobao.statistic.librarys.traffic;

import android.content.Context;

import com.taobao.statistic.util.StringUtils2;
import com.taobao.statistic.librarys.connection.NetworkChangeListener;

public class NetworkTrafficMonitor implements NetworkChangeListener {

	//记录流量
	private TrafficTracker tracker = new TrafficTracker();
	private String networkType = "";
	
	/**
	 * Snapshots are taken for uid 0 until setUid is called.
	 */
	private int uid = 0;
	
	//设置Uid
	public void setUid(int uid){
		this.uid = uid; 
	}
	
	/**
	 * 结束流量计算
	 */
	public void finish(){
		
		TrafficCounter counter = TrafficStatsReader.createSnapshot(uid);
		updateTraffic(false, networkType, counter);
	}
	
	public void reset(){
		tracker.clear();
		
		//初始化
		TrafficCounter counter = TrafficStatsReader.createSnapshot(uid);
		updateTraffic(false, networkType, counter);
	}
	
	//网络变化
	@Override
	public void onNetworkChanged(Context context, String networkType,
			String info) {

		TrafficCounter counter = TrafficStatsReader.createSnapshot(uid);
		
		if(counter != null){
			// Bytes since the previous snapshot belong to the network that was active then. Only
			// when no type is known yet is the incoming type used, and that snapshot just sets the
			// baseline.
			if(!StringUtils2.isEmpty(this.networkType)){
				updateTraffic(false, this.networkType, counter);
			}else{
				updateTraffic(false, networkType, counter);
			}
		}
		
		this.networkType = networkType;

	}
	
	private void updateTraffic(boolean bFirst, String networkType, TrafficCounter counter){
		
		
		if(counter == null || StringUtils2.isEmpty(networkType)){
			return;
		}
		
		// Only the exact string "Wi-Fi" counts as Wi-Fi. Any other non-empty type is counted as
		// mobile.
		if(networkType.equals("Wi-Fi")){
			if(!bFirst){
				tracker.updateWifi(counter);				
			}
		}else{
			if(!bFirst){
				tracker.updateMobile(counter);					
			}
		}
	}

	public long getMobileTotal(){
		return tracker.getMobileTotal();
	}
	
	public long getWifiTotal(){
		return tracker.getWifiTotal();
	}
	
	public long getMobileRx(){
		return tracker.getMobileRx();
	}
	
	public long getMobileTx(){
		return tracker.getMobileTx();
	}
	
	public long getWifiRx(){
		return tracker.getWifiRx();
	}
	
	public long getWifiTx(){
		return tracker.getWifiTx();
	}

}
