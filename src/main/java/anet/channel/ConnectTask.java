/*
 * Runnable that asks the owner's outer object to connect the owner's request, reusing this
 * connection's type and the proxy type detected from the configured context.
 */
package anet.channel;

import anet.channel.util.ProxyType;

class ConnectTask implements Runnable {
	final ConnectionKey.Owner owner;
	final Connection          task;

	ConnectTask(ConnectionKey.Owner owner, Connection task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public void run() {
		try {
			this.owner.outer.connect(owner.request, task
							.getConnInfo().getType(),
					ProxyType.detect(owner.outer.config.context), null, 0L);
		} catch (Exception e) {}
	}
}
