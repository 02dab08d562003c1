// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// a gateway answer the app parses and passes on without reading its fields.
package com.fuiou.pay.http.model;

public class AllQueryRes {
}
