/*
 * Empty base type that the finish, header and progress events extend.
 */
package com.prisaro.mcopsdk.common;

public class McopEvent {
}
