/*
 * Groups three callback interfaces, for finish, header and progress events; each receives a typed
 * event plus a caller-supplied context object and extends the McopListener marker.
 */
package com.prisaro.mcopsdk.common;

public class McopCallback {
    
    public interface McopFinishListener extends McopListener {
        
        public void onFinished(McopFinishEvent event, Object contextObject);
    }
    
    public interface McopHeaderListener extends McopListener {
        
        public void onHeader(McopHeaderEvent event, Object contextObject);
    }
    
    public interface McopProgressListener extends McopListener {
        
        public void onDataReceived(McopProgressEvent event, Object contextObject);
    }

}
