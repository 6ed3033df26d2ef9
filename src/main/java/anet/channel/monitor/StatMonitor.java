/*
 * Holds process-wide statistics listeners in volatile static fields. The active listener is always
 * a chaining wrapper, because setListener wraps whatever it is given. General stat objects go
 * first to the optional extra listener and then to the wrapped one, while alarm and count reports
 * reach only the wrapped one.
 */
package anet.channel.monitor;

import anet.channel.statist.AlarmObject;
import anet.channel.statist.CountObject;
import anet.channel.statist.StatObject;

/**
 * Global holder of the stat listeners.
 */
public class StatMonitor  {
    /**
     * Starts wrapped around null, so alarm and count reports are dropped until setListener is
     * called.
     */
    private static volatile StatListener listener      = new ChainedStatListener(null);
    private static volatile StatListener extraListener = null;

    public static StatListener getListener() {
        return listener;
    }


    public static void setListener(StatListener listener) {
       // Passing null installs a wrapper that forwards to no primary listener.
       StatMonitor.listener = new ChainedStatListener(listener);
    }

    public static void setExtraListener(StatListener extraListener) {
        StatMonitor.extraListener = extraListener;
    }


    static class ChainedStatListener implements StatListener {
        StatListener next = null;

        ChainedStatListener(StatListener next) {
            this.next = next;
        }

		@Override
		public void report(AlarmObject alarm) {
			if (next != null) {
				next.report(alarm);
			}
		}

        @Override
		public void report(StatObject object) {
            // The extra listener is read on each call, so a later setExtraListener also applies to
            // wrappers created earlier.
            if (StatMonitor.extraListener != null) {
                StatMonitor.extraListener.report(object);
            }
            if (next != null) {
                next.report(object);
            }
        }

        @Deprecated
        @Override
		public void register(Class<?> cls) {
        }

        @Deprecated
        @Override
		public void flush() {
        }


		@Override
		public void report(CountObject count) {
			if (next != null) {
				next.report(count);
            }
		}
    }
}
