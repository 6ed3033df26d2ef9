/*
 * Sink for alarm, count and general stat reports; registration and flushing are deprecated.
 */
package anet.channel.monitor;

import anet.channel.statist.AlarmObject;
import anet.channel.statist.CountObject;
import anet.channel.statist.StatObject;

public interface StatListener {

    @Deprecated
    void register(Class<?> clazz);

    @Deprecated
    void flush();

    void report(AlarmObject alarm);

    void report(CountObject count);

    void report(StatObject object);
}
