// Stand-in for the Alibaba network SDK's statistics record (not served).
package anet.channel.statist;

public class AlarmObject {
}
