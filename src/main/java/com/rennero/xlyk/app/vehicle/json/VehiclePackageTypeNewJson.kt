package com.rennero.xlyk.app.vehicle.json

//车辆套餐
class VehiclePackageTypeNewJson
