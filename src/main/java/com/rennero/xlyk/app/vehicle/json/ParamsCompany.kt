package com.rennero.xlyk.app.vehicle.json

/**
 * @Description: 公司信息
 **/
class ParamsCompany
