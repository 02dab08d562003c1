package com.rennero.xlyk.app.vehicle.json

/**
 * @Description: 套餐信息
 **/
class ParamsPackageType
