/*
 * Fetches remote configuration on a daemon thread, caches it per app and hands it to registered
 * plugins and listeners. startPlugins starts each plugin and calls fetchConfigAsync. The fetch
 * thread loads the Base64 cache, sends each type's timestamp to the server and checks the reply. A
 * JSON reply is merged with the cache, stored and dispatched to plugins by key; any other reply
 * goes to every plugin and listener as raw text. The config type picks the URL, the cache key and
 * how trace entries are merged. The plugin list, listeners and stopped flag are shared under the
 * instance lock.
 */
package com.taobao.statistic.config;

import com.taobao.statistic.action.JsonValidator;
import com.taobao.statistic.codec.Base642;
import com.taobao.statistic.core.Logger;
import com.taobao.statistic.core.SdkContext;
import com.taobao.statistic.core.storage.KeyValueStore;
import com.taobao.statistic.network.NetworkClient;
import com.taobao.statistic.plugin.ServicePlugin;
import com.taobao.statistic.util.StringUtils2;
import com.ut.mini.internal.utprivate.UTFunctionAdjuster;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager extends ServicePlugin {
	private Vector<ConfigPlugin> plugins = new Vector<ConfigPlugin>();
	private Vector<ConfigListener> listeners = new Vector<ConfigListener>();

	/**
	 * Set by shutdown; once true, dispatchConfigValues delivers nothing.
	 */
	private boolean stopped = false;
	private final ConfigType configType;

	public ConfigManager(SdkContext sdk, ConfigType configType) {
		super(sdk);
		// A null type falls back to DEFAULT.
		this.configType = (configType == null ? ConfigType.DEFAULT : configType);
	}

	public synchronized void addListener(ConfigListener listener) {
		if (listener != null)
			this.listeners.add(listener);
	}

	public synchronized void addPlugin(ConfigPlugin plugin) {
		if (plugin != null)
			this.plugins.add(plugin);
	}

	public void fetchConfigAsync() {
		// When the settings lookup throws or gives an empty URL, no thread starts and nobody is
		// notified.
		String url = null;
		try {
			if (this.configType == ConfigType.DEFAULT) {
				url = this.sdk.getSettings().getConfigUrl();
			} else if (this.configType == ConfigType.TRACE_CONFIG) {
				url = this.sdk.getSettings().getTraceConfigUrl();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		if (!StringUtils2.isEmpty(url)) {
			ConfigFetchThread thread = new ConfigFetchThread(url);
			thread.setName("SyncConfigurationThread");
			thread.setDaemon(true);
			thread.start();
		}
	}

	public synchronized void startPlugins() {
		for (ConfigPlugin plugin : this.plugins) {
			plugin.start();
		}
		// This runs while holding the lock, so the fetch thread's synchronized steps wait until
		// startPlugins returns.
		fetchConfigAsync();
	}

	public synchronized void shutdown() {
		for (ConfigPlugin plugin : this.plugins) {
			plugin.stop();
		}
		// The plugin list is emptied, but ConfigListeners registered through addListener stay and
		// still receive notifications.
		this.plugins.clear();
		this.stopped = true;
	}

	private synchronized void dispatchConfigValues(JSONObject jsonObj) {
		if ((!this.stopped) && (null != jsonObj) && (null != this.plugins)) {
			for (ConfigPlugin plugin : this.plugins) {
				if (plugin == null)
					continue;
				// Plugins that name no keys receive no values.
				List<String> keys = plugin.getConfigKeys();
				if ((keys == null) || (keys.size() <= 0)) {
					continue;
				}
				for (String key : keys) {
					Object obj = null;
					try {
						// get throws JSONException for a missing key, and that key is skipped.
						obj = jsonObj.get(key);
					} catch (JSONException e) {
						continue;
					}
					// Values are turned into strings, and empty results are not delivered.
					String str = StringUtils2.convertObjectToString(obj);
					if (!StringUtils2.isEmpty(str))
						plugin.onConfigValue(key, str);
				}
			}
		}
	}

	private synchronized void notifyListeners(String configuration) {
		for (ConfigPlugin listener : this.plugins) {
			listener.onConfigChanged(configuration);
		}

		for (ConfigListener listener : this.listeners)
			listener.onConfigChanged(configuration);
	}

	/**
	 * currentConfig is the cached configuration loaded before the request; it is the base for the
	 * merge.
	 */
	private void applyServerConfig(String serverResponse, JSONObject currentConfig) {
		try {
			JSONObject jsonObj = new JSONObject(serverResponse);
			if (null != jsonObj) {
				JSONObject serverConfig = null;
				// "data" must be present and non-empty. getJSONObject throws JSONException when it
				// is not an object; that is caught below and nothing is stored.
				if ((jsonObj.has("data")) && (!StringUtils2.isEmpty(jsonObj.getString("data"))))
					serverConfig = jsonObj.getJSONObject("data");
				if (serverConfig == null) {
					serverConfig = new JSONObject();
				}

				if (this.configType == ConfigType.DEFAULT) {
					// A non-empty top-level "t" string is added to the server config under
					// "B01N1", with content set to that string and timestamp 0.
					addTraceConfigFields(jsonObj, serverConfig);
				}

				// The merged result is stored before it is dispatched, so plugins only receive
				// values that are already cached.
				JSONObject newConf = mergeServerConfig(serverConfig, currentConfig);
				storeConfig(newConf);
				dispatchConfigValues(newConf);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void addTraceConfigFields(JSONObject responseObject, JSONObject configFile) throws JSONException {
		String ti = null;
		if (responseObject.has("t")) {
			ti = responseObject.getString("t");
			if (!StringUtils2.isEmpty(ti)) {
				JSONObject conf = new JSONObject();
				conf.put("content", ti);
				conf.put("t", 0);
				configFile.put("B01N1", conf);
			}
		}
	}

	/**
	 * Builds a new object with only the types in the server response, so cached types the server
	 * omits are dropped. Entries that are not objects or that lack "content" are skipped.
	 */
	private JSONObject mergeServerConfig(JSONObject serverConfig, JSONObject currentConfig) {
		JSONObject newConfig;
		try {
			newConfig = new JSONObject();
			Iterator<String> iter = serverConfig.keys();
			while (iter.hasNext()) {
				String type = iter.next();
				JSONObject typeConfig = serverConfig.optJSONObject(type);
				if ((typeConfig == null) || (!typeConfig.has("content")))
					continue;
				JSONObject newTypeConfig = new JSONObject();
				JSONObject currentTypeConfig = currentConfig.optJSONObject(type);

				// The "gc_304" marker keeps the cached timestamp and content for this type.
				if ("gc_304".equals(typeConfig.optString("content"))) {
					newTypeConfig.put("t", currentTypeConfig.getLong("t"));
					newTypeConfig.put("content", currentTypeConfig.get("content"));
				} else {
					// optLong yields 0 when the server gives no timestamp.
					newTypeConfig.put("t", typeConfig.optLong("t"));

					mergeConfigEntry(newTypeConfig, currentTypeConfig, typeConfig);
				}
				newConfig.put(type, newTypeConfig);
			}
			Logger.i(2, "mergeServerConfig", newConfig.toString());
		} catch (Exception e) {
			// Any exception inside the loop discards every type and returns an empty object, which
			// applyServerConfig still stores.
			newConfig = new JSONObject();
		}
		return newConfig;
	}

	/**
	 * DEFAULT content replaces the cached content as is. For TRACE_CONFIG, "clear" gives an empty
	 * array and "disable" gives that string, both with timestamp 0. Any other content is merged
	 * entry by entry using each entry's "x" value.
	 */
	private void mergeConfigEntry(JSONObject newTypeConfig, JSONObject currentTypeConfig, JSONObject typeConfig) throws JSONException {
		if (this.configType == ConfigType.DEFAULT)
			newTypeConfig.put("content", typeConfig.get("content"));
		else if (this.configType == ConfigType.TRACE_CONFIG) {
			String content = typeConfig.optString("content", null);

			if ("clear".equals(content)) {
				newTypeConfig.put("t", 0L);
				newTypeConfig.put("content", new JSONArray());
			} else if ("disable".equals(content)) {
				newTypeConfig.put("t", 0L);
				newTypeConfig.put("content", "disable");
			} else {
				JSONArray newArray = new JSONArray();
				Set<String> incoming = new HashSet<String>();
				Set<String> remove = new HashSet<String>();

				// Incoming entries keep the server's order, and an entry with "del" set to "y"
				// only marks its "x" for removal. Non-array content leaves newArray empty, so only
				// the cached entries survive.
				JSONArray conArray = typeConfig.optJSONArray("content");
				if (conArray != null) {
					for (int i = 0; i < conArray.length(); i++) {
						JSONObject obj = conArray.optJSONObject(i);
						if ((obj == null) || (!obj.has("x")))
							continue;
						String xpath = obj.optString("x", null);
						if (xpath == null)
							continue;
						if ((obj.has("del")) && ("y".equals(obj.optString("del", null)))) {
							remove.add(xpath);
							continue;
						}

						newArray.put(obj);
						incoming.add(xpath);
					}
				}

				// Cached entries are appended unless their "x" arrived again or was marked for
				// removal. Example: server [{x:a},{x:b,del:y}] and cache [{x:a},{x:b},{x:c}] give
				// the server's a followed by the cached c.
				if (currentTypeConfig != null) {
					conArray = currentTypeConfig.optJSONArray("content");
					if (conArray != null) {
						for (int i = 0; i < conArray.length(); i++) {
							JSONObject obj = conArray.optJSONObject(i);
							if ((obj == null) || (!obj.has("x")))
								continue;
							String xpath = obj.optString("x", null);
							if ((xpath == null) || (incoming.contains(xpath)) || (remove.contains(xpath))) {
								continue;
							}

							newArray.put(obj);
						}
					}
				}

				newTypeConfig.put("content", newArray);
			}
		}
	}

	private String getCacheKey() {
		String appkey = "";
		if (null != this.sdk.getAppKeyInfo())
			appkey = this.sdk.getAppKeyInfo().getAppkey();
		String key;
		// DEFAULT is keyed by appkey alone. The trace key also includes the app version, so a new
		// version starts from an empty trace cache.
		if (this.configType == ConfigType.DEFAULT) {
			key = "UTConfCache_" + appkey;
		} else {
			if (this.configType == ConfigType.TRACE_CONFIG) {
				String appversion = "";
				if (null != this.sdk.getAppVersionInfo())
					appversion = this.sdk.getAppVersionInfo().getAppVersion();
				key = "UTTraceConfCache_" + appkey + "_" + appversion;
			} else
				key = "UTConfCache_" + appkey;
		}
		return key;
	}

	private synchronized void storeConfig(JSONObject newConfig) {
		if (this.configType == ConfigType.TRACE_CONFIG) {
			// This runs before the new trace config is written, so the previous version's entry is
			// removed first.
			removeHistoricalConfig();
		}
		try {
			String str = newConfig.toString();
			KeyValueStore keyValueStore = this.sdk.getStorage().getKeyValueStore();
			if (null == keyValueStore)
				return;
			// The JSON text is stored as Base64 of its default-charset bytes; loadServerConfig
			// reverses both steps.
			String config = Base642.encodeToString(str.getBytes());
			keyValueStore.putString(getCacheKey(), config);
			keyValueStore.commit();
			Logger.i(2, "storeConfig", str);
		} catch (Throwable e) {
		}
	}

	/**
	 * Keeps the app version last used under UTTraceConfHisVersionCache_<appkey>. When the current
	 * version differs, it deletes the trace cache stored under the old version's key, then records
	 * the current version.
	 */
	private void removeHistoricalConfig() {
		KeyValueStore keyValueStore = this.sdk.getStorage().getKeyValueStore();
		if (null == keyValueStore) {
			return;
		}

		String appkey = "";
		if (null != this.sdk.getAppKeyInfo())
			appkey = this.sdk.getAppKeyInfo().getAppkey();
		String appversion = "";
		if (null != this.sdk.getAppVersionInfo())
			appversion = this.sdk.getAppVersionInfo().getAppVersion();
		String historyAppVersion = keyValueStore.getString("UTTraceConfHisVersionCache_" + appkey);

		if ((null != appversion) && (!appversion.equals(historyAppVersion))) {
			String historyCacheKey = "UTTraceConfCache_" + appkey + "_" + historyAppVersion;
			keyValueStore.remove(historyCacheKey);
		}

		keyValueStore.putString("UTTraceConfHisVersionCache_" + appkey, appversion);
		keyValueStore.commit();
		Logger.i(2, "removeHistoryConfig", "historyAppVersion=" + historyAppVersion + ", appversion=" + appversion);
	}

	/**
	 * Returns an empty object, never null, when there is no store, no entry, nothing decodable or
	 * invalid JSON.
	 */
	private synchronized JSONObject loadServerConfig() {
		JSONObject serverConfig;
		try {
			String str = null;
			KeyValueStore keyValueStore = this.sdk.getStorage().getKeyValueStore();
			if (null != keyValueStore) {
				str = keyValueStore.getString(getCacheKey());
			}
			if (!StringUtils2.isEmpty(str)) {
				byte[] cmprs = Base642.decodeBytes(str.getBytes());
				if ((cmprs != null) && (cmprs.length > 0)) {
					str = new String(cmprs);
					Logger.i(2, "loadServerConfig", str);
				} else {
					str = null;
				}

			}

			if (str == null) {
				serverConfig = new JSONObject();
			} else
				serverConfig = new JSONObject(str);
		} catch (Exception e) {
			serverConfig = new JSONObject();
		}
		return serverConfig;
	}

	/**
	 * Builds the "cf" parameter from types with a positive timestamp, keeping only "t". Example:
	 * {"A":{"t":5,"content":"x"},"B":{"t":0}} gives {"A":{"t":5}}. Any failure yields an empty
	 * string.
	 */
	private String prepareUpConfig(JSONObject conf) {
		String upconf = "";
		try {
			JSONObject upConfig = new JSONObject();

			Iterator<String> iter = conf.keys();
			while (iter.hasNext()) {
				String key = iter.next();
				JSONObject val = conf.optJSONObject(key);
				if ((val != null) && (val.has("t")) && (val.optLong("t") > 0L)) {
					JSONObject upVal = new JSONObject();
					upVal.put("t", val.getLong("t"));
					upConfig.put(key, upVal);
				}
			}
			Logger.i(2, "prepareUpConfig", upConfig.toString());
			upconf = upConfig.toString();
		} catch (Exception e) {
		}
		return upconf;
	}

	private class ConfigFetchThread extends Thread {
		private String configUrl = null;

		public ConfigFetchThread(String url) {
			this.configUrl = url;
		}

		public void run() {
			// An empty URL notifies everyone with an empty string.
			if (StringUtils2.isEmpty(this.configUrl)) {
				ConfigManager.this.notifyListeners("");
				return;
			}

			JSONObject conf = ConfigManager.this.loadServerConfig();
			String url = null;

			String upconf = ConfigManager.this.prepareUpConfig(conf);
			Map<String, Object> urlParams = new HashMap<String, Object>();
			// The same parameters go into the URL signing and into the request.
			urlParams.put("cf", upconf);
			try {
				url = UTFunctionAdjuster.getInstance().getSignedConfigurationUrl(this.configUrl, null, urlParams);
			} catch (Exception e) {
				e.printStackTrace();
			}

			byte[] configData = NetworkClient.sendRequest(3, url, urlParams, true);
			String configStr = "";
			// A null or empty reply skips parsing and falls through with configStr still empty.
			if ((configData != null) && (configData.length > 0)) {
				try {
					configStr = new String(configData, 0, configData.length, "UTF-8");
					Logger.i(2, "ConfigurationData", configStr);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					return;
				}
				try {
					// a valid response is applied without notifying the listeners
					if (JsonValidator.isJson(configStr)) {
						ConfigManager.this.applyServerConfig(configStr, conf);
						return;
					}
				} catch (Exception localException2) {
				}
			}
			// Non-JSON text, or an exception while applying it, reaches every plugin and listener
			// as raw text. The empty-string call below runs only if this notification throws.
			try {
				ConfigManager.this.notifyListeners(configStr);
				return;
			} catch (Exception localException1) {
			}
			ConfigManager.this.notifyListeners("");
		}
	}
}
