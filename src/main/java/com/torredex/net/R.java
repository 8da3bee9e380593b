package com.torredex.net;

public final class R {
    private R(){}
}
