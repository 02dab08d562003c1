// Stand-in for the Baidu map SDK's CoordType (com.baidu.mapapi, not served by Maven Central): the
// coordinate system map positions are given in.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
