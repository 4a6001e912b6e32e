package io.ralbevio.service.wifi;

/**
 * Told by NetStateReceiver about each connectivity change while registered with it.
 */
public interface NetChangeObserver {

    void onNetConnected(NetUtils.NetType type);

    void onNetDisConnect();
}
