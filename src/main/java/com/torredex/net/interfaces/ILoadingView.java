package com.torredex.net.interfaces;

/**
 * Shows and hides a loading indicator around a request.
 */
public interface ILoadingView {
    void showLoadingView();

    void hideLoadingView();
}
