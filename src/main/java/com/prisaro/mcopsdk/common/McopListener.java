/*
 * Empty marker interface that all three McopCallback listener types extend.
 */
package com.prisaro.mcopsdk.common;

public interface McopListener {
    
}
