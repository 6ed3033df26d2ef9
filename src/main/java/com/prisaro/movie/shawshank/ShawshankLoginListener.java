/*
 * Receives one of three outcomes of a login attempt.
 */
package com.prisaro.movie.shawshank;

public interface ShawshankLoginListener {

    public void onLoginSuccess();

    public void onLoginFail();

    public void onLoginCancel();

}
