// Stand-in for the Baidu location SDK's BDAbstractLocationListener (com.baidu.location, not served
// by Maven Central): told each position fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
