/*
 * Defines an abstract test service that adds a doTask method, and an implementation with empty
 * lifecycle hooks whose doTask only logs. Both are inner classes, so each instance needs an
 * enclosing ShawshankServiceTest.
 */
package com.prisaro.movie.shawshank.test;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

public class ShawshankServiceTest {


    public abstract class ShawshankTestService extends ShawshankService{
        public abstract void doTask();
    }

    public class ShawshankTestServiceImpl extends ShawshankTestService{
        @Override
        public void onCreate() {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void doTask(){
            ShawshankLog.d("ShawshankTestServiceImpl", "doTask");
        }
    }

}
