/*
 * Immutable snapshot of one vehicle position report: coordinates, heading, speed, signal flags,
 * terminal identifiers, alarm and status values. Only sensorSpeed is nullable, and tirePressure is
 * an untyped list.
 */
package com.rennero.xlyk.app.location.json

/**
 * As a data class, equals, hashCode, toString, copy and componentN are generated from every
 * constructor property.
 */
data class Data(
    val RSignal: Int,
    val acSignal: Int,
    val acc: String,
    val adr: String,
    val alarmInfo: String,
    val brakeSignal: Int,
    val bsjId: String,
    val carId: Int,
    val code: String,
    val direct: Double,
    val formatTime: String,
    val frameNumber: String,
    val gpsTime: String,
    val hbSignal: Int,
    val hornSignal: Int,
    val id: String,
    val isPos: Int,
    val lat: Double,
    val lbSignal: Int,
    val licensePlateNumber: String,
    val lon: Double,
    val ltlSignal: Int,
    val mlileage: Double,
    val netModel: Int,
    val notLocation: Boolean,
    val oil: String,
    val plate: String,
    val rtlSignal: Int,
    val scale: String,
    val sensorSpeed: Double?,
    val sim: String,
    val speed: Double,
    val temperature: String,
    val terminalIMEI: String,
    val terminalNo: String,
    val terminalType: String,
    val tirePressure: List<Any>,
    val turnDir: Int,
    val vehicleStatus: Int
)
