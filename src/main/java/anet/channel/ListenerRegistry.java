/*
 * Maps each connection key to a sorted list of connections, guarded by one read-write lock so
 * lookups run concurrently while additions and removals are exclusive. Writers keep each list free
 * of duplicates, re-sort it after every insert and drop a key once its list empties. Readers hand
 * back copies, the shared empty list or single entries, so callers never get an internal list.
 */
package anet.channel;

import anet.channel.entity.ConnTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

class ListenerRegistry {


	private final Map<ConnectionKey, List<Connection>> listeners;
	private final ReentrantReadWriteLock               rwLock;

	private final ReentrantReadWriteLock.ReadLock  readLock;
	private final ReentrantReadWriteLock.WriteLock writeLock;

	public ListenerRegistry() {
		listeners = new HashMap<>();
		rwLock = new ReentrantReadWriteLock();
		readLock = rwLock.readLock();
		writeLock = rwLock.writeLock();
	}

	public void addListener(ConnectionKey key, Connection session) {
		if (key == null || key.getHost() == null) return;
		if (session == null) return;

		writeLock.lock();
		try {
			List<Connection> keyListeners = listeners.get(key);
			if (keyListeners == null) {
				keyListeners = new ArrayList<>();
				listeners.put(key, keyListeners);
			}

			// Duplicates are found through equals; this early return still releases the write lock
			// through the finally block.
			if (keyListeners.indexOf(session) != -1) return;//connection exists

			keyListeners.add(session);
			// Sorting after each insert keeps the list ordered, so getListener's first match is
			// the first available connection in sort order.
			Collections.sort(keyListeners);
		} finally {
			writeLock.unlock();
		}
	}

	public void removeListener(ConnectionKey key, Connection session) {
		writeLock.lock();
		try {
			List<Connection> list = listeners.get(key);
			if (list == null) return;
			// Removing an absent connection changes nothing; an emptied list is dropped so
			// getRegisteredKeys stops reporting its key.
			list.remove(session);
			if (list.size() == 0) {
				listeners.remove(key);
			}
		} finally {
			writeLock.unlock();
		}
	}

	public List<Connection> getListeners(ConnectionKey key) {
		readLock.lock();
		try {
			List<Connection> list = listeners.get(key);
			// An unknown key gets the shared immutable empty list; a known key gets a snapshot
			// that later writes do not affect.
			if (list == null) return Collections.EMPTY_LIST;
			return new ArrayList<>(list);
		} finally {
			readLock.unlock();
		}
	}

	// Returns the first available connection of the given type, or of any type for ConnTypes.ANY.
	public Connection getListener(ConnectionKey key, int session) {
		readLock.lock();
		try {
			List<Connection> list = listeners.get(key);
			if (list == null || list.isEmpty()) return null;
			Connection ret = null;
			// Null and unavailable entries are skipped; asked for type 2 with entries of types 1
			// and 2, the first available type-2 entry wins.
			for (Iterator<Connection> it = list.iterator(); it.hasNext(); ) {
				Connection s = it.next();
				if (s != null && s.isAvailable()) {
					if (session == ConnTypes.ANY || s.connType
							.getType() == session) {
						ret = s;
						break;
					}
				}
			}
			return ret;
		} finally {
			readLock.unlock();
		}
	}
	
	public List<ConnectionKey> getRegisteredKeys(){
		readLock.lock();
		try {
			if (listeners.isEmpty()) {
				return Collections.EMPTY_LIST;
			}else{
				return new ArrayList<>(listeners.keySet());
			}
		}finally{
			readLock.unlock();
		}
	}
	

	public boolean containsListener(ConnectionKey key,Connection connection){
		readLock.lock();
		try {
			List<Connection> list = listeners.get(key);
			if (list == null) {
				return false;
			}
			return list.indexOf(connection) != -1;
		}finally{
			readLock.unlock();
		}
	}


}
